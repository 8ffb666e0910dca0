/*
 * Holds the int ids of custom view attributes; R$styleable reads these fields into its arrays when
 * it is first initialized, so it sees the values they have at that moment.
 */
package com.pritaza.vpnpro;

public final class R$attr {
    public static int aiv_icon = 2130903081;
    public static int aiv_name = 2130903082;
    public static int nav_icon = 2130903848;
    public static int nav_title = 2130903849;
    public static int siv_action = 2130903972;
    public static int siv_description = 2130903973;
    public static int siv_icon = 2130903974;
    public static int siv_title = 2130903975;
    public static int siv_type = 2130903976;

    private R$attr() {
    }
}
