/*
 * Keeps a reference to one EditText and refreshes its drawable state on request, so drawables that
 * depend on the view's state redraw after the text is shown or hidden.
 */
package inputs;

import android.widget.EditText;

/** A password field with a show/hide button. */
public class PasswordToggleController {
    public EditText passwordField;

    public PasswordToggleController(EditText passwordField) {
        this.passwordField = passwordField;
    }

    /** Redraws the field once its text was shown or hidden. */
    public void notifyChanged() {
        passwordField.refreshDrawableState();
    }
}
