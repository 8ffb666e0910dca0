/*
 * Animation listener that, when the status animation ends, sets the given TextView to the waiting
 * text unless OpenVPNService.T equals "CONNECTED"; start, repeat and cancel do nothing.
 */
package app.ui;

import android.animation.Animator;
import android.widget.TextView;

import app.shape.TypedDelegate;

import com.pritaza.vpnpro.R;

import de.blinkt.openvpn.core.OpenVPNService;

import kotlin.jvm.internal.Intrinsics;

public final class StatusAnimatorListener implements Animator.AnimatorListener {

    public final VpnFragment fragment;

    public final TextView statusText;

    public StatusAnimatorListener(VpnFragment fragment, TextView statusText) {
        super();
        this.fragment = fragment;
        this.statusText = statusText;

    }

    /**
     * A cancelled animation still reaches onAnimationEnd, because Animator calls it after
     * onAnimationCancel.
     */
    @Override
    public final void onAnimationCancel(Animator animation) {
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        // Intrinsics.areEqual handles null, so a null T counts as not connected and still shows
        // the waiting text.
        if (!Intrinsics.areEqual(OpenVPNService.T, "CONNECTED")) {
            String waiting = TypedDelegate.getContextApp().getString(R.string.waiting);
            statusText.setText(waiting);
        }
    }

    @Override
    public final void onAnimationRepeat(Animator animation) {
    }

    @Override
    public final void onAnimationStart(Animator animation) {
    }
}
