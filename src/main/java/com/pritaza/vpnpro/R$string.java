/*
 * Maps string resource names to int ids. Context.getString or Resources.getString turns an id into
 * text for the device's current locale, so the same id can give different text on different
 * devices. The fields are public, static and not final, so each reference reads the value at run
 * time, and none can be used as a switch case label. A field never holds the text itself.
 */
package com.pritaza.vpnpro;

public final class R$string {
    public static int abi_mismatch = 2131820571;
    public static int allowed_vpn_apps_info = 2131820572;
    public static int app_details = 2131820574;
    public static int app_filter = 2131820575;
    public static int app_name = 2131820576;
    public static int app_no_longer_exists = 2131820577;
    public static int app_version = 2131820578;
    public static int billing_info_tag = 2131820580;
    /**
     * bits_per_second, kbits_per_second, mbits_per_second and gbits_per_second are four separate
     * ids; nothing here chooses among them by magnitude, so the caller has to do that.
     */
    public static int bits_per_second = 2131820581;
    public static int building_configration = 2131820588;
    public static int built_by = 2131820589;
    public static int cancel_connection = 2131820597;
    public static int cancel_connection_query = 2131820598;
    public static int change_vpn_dialog_message = 2131820599;
    public static int change_vpn_dialog_title = 2131820600;
    public static int com_google_firebase_crashlytics_mapping_file_id = 2131820605;
    public static int confirm = 2131820624;
    public static int connect = 2131820625;
    public static int connected = 2131820626;
    public static int connecting = 2131820627;
    public static int copied = 2131820628;
    public static int copy = 2131820629;
    public static int crtext_requested = 2131820631;
    public static int custom_route_format_error = 2131820632;
    public static int debug_build = 2131820633;
    public static int deprecated_tls_remote = 2131820634;
    public static int disallowed_vpn_apps_info = 2131820635;
    public static int disconnect = 2131820636;
    public static int dns_add_error = 2131820637;
    public static int dns_server_info = 2131820638;
    public static int download = 2131820639;
    public static int error = 2131820640;
    public static int error_dialog_message = 2131820642;
    public static int error_dialog_title = 2131820643;
    public static int error_orbot_and_proxy_options = 2131820645;
    public static int error_rsa_sign = 2131820646;
    public static int feedback = 2131820654;
    public static int gbits_per_second = 2131820655;
    public static int gcm_defaultSenderId = 2131820656;
    public static int getproxy_error = 2131820657;
    public static int google_api_key = 2131820658;
    public static int google_app_id = 2131820659;
    public static int google_crash_reporting_api_key = 2131820660;
    public static int google_storage_bucket = 2131820661;
    public static int ignore_multicast_route = 2131820664;
    public static int installation_time = 2131820665;
    public static int ip_add_error = 2131820666;
    public static int ip_looks_like_subnet = 2131820667;
    public static int ip_not_cidr = 2131820668;
    public static int ipv4_format_error = 2131820669;
    public static int kbits_per_second = 2131820671;
    public static int keyChainAccessError = 2131820672;
    public static int keychain_access = 2131820673;
    public static int keychain_nocacert = 2131820674;
    public static int last_openvpn_tun_config = 2131820675;
    public static int local_ip_info = 2131820676;
    public static int mbits_per_second = 2131820718;
    public static int minidump_generated = 2131820719;
    public static int missing_ca_certificate = 2131820720;
    public static int missing_certificates = 2131820721;
    public static int missing_tlsauth = 2131820722;
    public static int mobile_info = 2131820723;
    /**
     * This is text, not a view: R$id.monthly holds 2131296539, while this field holds 2131820724,
     * and passing this id to findViewById finds nothing.
     */
    public static int monthly = 2131820724;
    public static int nav_tab_more = 2131820790;
    public static int nav_tab_vpn = 2131820791;
    public static int netstatus = 2131820792;
    public static int never = 2131820793;
    public static int no_allowed_app = 2131820794;
    public static int no_ca_cert_selected = 2131820795;
    public static int no_error_found = 2131820796;
    public static int no_keystore_cert_selected = 2131820797;
    public static int no_orbotfound = 2131820798;
    public static int not_now = 2131820799;
    public static int notifcation_title = 2131820800;
    public static int notifcation_title_notconnect = 2131820801;
    public static int official_build = 2131820807;
    public static int ok = 2131820815;
    public static int oneTime = 2131820816;
    public static int opentun_no_ipaddr = 2131820817;
    public static int openvpn3_nostatickeys = 2131820818;
    public static int openvpn3_pkcs12 = 2131820819;
    public static int openvpn3_socksproxy = 2131820820;
    public static int password = 2131820821;
    public static int pauseVPN = 2131820827;
    public static int permission_revoked = 2131820831;
    public static int please_check_internet = 2131820832;
    /**
     * project_id, like every field here, holds an id and never the text; changing the int does not
     * change the text, it only makes lookups point at another resource or fail with
     * Resources.NotFoundException.
     */
    public static int project_id = 2131820833;
    public static int rating_dialog_message = 2131820834;
    public static int rating_dialog_title = 2131820835;
    public static int refresh = 2131820836;
    public static int remote_no_server_selected = 2131820837;
    public static int report = 2131820838;
    public static int report_an_issue = 2131820839;
    public static int reread_log = 2131820840;
    public static int restart = 2131820841;
    public static int resumevpn = 2131820842;
    public static int route_not_cidr = 2131820843;
    public static int route_not_netip = 2131820844;
    public static int route_rejected = 2131820845;
    public static int routes_debug = 2131820846;
    public static int routes_info_excl = 2131820847;
    public static int routes_info_incl = 2131820848;
    public static int screen_nopersistenttun = 2131820856;
    public static int screenoff_pause = 2131820857;
    public static int select_the_fastest_server = 2131820862;
    public static int service_restarted = 2131820863;
    /**
     * An entry with format placeholders is filled by the getString(int, Object...) overload;
     * whether a given entry has placeholders is decided by its resource text, not by this field.
     */
    public static int session_ipv4string = 2131820864;
    public static int session_ipv6string = 2131820865;
    public static int share = 2131820866;
    public static int share_via = 2131820867;
    public static int something_wrong = 2131820870;
    /**
     * The state_ entries run consecutively from 2131820871 for state_add_routes to 2131820890 for
     * state_waitorbot, twenty ids, one per name in name order; each is separate from similarly
     * named entries such as connected, which holds 2131820626.
     */
    public static int state_add_routes = 2131820871;
    public static int state_assign_ip = 2131820872;
    public static int state_auth = 2131820873;
    public static int state_auth_failed = 2131820874;
    public static int state_auth_pending = 2131820875;
    public static int state_connected = 2131820876;
    public static int state_connecting = 2131820877;
    public static int state_disconnected = 2131820878;
    public static int state_exiting = 2131820879;
    public static int state_get_config = 2131820880;
    public static int state_nonetwork = 2131820881;
    public static int state_noprocess = 2131820882;
    public static int state_reconnecting = 2131820883;
    public static int state_resolve = 2131820884;
    public static int state_screenoff = 2131820885;
    public static int state_tcp_connect = 2131820886;
    public static int state_userpause = 2131820887;
    public static int state_wait = 2131820888;
    public static int state_waitconnectretry = 2131820889;
    public static int state_waitorbot = 2131820890;
    public static int statusline_bytecount = 2131820892;
    public static int tab_all = 2131820893;
    public static int tab_installed = 2131820894;
    public static int tab_recommended = 2131820895;
    public static int tab_system = 2131820896;
    public static int title_cancel = 2131820897;
    public static int try_again = 2131820898;
    public static int tun_error_helpful = 2131820899;
    public static int tun_open_error = 2131820900;
    public static int unable_to_connect = 2131820901;
    public static int unable_to_get_server_list = 2131820902;
    public static int unhandled_exception = 2131820903;
    public static int unhandled_exception_context = 2131820904;
    public static int unknown = 2131820905;
    public static int unknown_state = 2131820906;
    public static int unlock = 2131820907;
    public static int update_downloaded = 2131820908;
    public static int upload = 2131820909;
    public static int using_proxy = 2131820910;
    /**
     * R$id.uuid shares the name but holds 2131296766; only this value, 2131820911, resolves to
     * text.
     */
    public static int uuid = 2131820911;
    /**
     * volume_byte to volume_mbyte occupy one block, 2131820912 to 2131820915; gbyte is listed
     * before kbyte because the order follows names, not size.
     */
    public static int volume_byte = 2131820912;
    public static int volume_gbyte = 2131820913;
    public static int volume_kbyte = 2131820914;
    public static int volume_mbyte = 2131820915;
    public static int vpn_servers = 2131820916;
    public static int vpn_ultra_title = 2131820917;
    public static int waiting = 2131820918;
    public static int warn_no_dns = 2131820919;
    public static int write_you_feedback = 2131820921;
    public static int yearly = 2131820922;
    /**
     * From continue_text to subscribe, the values continue upward from yearly's 2131820922,
     * running 2131820923 to 2131820930, while the names leave alphabetical order.
     */
    public static int continue_text = 2131820923;
    public static int done = 2131820924;
    public static int nav_tab_1 = 2131820925;
    /**
     * no_network is a separate id from state_nonetwork, 2131820926 against 2131820881; each can
     * hold its own text.
     */
    public static int no_network = 2131820926;
    public static int purchase_success = 2131820927;
    public static int update = 2131820928;
    public static int update_required = 2131820929;
    public static int subscribe = 2131820930;

    private R$string() {
    }
}
