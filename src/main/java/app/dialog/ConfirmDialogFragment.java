/*
 * Shows a confirm dialog with a title, a message and four clickable controls, all wired to
 * ConfirmClickListener. Callers must set title, message and positiveText before the dialog is
 * created. onCreateDialog looks up six views, sets the listeners, then fills the three texts,
 * passing the name of the first unset field to Intrinsics.x and throwing. positiveListener is the
 * only action callback, and every control dismisses the dialog.
 */
package app.dialog;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.q4_2;
import androidx.fragment.app.DialogFragment;

import com.pritaza.vpnpro.R$id;
import com.pritaza.vpnpro.R$layout;
import com.pritaza.vpnpro.R$style;
import androidx.appcompat.app.AlertDialog;

import functions.ActionCallback;
import app.runtime.Intrinsics;
import app.util.ViewFinder;

public final class ConfirmDialogFragment extends DialogFragment {
    public static final int DEFAULT_FLAG = 0;

    public q4_2 binding;
    /**
     * Required: a null message makes onCreateDialog throw after the listeners are already set.
     */
    public String message;
    /**
     * Run by the control given index 2, after the dialog is dismissed; null leaves that control as
     * a plain close.
     */
    public ActionCallback positiveListener;
    /**
     * Required, like title and message; it becomes the text of the same view that carries index 2.
     */
    public String positiveText;
    public String title;

    @Override
    public final Dialog onCreateDialog(android.os.Bundle savedInstanceState) {
        // Inflated with no parent, since the builder takes the view as its content.
        View inflate = LayoutInflater.from(getContext()).inflate(R$layout.dialog_confirm_fragment, null, false);
        // i tracks the ID currently being looked up, so a failed lookup is reported by that ID's
        // resource name at the end.
        int i = R$id.imgClose;
        ImageView imageView = (ImageView) ViewFinder.findChildViewById(inflate, R$id.imgClose);
        if (imageView != null) {
            i = R$id.saveLang;
            TextView textView = (TextView) ViewFinder.findChildViewById(inflate, R$id.saveLang);
            if (textView != null) {
                i = R$id.tvMessage;
                TextView textView2 = (TextView) ViewFinder.findChildViewById(inflate, R$id.tvMessage);
                if (textView2 != null) {
                    i = R$id.tvNegative;
                    TextView textView3 = (TextView) ViewFinder.findChildViewById(inflate, R$id.tvNegative);
                    if (textView3 != null) {
                        i = R$id.tvOther;
                        TextView textView4 = (TextView) ViewFinder.findChildViewById(inflate, R$id.tvOther);
                        if (textView4 != null) {
                            i = R$id.tvTitle;
                            TextView textView5 = (TextView) ViewFinder.findChildViewById(inflate, R$id.tvTitle);
                            if (textView5 != null) {
                                // Built only once all six views have been found.
                                this.binding = new q4_2((RelativeLayout) inflate, imageView, textView, textView2, textView3, textView4, textView5);
                                RelativeLayout root = (RelativeLayout) this.binding.s;
                                Intrinsics.h("binding.root", root);
                                q4_2 bindingForClose = this.binding;
                                // Name of the property found uninitialized.
                                String missingProperty = "binding";
                                if (bindingForClose != null) {
                                    // Indexes 0 to 3 go to the close icon and three text views.
                                    // Each one dismisses the dialog, and index 2 also runs
                                    // positiveListener.
                                    int closeIndex = 0;
                                    ((ImageView) bindingForClose.t).setOnClickListener(new ConfirmClickListener(this, closeIndex));
                                    q4_2 bindingForNegative = this.binding;
                                    if (bindingForNegative != null) {
                                        int negativeIndex = 1;
                                        ((TextView) bindingForNegative.v).setOnClickListener(new ConfirmClickListener(this, negativeIndex));
                                        q4_2 bindingForPositive = this.binding;
                                        if (bindingForPositive != null) {
                                            ((TextView) bindingForPositive.r).setOnClickListener(new ConfirmClickListener(this, 2));
                                            q4_2 bindingForOther = this.binding;
                                            if (bindingForOther != null) {
                                                ((TextView) bindingForOther.w).setOnClickListener(new ConfirmClickListener(this, 3));
                                                q4_2 bindingForTitle = this.binding;
                                                if (bindingForTitle != null) {
                                                    TextView textView6 = (TextView) bindingForTitle.x;
                                                    String str = this.title;
                                                    // Title is checked before message, and message
                                                    // before positiveText, so with all three unset the
                                                    // error names only title.
                                                    if (str != null) {
                                                        textView6.setText(str);
                                                        q4_2 bindingForMessage = this.binding;
                                                        if (bindingForMessage != null) {
                                                            TextView textView7 = (TextView) bindingForMessage.u;
                                                            String str2 = this.message;
                                                            if (str2 != null) {
                                                                textView7.setText(str2);
                                                                q4_2 bindingForPositiveText = this.binding;
                                                                if (bindingForPositiveText != null) {
                                                                    TextView textView8 = (TextView) bindingForPositiveText.r;
                                                                    String str3 = this.positiveText;
                                                                    if (str3 != null) {
                                                                        textView8.setText(str3);
                                                                        // The dialog's context is taken from the inflated
                                                                        // root, which itself was inflated with getContext().
                                                                        AlertDialog.Builder builder = new AlertDialog.Builder(root.getContext(), R$style.AlertDialogTheme);
                                                                        builder.setView(root);
                                                                        return builder.create();
                                                                    }
                                                                    // Reached when positiveText is null; this branch
                                                                    // passes its own literal name instead of going
                                                                    // through missingProperty.
                                                                    Intrinsics.x("textPositive");
                                                                    throw null;
                                                                }
                                                                missingProperty = "binding";
                                                            } else {
                                                                missingProperty = "message";
                                                            }
                                                        } else {
                                                            missingProperty = "binding";
                                                        }
                                                    } else {
                                                        missingProperty = "title";
                                                    }
                                                } else {
                                                    missingProperty = "binding";
                                                }
                                            } else {
                                                missingProperty = "binding";
                                            }
                                        } else {
                                            missingProperty = "binding";
                                        }
                                    } else {
                                        missingProperty = "binding";
                                    }
                                }
                                // Every failed check inside the binding block ends here, passing
                                // whichever name the failing branch set.
                                Intrinsics.x(missingProperty);
                                throw null;
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a layout view is missing; for example, a missing tvOther puts that
        // resource name in the message.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
