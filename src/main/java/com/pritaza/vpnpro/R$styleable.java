/*
 * Pairs attribute-id arrays with index constants: a view passes an array to obtainStyledAttributes
 * and reads each attribute from the returned TypedArray at the matching index.
 */
package com.pritaza.vpnpro;

public final class R$styleable {
    public static int BottomNavItem_nav_icon = 0;
    public static int BottomNavItem_nav_title = 1;
    public static int SelectionAppItemView_aiv_icon = 0;
    public static int SelectionAppItemView_aiv_name = 1;
    public static int SelectionServerItemView_siv_action = 0;
    public static int SelectionServerItemView_siv_description = 1;
    public static int SelectionServerItemView_siv_icon = 2;
    /**
     * Index 3 of SelectionServerItemView is R$attr.siv_title, 2130903975; the same index reads
     * siv_title from SelectionItemView, whose first four entries are the same.
     */
    public static int SelectionServerItemView_siv_title = 3;
    /**
     * Built once, when the class initializes, from the values R$attr holds at that moment; a later
     * change to an R$attr field does not update these arrays.
     */
    public static int[] BottomNavItem = {R$attr.nav_icon, R$attr.nav_title};
    public static int[] SelectionAppItemView = {R$attr.aiv_icon, R$attr.aiv_name};
    public static int[] SelectionServerItemView = {R$attr.siv_action, R$attr.siv_description, R$attr.siv_icon, R$attr.siv_title};
    /** The older SelectionItemView's attributes: the server row's four, then its type at index 4. */
    public static int[] SelectionItemView = {R$attr.siv_action, R$attr.siv_description, R$attr.siv_icon, R$attr.siv_title, R$attr.siv_type};
    /** SnackBarView's attributes, framework ones: index 0 icon, 1 message. */
    public static int[] SnackBarView = {android.R.attr.icon, android.R.attr.text};

    private R$styleable() {
    }
}
