/*
 * Raw resource ids; Resources.openRawResource opens one as an InputStream of the file's
 * unprocessed bytes.
 */
package com.pritaza.vpnpro;

public final class R$raw {
    public static int ic_loading = 2131755010;
    public static int ic_logo_connect = 2131755011;
    public static int ic_logo_connected = 2131755012;
    public static int ic_logo_splash = 2131755013;
    public static int ic_no_internet = 2131755014;

    private R$raw() {
    }
}
