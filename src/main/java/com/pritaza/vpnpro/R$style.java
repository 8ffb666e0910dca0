/*
 * Style and theme resource ids; a theme id goes to setTheme or a Dialog constructor, a style id to
 * a view's style, and each name, including AppTheme_NoActionBar, has its own id.
 */
package com.pritaza.vpnpro;

public final class R$style {
    public static int ActionButton = 2131886080;
    public static int ActionButton_Small = 2131886081;
    public static int ActionButton_Tiny = 2131886082;
    public static int AlertDialogTheme = 2131886085;
    public static int AppTheme = 2131886093;
    public static int AppTheme_NoActionBar = 2131886094;
    public static int BillingDialogTheme = 2131886367;
    public static int TextView = 2131886606;
    public static int TextView_NavBar = 2131886607;
    public static int TextView_Small = 2131886608;
    public static int TextView_Tab = 2131886609;
    public static int TextView_Title = 2131886610;
    public static int ThemeMain = 2131886715;

    private R$style() {
    }
}
