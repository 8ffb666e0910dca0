/*
 * Holds the confirm dialog's views in untyped fields that are fixed at construction, so readers
 * cast each one back to RelativeLayout, ImageView or TextView.
 */
package androidx.appcompat.widget;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Binding of dialog_confirm_fragment: s root, t imgClose, r saveLang (the positive button),
 * u tvMessage, v tvNegative, w tvOther, x tvTitle.
 */
public final class q4_2 {
    public final Object r;
    public final Object s;
    public final Object t;
    public final Object u;
    public final Object v;
    public final Object w;
    public final Object x;

    public q4_2(RelativeLayout root, ImageView imgClose, TextView saveLang, TextView tvMessage, TextView tvNegative, TextView tvOther, TextView tvTitle) {
        this.s = root;
        this.t = imgClose;
        // The third parameter is stored in r, not in the field after t, so the letter order
        // differs from the parameter order; match fields by name when changing either.
        this.r = saveLang;
        this.u = tvMessage;
        this.v = tvNegative;
        this.w = tvOther;
        this.x = tvTitle;
    }
}
