/*
 * Int ids of layout resources, which setContentView or LayoutInflater.inflate turn into a view
 * tree. Like the other R classes, the fields are static and not final and are read at run time,
 * and the private constructor keeps the class from being instantiated.
 */
package com.pritaza.vpnpro;

public final class R$layout {
    public static int activity_main = 2131492892;
    public static int activity_splash = 2131492893;
    public static int dialog_billing_fragment = 2131492913;
    public static int dialog_confirm_fragment = 2131492914;
    public static int dialog_error_fragment = 2131492915;
    public static int dialog_loading_fragment = 2131492916;
    public static int dialog_network_fragment = 2131492917;
    public static int fragment_app_list = 2131492918;
    public static int fragment_app_tab = 2131492919;
    public static int fragment_more = 2131492920;
    public static int fragment_server_list = 2131492921;
    public static int fragment_server_tab = 2131492922;
    public static int fragment_vpn = 2131492923;
    public static int item_app = 2131492924;
    public static int item_app_selection = 2131492925;
    public static int item_billing_btn = 2131492926;
    public static int item_bottom_nav = 2131492927;
    public static int item_more = 2131492928;
    public static int item_server = 2131492929;
    public static int item_server_selection = 2131492930;
    public static int item_title = 2131492931;
    public static int layout_bottom_navigation = 2131492932;
    public static int layout_loading = 2131492933;
    public static int layout_product = 2131492934;
    public static int layout_traffic = 2131492935;
    public static int layout_vpn_top_nav = 2131492936;
    /**
     * activity_remove_ads, activity_success and activity_unlock_ultra, 2131492894 to 2131492896,
     * follow activity_splash's 2131492893 in value even though they are listed after
     * layout_vpn_top_nav; the entries after them continue from 2131492937.
     */
    public static int activity_remove_ads = 2131492894;
    public static int activity_success = 2131492895;
    public static int activity_unlock_ultra = 2131492896;
    public static int activity_apps_filter = 2131492937;
    public static int activity_update_force = 2131492938;
    public static int layout_custom_snack_bar = 2131492939;
    public static int activity_purchase_success = 2131492940;
    public static int activity_subscriptions = 2131492941;
    public static int item_subscription = 2131492942;

    private R$layout() {
    }
}
