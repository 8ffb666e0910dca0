/*
 * A one-argument action that receives a response code and opens the error dialog through
 * TypedDelegate, with a RetryAction for the activity, that code and this callback's kind behind
 * the Report button.
 */
package app.ui;

import app.shape.TypedDelegate;

import com.pritaza.vpnpro.R$string;

import functions.ClickCallback;
import kotlin.Unit;
import lambdas.LambdaBase;
import ui.RetryAction;

/** Fetching the draft server failed with a response code: show the error dialog with Report, closable as the server list's. */
public final class LoadingDialogCallback extends LambdaBase implements ClickCallback {
    public final VpnFragment fragment;
    public final int kind;

    public LoadingDialogCallback(VpnFragment fragment, int kind) {
        super(1);
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object code) {
        // The argument must be an Integer because the cast fails on anything else; a null code
        // reaches RetryAction as null.
        TypedDelegate.showErrorDialog$default(fragment.getChildFragmentManager(), true, null,
                fragment.getString(R$string.error_dialog_title), fragment.getString(R$string.error_dialog_message),
                fragment.getString(R$string.report), null, new RetryAction(fragment.requireActivity(), (Integer) code, kind), null, 648);
        return Unit.INSTANCE;
    }
}
