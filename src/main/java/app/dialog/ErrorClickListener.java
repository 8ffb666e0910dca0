/*
 * Handles clicks in ErrorDialogFragment, picked by the index set at construction: 0 is the close
 * icon, 1 runs the first action callback, and 2 or any other value runs the second. In every case
 * the dialog is dismissed only when the fragment is cancelable, so a non-cancelable error stays up
 * after any of these clicks.
 */
package app.dialog;

import android.view.View;

import functions.ActionCallback;
import app.runtime.Intrinsics;

public final class ErrorClickListener implements View.OnClickListener {
    public final int index;
    public final ErrorDialogFragment fragment;

    public ErrorClickListener(ErrorDialogFragment errorDialogFragment, int index) {
        this.index = index;
        this.fragment = errorDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.index;
        ErrorDialogFragment errorDialogFragment = this.fragment;
        switch (i) {
            case 0:
                int closeFlag = ErrorDialogFragment.DEFAULT_FLAG;
                Intrinsics.i("this$0", errorDialogFragment);
                // cancelable is read at click time, so changing it after creation changes whether
                // close dismisses the dialog.
                if (errorDialogFragment.cancelable) {
                    errorDialogFragment.dismiss();
                    return;
                }
                return;
            case 1:
                int firstFlag = ErrorDialogFragment.DEFAULT_FLAG;
                Intrinsics.i("this$0", errorDialogFragment);
                ActionCallback firstCallback = errorDialogFragment.firstActionListener;
                // The callback runs before any dismiss, while the dialog is still showing, and it
                // runs even when the dialog is not cancelable.
                if (firstCallback != null) {
                    firstCallback.invoke();
                }
                if (errorDialogFragment.cancelable) {
                    errorDialogFragment.dismiss();
                    return;
                }
                return;
            default:
                int secondFlag = ErrorDialogFragment.DEFAULT_FLAG;
                Intrinsics.i("this$0", errorDialogFragment);
                ActionCallback secondCallback = errorDialogFragment.secondActionListener;
                if (secondCallback != null) {
                    secondCallback.invoke();
                }
                if (errorDialogFragment.cancelable) {
                    errorDialogFragment.dismiss();
                    return;
                }
                return;
        }
    }
}
