/*
 * Keeps one EditText and refreshes its drawable state after a clear, so drawables that depend on
 * that state redraw.
 */
package inputs;

import android.widget.EditText;

/** A text field with a clear button. */
public class SearchInputController {
    public EditText searchInput;

    public SearchInputController(EditText searchInput) {
        this.searchInput = searchInput;
    }

    /** Redraws the field once its text was cleared. */
    public void notifyCleared() {
        searchInput.refreshDrawableState();
    }
}
