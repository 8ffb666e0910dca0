/*
 * Creates a new RefreshDialogFragment on every call and sets its public fields before show, so
 * that onCreateDialog sees them, then adds it under the tag "refresh". A null action gives the
 * self-closing message, and show commits its transaction asynchronously.
 */
package helper;

import androidx.fragment.app.FragmentManager;

import dialogs.RefreshDialogFragment;

import kotlin.jvm.functions.Function0;

/** Shows the message dialog; its button runs the action, or it closes itself when there is none. */
public final class DialogHelper {
    private DialogHelper() {
    }

    public static void showDialog(FragmentManager fragmentManager, String message, Function0<?> action) {
        RefreshDialogFragment dialog = new RefreshDialogFragment();
        dialog.message = message;
        dialog.action = action;
        dialog.show(fragmentManager, "refresh");
    }
}
