/*
 * Launcher icon ids, loaded like drawables through a Resources lookup.
 */
package com.pritaza.vpnpro;

public final class R$mipmap {
    public static int ic_launcher = 2131623936;
    public static int ic_launcher_round = 2131623937;

    private R$mipmap() {
    }
}
