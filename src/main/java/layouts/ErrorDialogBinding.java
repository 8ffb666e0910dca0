/*
 * Holds the error dialog's views for direct access. The constructor takes typed views, but every
 * field is declared as Object, so callers must cast a field back to RelativeLayout, ImageView or
 * TextView before they can call view methods on it.
 */
package layouts;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

/** Binding of dialog_error_fragment. */
public final class ErrorDialogBinding {
    public final Object root;
    public final Object imgClose;
    public final Object tvAction;
    public final Object tvMessage;
    public final Object tvOther;
    public final Object tvTitle;

    public ErrorDialogBinding(RelativeLayout root, ImageView imgClose, TextView tvAction, TextView tvMessage, TextView tvOther, TextView tvTitle) {
        this.root = root;
        this.imgClose = imgClose;
        this.tvAction = tvAction;
        this.tvMessage = tvMessage;
        this.tvOther = tvOther;
        this.tvTitle = tvTitle;
    }
}
