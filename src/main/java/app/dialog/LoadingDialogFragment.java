/*
 * Shows a non-cancelable loading dialog and waits for an ApiResponseEvent keyed API_UUID or
 * API_SERVER, which closes the dialog and runs one callback chosen by status. Status 200 runs the
 * success callback, 0 or below the network-error callback, 401 the unauthorized callback, and any
 * other code the other-error callback with that code. The fragment registers with ScreenRegistry
 * when the dialog is built and unregisters on dismiss. Events with other keys are ignored, so the
 * dialog stays up until a matching one arrives.
 */
package app.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.fragment.app.DialogFragment;

import com.pritaza.vpnpro.R$id;
import com.pritaza.vpnpro.R$layout;
import com.pritaza.vpnpro.R$style;
import androidx.appcompat.app.AlertDialog;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.Subscribe;
import events.ApiResponseEvent;
import functions.ActionCallback;
import functions.ClickCallback;
import app.runtime.Intrinsics;
import app.registry.ScreenRegistry;
import app.util.ViewFinder;

public final class LoadingDialogFragment extends DialogFragment {
    public static final int DEFAULT_FLAG = 0;
    public ActionCallback networkErrorCallback;
    public ClickCallback otherErrorCallback;
    public ActionCallback successCallback;
    public ClickCallback unauthorizedCallback;

    @Override
    public final Dialog onCreateDialog(android.os.Bundle savedInstanceState) {
        // Paired with the unregister call in onDismiss.
        ScreenRegistry.register(this);
        View inflate = LayoutInflater.from(getContext()).inflate(R$layout.dialog_loading_fragment, null, false);
        // Only the view's presence is checked; if it is missing, the code throws with its resource
        // name.
        if (ViewFinder.findChildViewById(inflate, R$id.lottieLogo) == null) {
            String resourceName = inflate.getResources().getResourceName(R$id.lottieLogo);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        RelativeLayout relativeLayout = (RelativeLayout) inflate;
        Intrinsics.h("binding.root", relativeLayout);
        AlertDialog.Builder builder = new AlertDialog.Builder(relativeLayout.getContext(), R$style.AlertDialogTheme);
        builder.setView(relativeLayout);
        Dialog dialog = builder.create();
        // Outside touches, cancel and the back key are all blocked, so within this class only a
        // matching event closes the dialog.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.setOnKeyListener(new DialogKeyListener(1));
        return dialog;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onApiResponseEvent(ApiResponseEvent apiResponseEvent) {
        boolean isNetworkError;
        Intrinsics.i("event", apiResponseEvent);
        String api = apiResponseEvent.key;
        boolean isOtherError = true;
        if (Intrinsics.d(api, "API_UUID") || Intrinsics.d(api, "API_SERVER")) {
            int code = apiResponseEvent.status;
            if (code == 200) {
                // dismissAllowingStateLoss still closes the dialog if the event arrives after the
                // host has saved its state. Every branch dismisses before running its callback.
                dismissAllowingStateLoss();
                ActionCallback success = this.successCallback;
                if (success != null) {
                    success.invoke();
                    return;
                }
                return;
            }
            // Any code up to 0 counts as a network error, for example -1 or 0; the lower bound
            // holds for every int.
            if (Integer.MIN_VALUE <= code && code < 1) {
                isNetworkError = true;
            } else {
                isNetworkError = false;
            }
            if (isNetworkError) {
                dismissAllowingStateLoss();
                ActionCallback networkError = this.networkErrorCallback;
                if (networkError != null) {
                    networkError.invoke();
                    return;
                }
                return;
            }
            // Example: status 500 keeps isOtherError true and reaches otherErrorCallback with 500,
            // while status 401 falls through to unauthorizedCallback.
            if (code == 401) {
                isOtherError = false;
            }
            if (isOtherError) {
                dismissAllowingStateLoss();
                ClickCallback otherError = this.otherErrorCallback;
                if (otherError != null) {
                    otherError.invoke(code);
                    return;
                }
                return;
            }
            dismissAllowingStateLoss();
            ClickCallback unauthorized = this.unauthorizedCallback;
            if (unauthorized != null) {
                unauthorized.invoke(code);
            }
        }
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        Intrinsics.i("dialog", dialogInterface);
        super.onDismiss(dialogInterface);
        ScreenRegistry.unregister(this);
    }
}
