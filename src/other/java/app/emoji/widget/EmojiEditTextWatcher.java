/*
 * Watches an EditText and, after text is added or replaced, hands the changed range to the l_2
 * instance, or hands it helperWatcher when its load state is 0 or 3. reprocessEmojis runs the same
 * instance over the whole field while keeping the selection.
 */
package app.emoji.widget;

import android.text.Editable;
import android.text.Selection;
import android.text.Spannable;
import android.text.TextWatcher;
import android.widget.EditText;

import androidx.appcompat.widget.a4_2;
import androidx.emoji2.text.l_2;

public final class EmojiEditTextWatcher implements TextWatcher {

    public final EditText editText;
    /**
     * Always false, so only enabled and l_2.j decide whether onTextChanged skips.
     */
    public final boolean emojiSkipped;
    public boolean enabled;
    public a4_2 helperWatcher;

    public EmojiEditTextWatcher(EditText editText) {
        this.editText = editText;
        emojiSkipped = false;
        enabled = true;
    }

    public static void reprocessEmojis(EditText editText, int maxEmojiCount) {
        // Acts only for a count of exactly 1 on a field attached to a window; otherwise nothing
        // happens.
        if (maxEmojiCount == 1) {
            if (editText != null && editText.isAttachedToWindow()) {
                Editable editableText = editText.getEditableText();
                // The selection is saved before f runs over the full range and restored after; if
                // one end is -1, the other end alone sets the cursor.
                int selectionStart = Selection.getSelectionStart(editableText);
                int selectionEnd = Selection.getSelectionEnd(editableText);
                l_2 emoji = l_2.a();
                emoji.f(0, editableText == null ? 0 : editableText.length(), editableText);
                if (selectionStart >= 0 && selectionEnd >= 0) {
                    Selection.setSelection(editableText, selectionStart, selectionEnd);
                    return;
                }
                if (selectionStart >= 0) {
                    Selection.setSelection(editableText, selectionStart);
                    return;
                }
                if (selectionEnd >= 0) {
                    Selection.setSelection(editableText, selectionEnd);
                }
            }
        }
    }

    public final void afterTextChanged(Editable editable) {
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        EditText editText = this.editText;
        // Nothing runs in the layout editor's preview.
        if (editText.isInEditMode()) {
            return;
        }
        // Processing only runs while enabled and once an emoji instance exists or is expected
        boolean skip = !enabled || (!this.emojiSkipped && l_2.j == null);
        // before <= count means the change did not shrink the text, as with typing or pasting;
        // deletions are skipped.
        if (!skip && before <= count) {
            if (!(charSequence instanceof Spannable)) {
                return;
            }
            // State 1 passes the range start to start+count to f; states 0 and 3 pass
            // helperWatcher, created once and then reused; any other state does nothing.
            int loadState = l_2.a().b();
            if (loadState == 0) {
                if (helperWatcher == null) {
                    helperWatcher = new a4_2(this.editText);
                }
                l_2.a().g(helperWatcher);
            } else if (loadState != 1) {
                if (loadState != 3) {
                    return;
                }
                if (helperWatcher == null) {
                    helperWatcher = new a4_2(this.editText);
                }
                l_2.a().g(helperWatcher);
            } else {
                l_2.a().f(start, start + count, (Spannable) charSequence);
            }
        }
    }
}
