/*
 * A single-method callback that RefreshDialogFragment implements for its self-closing form.
 */
package dialogs;

/** Told when a message dialog has closed by itself. */
public interface DialogCallback {
    void onDialogClosed();
}
