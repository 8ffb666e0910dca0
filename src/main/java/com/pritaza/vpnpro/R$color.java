/*
 * Maps color resource names to int ids that a Resources or ContextCompat color lookup turns into a
 * color value; the ints are ids, not ARGB colors, so passing one straight to a setter that expects
 * a color gives the wrong color.
 */
package com.pritaza.vpnpro;

public final class R$color {
    public static int colorAccent = 2131034163;
    public static int colorBgSelected = 2131034164;
    public static int colorBgUnSelected = 2131034165;
    public static int colorBlueActionButton = 2131034166;
    public static int colorNavBottomBackground = 2131034167;
    public static int colorNavSelected = 2131034168;
    public static int colorNavUnSelected = 2131034169;
    public static int colorPrimary = 2131034170;
    public static int colorPrimaryDark = 2131034171;
    public static int colorRed = 2131034172;
    public static int colorSecondary = 2131034173;
    public static int colorTextBlack = 2131034174;
    public static int colorTextBlue = 2131034175;
    public static int colorTextGray = 2131034176;
    public static int colorTextPrimary = 2131034177;
    public static int ic_launcher_background = 2131034237;

    private R$color() {
    }
}
