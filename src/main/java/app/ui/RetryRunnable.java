/*
 * Runnable for VpnFragment whose action code chooses between two retry paths. 0 shows a dialog
 * with the try-again text whose callback is VpnFragmentAction action 1. 1 or any other value
 * reconnects after a 500 ms delay through fragment.connect.
 */
package app.ui;

import androidx.fragment.app.FragmentManager;

import dialogs.RefreshDialogFragment;
import helper.DialogHelper;
import app.shape.TypedDelegate;

import com.pritaza.vpnpro.R;

public final class RetryRunnable implements Runnable {

    public final int action;

    public final VpnFragment fragment;

    public RetryRunnable(VpnFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        switch (action) {
            case 0:
                int INITIAL_STATE2 = VpnFragment.INITIAL_STATE;

                final int requestCode = RefreshDialogFragment.initMarker;
                // The child fragment manager ties the dialog to the VPN fragment, and
                // getChildFragmentManager throws if the fragment is not attached.
                final FragmentManager childFragmentManager2 = fragment.getChildFragmentManager();
                final String string = TypedDelegate.getContextApp().getString(R.string.try_again);
                DialogHelper.showDialog(childFragmentManager2, string, new VpnFragmentAction(fragment, 1));
                break;
            default:
            case 1:
                int INITIAL_STATE23 = VpnFragment.INITIAL_STATE;
                final long initialDelayMillis = 500;
                fragment.connect(initialDelayMillis);
                break;
        }
    }
}
