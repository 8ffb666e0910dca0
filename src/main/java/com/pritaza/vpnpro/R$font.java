/*
 * Font resource ids; ResourcesCompat.getFont turns one into a Typeface.
 */
package com.pritaza.vpnpro;

public final class R$font {
    public static int campton_bold = 2131230720;
    public static int campton_book = 2131230721;

    private R$font() {
    }
}
