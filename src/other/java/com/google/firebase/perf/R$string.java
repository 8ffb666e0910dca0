/*
 * Maps string resource names to integer identifiers through public static fields and has no
 * behavior of its own. Callers read a field by name to get that string's identifier. Every value
 * is assigned when the class initializes.
 */
package com.google.firebase.perf;

public final class R$string {
    /**
     * The private constructor blocks instantiation, since every member is static.
     */
    private R$string() {}
    
    /**
     * These fields are not final, so they are not compile-time constants. Readers fetch the
     * current value at run time rather than having it inlined, and any reassignment changes what
     * later readers see.
     */
    public static int abc_action_bar_home_description = 2131820544;
    public static int abc_action_bar_up_description = 2131820545;
    public static int abc_action_menu_overflow_description = 2131820546;
    public static int abc_action_mode_done = 2131820547;
    public static int abc_activity_chooser_view_see_all = 2131820548;
    public static int abc_activitychooserview_choose_application = 2131820549;
    public static int abc_capital_off = 2131820550;
    public static int abc_capital_on = 2131820551;
    public static int abc_menu_alt_shortcut_label = 2131820552;
    public static int abc_menu_ctrl_shortcut_label = 2131820553;
    public static int abc_menu_delete_shortcut_label = 2131820554;
    public static int abc_menu_enter_shortcut_label = 2131820555;
    public static int abc_menu_function_shortcut_label = 2131820556;
    public static int abc_menu_meta_shortcut_label = 2131820557;
    public static int abc_menu_shift_shortcut_label = 2131820558;
    public static int abc_menu_space_shortcut_label = 2131820559;
    public static int abc_menu_sym_shortcut_label = 2131820560;
    public static int abc_prepend_shortcut_label = 2131820561;
    public static int abc_search_hint = 2131820562;
    public static int abc_searchview_description_clear = 2131820563;
    public static int abc_searchview_description_query = 2131820564;
    public static int abc_searchview_description_search = 2131820565;
    public static int abc_searchview_description_submit = 2131820566;
    public static int abc_searchview_description_voice = 2131820567;
    public static int abc_shareactionprovider_share_with = 2131820568;
    public static int abc_shareactionprovider_share_with_application = 2131820569;
    public static int abc_toolbar_collapse_description = 2131820570;
    /**
     * The identifiers above rise by one per field, but the last three jump past that sequence, so
     * a value cannot be derived from the field's position.
     */
    public static int common_google_play_services_unknown_issue = 2131820614;
    public static int search_menu_title = 2131820858;
    public static int status_bar_notification_info_overflow = 2131820891;
}
