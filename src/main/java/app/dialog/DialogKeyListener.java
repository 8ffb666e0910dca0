/*
 * Used by ErrorDialogFragment with kind 0 and LoadingDialogFragment with kind 1, to block the back
 * key on dialogs set as not cancelable. Returning false for every other key leaves those keys to
 * default handling, and every kind gives the same result.
 */
package app.dialog;

import android.content.DialogInterface;
import android.view.KeyEvent;

public final class DialogKeyListener implements DialogInterface.OnKeyListener {

    public final int kind;

    public DialogKeyListener(int kind) {
        this.kind = kind;
    }

    // Consumes the back key (key code 4).
    @Override
    public final boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        switch (kind) {
            case 0:
                int errorFlag = ErrorDialogFragment.DEFAULT_FLAG;
                return keyCode == 4;
            case 1:
                int loadingFlag = LoadingDialogFragment.DEFAULT_FLAG;
                return keyCode == 4;
            default:
                return keyCode == 4;
        }
    }
}
