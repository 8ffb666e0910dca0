/*
 * A zero-argument Kotlin lambda that holds an activity and a request code. Its invoke sends an
 * error report through ScreenRegistry with the localized report_an_issue text and that code.
 */
package ui;

import android.app.Activity;

import app.registry.ScreenRegistry;

import com.pritaza.vpnpro.R$string;

import functions.ActionCallback;
import kotlin.Unit;
import lambdas.LambdaBase;

/** The error dialog's Report action: sends an error report with the failed request's code. */
public final class RetryAction extends LambdaBase implements ActionCallback {
    public final Activity activity;
    public final int code;
    public final int kind;

    public RetryAction(Activity activity, int code, int kind) {
        super(0);
        this.activity = activity;
        this.code = code;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        ScreenRegistry.sendErrorReport(activity, activity.getString(R$string.report_an_issue), code);
        // Returns Unit because a Kotlin Function0 has to return a value.
        return Unit.INSTANCE;
    }
}
