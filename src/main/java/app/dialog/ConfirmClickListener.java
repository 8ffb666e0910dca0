/*
 * Routes clicks in the confirm dialog to ConfirmDialogFragment, picked by the index given at
 * construction. Every index dismisses the dialog; index 2 also runs the positive callback
 * afterwards. ConfirmDialogFragment creates one instance per control, with indexes 0 to 3.
 */
package app.dialog;

import android.view.View;

import functions.ActionCallback;
import app.runtime.Intrinsics;

public final class ConfirmClickListener implements View.OnClickListener {
    public final int index;
    public final ConfirmDialogFragment fragment;

    public ConfirmClickListener(ConfirmDialogFragment confirmDialogFragment, int index) {
        this.index = index;
        this.fragment = confirmDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.index;
        ConfirmDialogFragment confirmDialogFragment = this.fragment;
        switch (i) {
            case 0:
                int closeFlag = ConfirmDialogFragment.DEFAULT_FLAG;
                Intrinsics.i("this$0", confirmDialogFragment);
                confirmDialogFragment.dismiss();
                return;
            case 1:
                int negativeFlag = ConfirmDialogFragment.DEFAULT_FLAG;
                Intrinsics.i("this$0", confirmDialogFragment);
                confirmDialogFragment.dismiss();
                return;
            case 2:
                int positiveFlag = ConfirmDialogFragment.DEFAULT_FLAG;
                Intrinsics.i("this$0", confirmDialogFragment);
                confirmDialogFragment.dismiss();
                // The callback is read and run after dismiss() is called, so it runs while the
                // dialog is already closing. A null callback means this control only closes the
                // dialog.
                ActionCallback positiveCallback = confirmDialogFragment.positiveListener;
                if (positiveCallback != null) {
                    positiveCallback.invoke();
                    return;
                }
                return;
            default:
                int otherFlag = ConfirmDialogFragment.DEFAULT_FLAG;
                Intrinsics.i("this$0", confirmDialogFragment);
                confirmDialogFragment.dismiss();
                return;
        }
    }
}
