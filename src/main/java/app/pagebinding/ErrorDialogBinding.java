/*
 * Holds the More tab's root frame and its five row bindings in untyped fields fixed at
 * construction, so readers cast each row back to ItemActionBinding before using its title, icon or
 * button.
 */
package app.pagebinding;

import android.widget.FrameLayout;

import app.rowbinding.ItemActionBinding;

/** Binding of fragment_more, the More tab, with its five rows. */
public final class ErrorDialogBinding {
    public final Object root;
    public final Object feedback;
    public final Object rateApp;
    public final Object shareApp;
    public final Object uuid;
    public final Object vpnUltra;

    public ErrorDialogBinding(FrameLayout root, ItemActionBinding feedback, ItemActionBinding rateApp, ItemActionBinding shareApp, ItemActionBinding uuid, ItemActionBinding vpnUltra) {
        this.root = root;
        this.feedback = feedback;
        this.rateApp = rateApp;
        this.shareApp = shareApp;
        this.uuid = uuid;
        this.vpnUltra = vpnUltra;
    }
}
