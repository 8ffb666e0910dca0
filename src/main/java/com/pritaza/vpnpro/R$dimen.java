/*
 * Int ids of dimension resources; a Resources lookup such as getDimensionPixelSize turns one into
 * pixels for the screen density, and the field holds no size itself.
 */
package com.pritaza.vpnpro;

public final class R$dimen {
    public static int height_action_button_common = 2131099797;
    public static int height_item_app = 2131099798;
    public static int height_item_server = 2131099799;
    public static int margin_common = 2131100172;
    public static int padding_common = 2131100421;
    public static int radius_action_button_common = 2131100422;
    public static int radius_common = 2131100423;

    private R$dimen() {
    }
}
