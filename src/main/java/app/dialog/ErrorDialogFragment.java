/*
 * Shows an error dialog with a title, a message and up to two action texts, each shown only when
 * set, plus a close icon visible only while cancelable. Callers set the public fields before
 * onCreateDialog reads them; ErrorClickListener reads the action callbacks and cancelable again on
 * each click. When not cancelable, the dialog ignores outside touches and the back key.
 * dismissListener runs on every dismiss, whatever closed the dialog.
 */
package app.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.pritaza.vpnpro.R$id;
import com.pritaza.vpnpro.R$layout;
import com.pritaza.vpnpro.R$style;
import androidx.appcompat.app.AlertDialog;

import app.shape.TypedDelegate;
import functions.ActionCallback;
import app.runtime.Intrinsics;
import layouts.ErrorDialogBinding;
import app.util.ViewFinder;

public final class ErrorDialogFragment extends DialogFragment {
    public static final int DEFAULT_FLAG = 0;

    public ErrorDialogBinding binding;
    /**
     * Runs after the fragment's own dismiss handling, on every dismiss.
     */
    public ActionCallback dismissListener;
    /**
     * When null, the first action view keeps its layout state and gets no click listener.
     */
    public String firstActionText;
    public ActionCallback firstActionListener;
    public String messageText;
    public String secondActionText;
    public ActionCallback secondActionListener;
    public String titleText;
    /**
     * Defaults to true. Set it before the dialog is created, since the close icon visibility and
     * the dialog's cancel flags are applied only at creation.
     */
    public boolean cancelable = true;

    static {
        // The instance is created and not kept.
        new TypedDelegate(14, 0);
    }

    @Override
    public final Dialog onCreateDialog(android.os.Bundle savedInstanceState) {
        View inflate = LayoutInflater.from(getContext()).inflate(R$layout.dialog_error_fragment, null, false);
        // i tracks the ID currently being looked up, so a failed lookup is named in the exception
        // at the end.
        int i = R$id.imgClose;
        ImageView imageView = (ImageView) ViewFinder.findChildViewById(inflate, R$id.imgClose);
        if (imageView != null) {
            i = R$id.tvAction;
            TextView textView = (TextView) ViewFinder.findChildViewById(inflate, R$id.tvAction);
            if (textView != null) {
                i = R$id.tvMessage;
                TextView textView2 = (TextView) ViewFinder.findChildViewById(inflate, R$id.tvMessage);
                if (textView2 != null) {
                    i = R$id.tvOther;
                    TextView textView3 = (TextView) ViewFinder.findChildViewById(inflate, R$id.tvOther);
                    if (textView3 != null) {
                        i = R$id.tvTitle;
                        TextView textView4 = (TextView) ViewFinder.findChildViewById(inflate, R$id.tvTitle);
                        if (textView4 != null) {
                            // All five views must exist before the binding is built.
                            this.binding = new ErrorDialogBinding((RelativeLayout) inflate, imageView, textView, textView2, textView3, textView4);
                            RelativeLayout root = (RelativeLayout) this.binding.root;
                            Intrinsics.h("binding.root", root);
                            ErrorDialogBinding errorDialogBinding = this.binding;
                            if (errorDialogBinding != null) {
                                ImageView imageView2 = (ImageView) errorDialogBinding.imgClose;
                                // 4 is View.INVISIBLE, which hides the icon but keeps its space in
                                // the layout; 0 is View.VISIBLE.
                                imageView2.setVisibility(this.cancelable ? 0 : 4);
                                imageView2.setOnClickListener(new ErrorClickListener(this, 0));
                                String str = this.titleText;
                                // Each text is made visible only when its field is set; a null
                                // field leaves that view as the layout defines it.
                                if (str != null) {
                                    TextView textView5 = (TextView) errorDialogBinding.tvTitle;
                                    textView5.setVisibility(0);
                                    textView5.setText(str);
                                }
                                String str2 = this.messageText;
                                if (str2 != null) {
                                    TextView textView6 = (TextView) errorDialogBinding.tvMessage;
                                    textView6.setVisibility(0);
                                    textView6.setText(str2);
                                }
                                String str3 = this.firstActionText;
                                if (str3 != null) {
                                    TextView textView7 = (TextView) errorDialogBinding.tvAction;
                                    textView7.setVisibility(0);
                                    textView7.setText(str3);
                                    textView7.setOnClickListener(new ErrorClickListener(this, 1));
                                }
                                String str4 = this.secondActionText;
                                if (str4 != null) {
                                    TextView textView8 = (TextView) errorDialogBinding.tvOther;
                                    textView8.setVisibility(0);
                                    textView8.setText(str4);
                                    textView8.setOnClickListener(new ErrorClickListener(this, 2));
                                }
                                AlertDialog.Builder builder = new AlertDialog.Builder(root.getContext(), R$style.AlertDialogTheme);
                                builder.setView(root);
                                Dialog dialog = builder.create();
                                // Outside touches and cancel are both turned off, and
                                // DialogKeyListener also consumes key code 4 before the dialog
                                // handles it.
                                if (!this.cancelable) {
                                    dialog.setCanceledOnTouchOutside(false);
                                    dialog.setCancelable(false);
                                    dialog.setOnKeyListener(new DialogKeyListener(0));
                                }
                                return dialog;
                            }
                            Intrinsics.x("binding");
                            throw null;
                        }
                    }
                }
            }
        }
        // Reached only when a required view is missing; the message names the resource of the ID
        // held in i.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        Intrinsics.i("dialog", dialogInterface);
        super.onDismiss(dialogInterface);
        // Read at dismiss time, so it also runs when a click listener closes the dialog.
        ActionCallback callback = this.dismissListener;
        if (callback != null) {
            callback.invoke();
        }
    }
}
