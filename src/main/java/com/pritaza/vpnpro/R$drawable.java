/*
 * Maps each drawable resource name to an int id. A caller passes the id to a lookup such as
 * ImageView.setImageResource or ContextCompat.getDrawable, which loads the image; the field never
 * holds the image itself. Every field is public, static and not final, so each reference reads the
 * current value at run time, and none can be used as a switch case label because none is a
 * constant expression. The private constructor leaves the class as a namespace of ids.
 */
package com.pritaza.vpnpro;

public final class R$drawable {
    /**
     * Short names such as ad, and names with an underscore suffix such as es_ce, are used as they
     * stand; a caller picks the field directly, since nothing here maps a string to a field.
     */
    public static int ad = 2131165303;
    public static int ae = 2131165306;
    public static int af = 2131165307;
    public static int ag = 2131165308;
    public static int ai = 2131165309;
    public static int al = 2131165310;
    /**
     * The fields follow name order, so names like allowed_state_check sit among the short names:
     * it falls between al and am, and its value 2131165311 lies between theirs.
     */
    public static int allowed_state_check = 2131165311;
    public static int am = 2131165312;
    public static int ao = 2131165313;
    public static int ar = 2131165314;
    public static int as = 2131165315;
    public static int at = 2131165316;
    public static int au = 2131165317;
    public static int aw = 2131165320;
    public static int ax = 2131165321;
    public static int az = 2131165322;
    public static int ba = 2131165323;
    public static int bb = 2131165324;
    public static int bd = 2131165325;
    public static int be = 2131165326;
    public static int bf = 2131165327;
    public static int bg = 2131165328;
    /**
     * The bg_ entries are consecutive, from 2131165329 for bg_action_button to 2131165339 for
     * bg_ultra, which is ten steps for the ten names that follow the first.
     */
    public static int bg_action_button = 2131165329;
    public static int bg_action_button_tiny = 2131165330;
    public static int bg_btn_purchase_action = 2131165331;
    /**
     * bg_item_selection, bg_item_selection_checked and bg_item_selection_unchecked are three
     * independent ids; no field here ties them together, so changing one value leaves the other
     * two untouched.
     */
    public static int bg_item_selection = 2131165332;
    public static int bg_item_selection_checked = 2131165333;
    public static int bg_item_selection_unchecked = 2131165334;
    public static int bg_nav_bottom = 2131165335;
    public static int bg_negative_dialog = 2131165336;
    public static int bg_oval = 2131165337;
    public static int bg_top_bar_button = 2131165338;
    public static int bg_ultra = 2131165339;
    public static int bh = 2131165340;
    public static int bi = 2131165341;
    public static int bj = 2131165342;
    public static int bl = 2131165343;
    public static int bm = 2131165344;
    public static int bn = 2131165345;
    public static int bo = 2131165346;
    /**
     * A suffixed name such as bq_bo is its own field with its own id and is not derived from bo:
     * bo holds 2131165346 and bq_bo holds 2131165347.
     */
    public static int bq_bo = 2131165347;
    public static int bq_sa = 2131165348;
    public static int bq_se = 2131165349;
    public static int br = 2131165350;
    public static int bs = 2131165351;
    public static int bt = 2131165352;
    public static int bw = 2131165361;
    public static int by = 2131165362;
    public static int bz = 2131165363;
    public static int ca = 2131165364;
    public static int ca_bc = 2131165365;
    public static int cc = 2131165366;
    public static int cd = 2131165367;
    public static int cf = 2131165368;
    public static int cg = 2131165369;
    public static int ch = 2131165370;
    public static int ci = 2131165371;
    public static int ck = 2131165372;
    public static int cl = 2131165373;
    public static int cm = 2131165374;
    public static int cn = 2131165375;
    public static int co = 2131165376;
    public static int cr = 2131165396;
    public static int cu = 2131165397;
    public static int cv = 2131165398;
    public static int cw = 2131165399;
    public static int cx = 2131165400;
    public static int cy = 2131165401;
    public static int cz = 2131165402;
    public static int de = 2131165403;
    /**
     * The three dialog_*_background ids are consecutive, 2131165409 to 2131165411, one per name in
     * name order.
     */
    public static int dialog_alert_background = 2131165409;
    public static int dialog_billing_background = 2131165410;
    public static int dialog_waiting_background = 2131165411;
    public static int dj = 2131165412;
    public static int dk = 2131165413;
    public static int dm = 2131165414;
    public static int dz = 2131165415;
    public static int easter_island = 2131165416;
    public static int ec = 2131165417;
    public static int ec_w = 2131165418;
    public static int ee = 2131165419;
    public static int eg = 2131165420;
    public static int eh = 2131165421;
    public static int er = 2131165422;
    public static int es = 2131165423;
    public static int es_ce = 2131165424;
    public static int es_cn = 2131165425;
    public static int es_ga = 2131165426;
    public static int es_ib = 2131165427;
    public static int es_ml = 2131165428;
    public static int es_pv = 2131165429;
    public static int esperanto = 2131165430;
    public static int et = 2131165431;
    public static int european_union = 2131165432;
    public static int fi = 2131165433;
    public static int fj = 2131165434;
    public static int fk = 2131165435;
    public static int fm = 2131165436;
    public static int fo = 2131165437;
    public static int fr = 2131165438;
    public static int fr_h = 2131165439;
    public static int ga = 2131165440;
    public static int gb = 2131165441;
    public static int gb_eng = 2131165442;
    public static int gb_ork = 2131165443;
    public static int gb_sct = 2131165444;
    public static int gb_wls = 2131165445;
    public static int gd = 2131165446;
    public static int ge = 2131165447;
    public static int ge_ab = 2131165448;
    public static int gg = 2131165449;
    public static int gh = 2131165450;
    public static int gi = 2131165451;
    public static int gl = 2131165452;
    public static int gm = 2131165453;
    public static int gn = 2131165454;
    public static int gq = 2131165457;
    public static int gr = 2131165458;
    public static int gt = 2131165459;
    public static int gu = 2131165460;
    public static int gw = 2131165461;
    public static int gy = 2131165462;
    public static int hausa = 2131165463;
    public static int hk = 2131165464;
    public static int hmong = 2131165465;
    public static int hn = 2131165466;
    public static int hr = 2131165467;
    public static int ht = 2131165468;
    public static int hu = 2131165469;
    public static int ic_arrowleft = 2131165471;
    public static int ic_arrowright = 2131165472;
    public static int ic_baseline_check_circle_outline_24 = 2131165473;
    public static int ic_baseline_radio_button_unchecked_24 = 2131165474;
    public static int ic_check_state = 2131165481;
    public static int ic_close_white_24dp = 2131165484;
    public static int ic_delete = 2131165485;
    public static int ic_done = 2131165486;
    public static int ic_feedback = 2131165487;
    public static int ic_globe = 2131165488;
    /**
     * This is a different resource from R$mipmap.ic_launcher and R$color.ic_launcher_background;
     * each R class is its own namespace, so a similar name never implies a shared id.
     */
    public static int ic_launcher_foreground = 2131165490;
    /**
     * R$raw.ic_logo_splash has the same name but holds 2131755013 where this field holds
     * 2131165491, so using the wrong class asks for the wrong kind of resource.
     */
    public static int ic_logo_splash = 2131165491;
    public static int ic_menu_close_clear_cancel = 2131165495;
    public static int ic_menu_pause = 2131165496;
    public static int ic_menu_play = 2131165497;
    public static int ic_nav_more = 2131165502;
    public static int ic_nav_vpn = 2131165503;
    public static int ic_noconnection = 2131165504;
    public static int ic_notification = 2131165505;
    public static int ic_pause_white_24dp = 2131165507;
    public static int ic_play_arrow_white_24dp = 2131165508;
    public static int ic_resource_do = 2131165509;
    public static int ic_share = 2131165511;
    public static int ic_star = 2131165512;
    public static int ic_ultra = 2131165513;
    public static int icon_android = 2131165514;
    public static int icon_chev_right = 2131165515;
    public static int icon_congrats = 2131165516;
    public static int icon_earth = 2131165517;
    public static int icon_review = 2131165518;
    /**
     * A field named id is legal Java and is unrelated to the class R$id; it is just the drawable
     * of that name, value 2131165519.
     */
    public static int id = 2131165519;
    public static int ie = 2131165520;
    public static int il = 2131165521;
    public static int im = 2131165522;
    /**
     * in, is, it, to and no are ordinary identifiers rather than Java keywords, which is why they
     * can name fields here.
     */
    public static int in = 2131165523;
    public static int io = 2131165524;
    public static int iq = 2131165525;
    public static int ir = 2131165526;
    public static int is = 2131165527;
    public static int it = 2131165528;
    /**
     * Names may end in digits, as in it_82, it_88, pt_20 and pt_30; the digits are part of the
     * name and carry no meaning to Java.
     */
    public static int it_82 = 2131165529;
    public static int it_88 = 2131165530;
    public static int je = 2131165531;
    public static int jm = 2131165532;
    public static int jo = 2131165533;
    public static int jp = 2131165534;
    public static int kannada = 2131165535;
    public static int ke = 2131165536;
    public static int kg = 2131165537;
    public static int kh = 2131165538;
    public static int ki = 2131165539;
    public static int km = 2131165540;
    public static int kn = 2131165541;
    public static int kp = 2131165542;
    public static int kr = 2131165543;
    public static int kurdistan = 2131165544;
    public static int kw = 2131165545;
    public static int ky = 2131165546;
    public static int kz = 2131165547;
    public static int la = 2131165548;
    public static int lb = 2131165549;
    public static int lc = 2131165550;
    public static int li = 2131165551;
    public static int line_vertical = 2131165552;
    public static int lk = 2131165553;
    public static int lr = 2131165554;
    public static int ls = 2131165555;
    public static int lt = 2131165556;
    public static int lu = 2131165557;
    public static int lv = 2131165558;
    public static int ly = 2131165559;
    public static int ma = 2131165571;
    public static int malayali = 2131165572;
    public static int maori = 2131165573;
    public static int mc = 2131165584;
    public static int md = 2131165585;
    public static int me = 2131165586;
    public static int mg = 2131165587;
    public static int mh = 2131165588;
    public static int mk = 2131165589;
    public static int ml = 2131165590;
    public static int mm = 2131165591;
    public static int mn = 2131165592;
    public static int mo = 2131165593;
    public static int mp = 2131165594;
    public static int mq = 2131165595;
    public static int mr = 2131165596;
    public static int ms = 2131165597;
    public static int mt = 2131165598;
    public static int mu = 2131165636;
    public static int mv = 2131165637;
    public static int mw = 2131165638;
    public static int mx = 2131165639;
    public static int my = 2131165640;
    public static int mz = 2131165641;
    public static int na = 2131165642;
    public static int nato = 2131165643;
    public static int ne = 2131165645;
    public static int nf = 2131165646;
    public static int ng = 2131165647;
    public static int ni = 2131165648;
    public static int nl = 2131165649;
    public static int no = 2131165650;
    public static int northern_cyprus = 2131165651;
    public static int np = 2131165664;
    public static int nr = 2131165665;
    public static int nu = 2131165666;
    public static int nz = 2131165667;
    public static int om = 2131165668;
    public static int pa = 2131165669;
    public static int pe = 2131165670;
    public static int pf = 2131165671;
    public static int pg = 2131165672;
    public static int ph = 2131165673;
    public static int pk = 2131165674;
    public static int pl = 2131165675;
    public static int pn = 2131165676;
    public static int pr = 2131165677;
    public static int ps = 2131165678;
    public static int pt = 2131165679;
    public static int pt_20 = 2131165680;
    public static int pt_30 = 2131165681;
    public static int pw = 2131165682;
    public static int py = 2131165683;
    public static int qa = 2131165684;
    public static int ro = 2131165685;
    public static int rs = 2131165686;
    public static int ru = 2131165687;
    public static int rw = 2131165688;
    public static int sa = 2131165689;
    public static int sb = 2131165690;
    public static int sc = 2131165691;
    public static int sd = 2131165692;
    public static int se = 2131165693;
    public static int sg = 2131165694;
    public static int si = 2131165695;
    public static int sindh = 2131165696;
    public static int sk = 2131165697;
    public static int sl = 2131165698;
    public static int sm = 2131165699;
    public static int sn = 2131165700;
    public static int so = 2131165701;
    public static int somaliland = 2131165702;
    public static int south_ossetia = 2131165703;
    public static int sr = 2131165704;
    public static int ss = 2131165705;
    public static int st = 2131165706;
    public static int sv = 2131165707;
    public static int sx = 2131165708;
    public static int sy = 2131165709;
    public static int sz = 2131165710;
    public static int tc = 2131165711;
    public static int td = 2131165712;
    public static int tg = 2131165714;
    public static int th = 2131165715;
    public static int tibet = 2131165716;
    public static int tj = 2131165717;
    public static int tk = 2131165718;
    public static int tl = 2131165719;
    public static int tm = 2131165720;
    public static int tn = 2131165721;
    public static int to = 2131165722;
    public static int tr = 2131165725;
    public static int transnistria = 2131165726;
    public static int tt = 2131165727;
    public static int tv = 2131165728;
    public static int tw = 2131165729;
    public static int tz = 2131165730;
    public static int ua = 2131165731;
    public static int ug = 2131165732;
    /**
     * ultra_background and bg_ultra are separate ids, 2131165733 and 2131165339, so replacing the
     * image behind one has no effect on the other.
     */
    public static int ultra_background = 2131165733;
    public static int united_nations = 2131165734;
    public static int us = 2131165735;
    public static int us_hi = 2131165736;
    public static int uy = 2131165737;
    public static int uz = 2131165738;
    public static int va = 2131165739;
    public static int vc = 2131165740;
    public static int ve = 2131165741;
    public static int vg = 2131165742;
    public static int vi = 2131165743;
    public static int vn = 2131165744;
    public static int vu = 2131165745;
    public static int ws = 2131165746;
    public static int xk = 2131165747;
    public static int xx = 2131165748;
    public static int ye = 2131165749;
    public static int yiddish = 2131165750;
    public static int za = 2131165751;
    public static int zm = 2131165752;
    public static int zw = 2131165753;
    /**
     * This field is out of name order: its value 2131165304 sits between ad and ae. The next
     * field, bg_snack_bar, holds 2131165754, one above zw, which is the highest of the others.
     * Callers use only the value, so where a field appears in the source does not matter.
     */
    public static int ad_product_background = 2131165304;
    public static int bg_snack_bar = 2131165754;

    /**
     * The constructor is private and empty, so no instance is ever created; every member is
     * static.
     */
    private R$drawable() {
    }
}
