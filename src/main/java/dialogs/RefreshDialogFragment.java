/*
 * Builds an AlertDialog around the dialog_network_fragment layout in one of two forms, chosen by
 * whether action is null. The message and action fields are read only in onCreateDialog, so they
 * have to be set before the dialog is shown, as DialogHelper.showDialog does.
 */
package dialogs;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import app.billing.DialogTimerTask;
import app.ui2.ActionClickListener;

import com.pritaza.vpnpro.R$id;
import com.pritaza.vpnpro.R$layout;

import java.util.Timer;

import kotlin.jvm.functions.Function0;

/**
 * A message over the screen. With an action the text labels its button (the refresh dialog),
 * which goes on only once online; without one the text is the message, closed after a moment.
 */
public final class RefreshDialogFragment extends DialogFragment implements DialogCallback {
    public static final int initMarker = 0;
    public String message;
    public Function0<?> action;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Inflated without a parent because the AlertDialog supplies the container through
        // setView.
        View view = LayoutInflater.from(requireContext()).inflate(R$layout.dialog_network_fragment, null, false);
        TextView button = view.findViewById(R$id.tvAction);
        AlertDialog dialog = new AlertDialog.Builder(requireContext()).setView(view).create();
        // With an action, neither the back press nor an outside touch dismisses the dialog, so the
        // button is the only way on; the plain message form stays cancelable.
        setCancelable(action == null);
        if (action != null) {
            // The text labels the button; the message stays "Please check internet".
            button.setText(message);
            button.setOnClickListener(new ActionClickListener(1, this));
        } else {
            ((TextView) view.findViewById(R$id.tvMessage)).setText(message);
            button.setVisibility(View.GONE);
            Timer timer = new Timer();
            // The task receives the dialog, its own timer and this fragment as the callback, and
            // runs once after 2000 ms, which is two seconds.
            timer.schedule(new DialogTimerTask(dialog, timer, this), 2000L);
        }
        return dialog;
    }

    @Override
    public void onDialogClosed() {
    }
}
