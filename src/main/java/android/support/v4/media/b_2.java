/*
 * Holds one billing dialog's views in untyped fields that are set once in the constructor, so
 * every reader must cast a field back to its view or row-binding type. The field letters follow
 * the constructor's parameter order, a through h.
 */
package android.support.v4.media;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import bindings.ItemBinding;

/**
 * Binding of dialog_billing_fragment: a root, b imgClose, c imgIcon, d the monthly row, e the
 * one-time row, f tv_info, g tvTitle, h the yearly row.
 */
public final class b_2 {
    public final Object a;
    public final Object b;
    public final Object c;
    public final Object d;
    public final Object e;
    public final Object f;
    public final Object g;
    public final Object h;

    public b_2(RelativeLayout root, ImageView imgClose, ImageView imgIcon, ItemBinding monthly, ItemBinding oneTime, TextView tvInfo, TextView tvTitle, ItemBinding yearly) {
        this.a = root;
        this.b = imgClose;
        this.c = imgIcon;
        this.d = monthly;
        this.e = oneTime;
        this.f = tvInfo;
        this.g = tvTitle;
        this.h = yearly;
    }
}
