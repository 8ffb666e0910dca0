package com.pritaza.vpnpro;

/**
 * Bridge that lets Java's R.x.y read the R$* holders: each field is typed by its holder and only
 * its static members are read, so the null value is never dereferenced.
 */
public final class R {
    public static final R$attr attr = null;
    public static final R$color color = null;
    public static final R$dimen dimen = null;
    public static final R$drawable drawable = null;
    public static final R$font font = null;
    public static final R$id id = null;
    public static final R$layout layout = null;
    public static final R$mipmap mipmap = null;
    public static final R$raw raw = null;
    public static final R$string string = null;
    public static final R$style style = null;
    public static final R$styleable styleable = null;

    private R() {
    }
}
