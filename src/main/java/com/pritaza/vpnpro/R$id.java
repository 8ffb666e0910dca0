/*
 * Maps view names to the int ids that layouts assign to views and that findViewById or view
 * binding uses to locate them. The fields are public, static and not final, so code reads their
 * current values at run time. A name here is separate from the same name in another R class: each
 * class has its own values, and mixing the classes up looks up the wrong resource or no resource
 * at all.
 */
package com.pritaza.vpnpro;

public final class R$id {
    /**
     * ARROW and CHECK_BOX are ids like the rest; upper case in a name changes nothing at run time.
     */
    public static int ARROW = 2131296257;
    public static int CHECK_BOX = 2131296260;
    public static int bannerAdView = 2131296343;
    public static int bottomNavBar = 2131296350;
    /**
     * bottomNavBar and bottom_nav_bar hold different values, 2131296350 and 2131296351, so
     * findViewById with one will not return a view tagged with the other.
     */
    public static int bottom_nav_bar = 2131296351;
    public static int btnConnect = 2131296358;
    public static int btnLeft = 2131296359;
    public static int btnServers = 2131296360;
    public static int btn_action = 2131296361;
    public static int btn_app_filter = 2131296362;
    public static int btn_check = 2131296363;
    public static int container = 2131296385;
    public static int feedback = 2131296438;
    public static int fragment_container = 2131296452;
    public static int imgClose = 2131296475;
    public static int imgIcon = 2131296476;
    public static int img_action = 2131296477;
    public static int img_check = 2131296478;
    public static int img_flag = 2131296479;
    public static int img_icon = 2131296480;
    public static int img_type = 2131296481;
    public static int loadingView = 2131296501;
    public static int lottieLogo = 2131296502;
    public static int monthly = 2131296539;
    /**
     * This has the same name as R$attr.nav_icon but a separate value, 2131296565 against
     * 2130903848; the attribute id indexes a style array, while this id names a view.
     */
    public static int nav_icon = 2131296565;
    public static int nav_more = 2131296566;
    public static int nav_title = 2131296567;
    public static int nav_vpn = 2131296568;
    /**
     * monthly, oneTime and yearly here are view ids, and R$string has fields of the same names
     * with other values; for example R$string.monthly holds 2131820724, while this class's monthly
     * holds 2131296539.
     */
    public static int oneTime = 2131296585;
    public static int rate_app = 2131296611;
    public static int recyclerView = 2131296614;
    public static int saveLang = 2131296624;
    public static int share_app = 2131296662;
    public static int tabLayout = 2131296697;
    public static int title = 2131296729;
    public static int top_nav_bar = 2131296735;
    public static int traffic_view = 2131296737;
    public static int tvAction = 2131296746;
    public static int tvDownload = 2131296747;
    public static int tvMessage = 2131296748;
    public static int tvNegative = 2131296749;
    public static int tvOther = 2131296750;
    public static int tvState = 2131296751;
    public static int tvTitle = 2131296752;
    public static int tvUpload = 2131296753;
    public static int tv_description = 2131296754;
    public static int tv_first = 2131296755;
    public static int tv_info = 2131296756;
    public static int tv_name = 2131296757;
    public static int tv_price = 2131296758;
    public static int tv_second = 2131296759;
    public static int tv_title = 2131296760;
    /**
     * R$string.uuid has the same name and holds 2131820911; only this value, 2131296766, finds the
     * view.
     */
    public static int uuid = 2131296766;
    public static int viewLoading = 2131296767;
    public static int viewPager = 2131296768;
    public static int viewProgress = 2131296769;
    public static int vpn_ultra = 2131296777;
    public static int yearly = 2131296784;
    /**
     * From allowedAppTabs on, the values rise by one per field, 2131296785 up to 2131296802 for
     * subscription_check, while the names leave alphabetical order; findViewById uses only the
     * value.
     */
    public static int allowedAppTabs = 2131296785;
    public static int allowedAppsViewer = 2131296786;
    public static int btnContinue = 2131296787;
    public static int btnRefresh = 2131296788;
    public static int btnUpdate = 2131296789;
    public static int btn_remove_ads = 2131296790;
    public static int btn_ultra_monthly = 2131296791;
    public static int btn_ultra_yearly = 2131296792;
    public static int btn_unlock_ultra = 2131296793;
    public static int doneButton = 2131296794;
    public static int product_price = 2131296795;
    public static int product_title = 2131296796;
    public static int tab_home = 2131296797;
    public static int tab_ultra = 2131296798;
    public static int tab_video = 2131296799;
    public static int purchaseButton = 2131296800;
    public static int subscriptions = 2131296801;
    public static int subscription_check = 2131296802;

    private R$id() {
    }
}
