/*
 * One-argument callback that receives a numeric state and shows MainActivity's error dialog with
 * it. Every branch of the nested switch on index makes the same call, so index does not change the
 * outcome. super(1) declares the single-parameter arity expected by ClickCallback users.
 */
package app.ui;

import com.pritaza.vpnpro.MainActivity;

import kotlin.Unit;
import functions.ClickCallback;
import kotlin.jvm.internal.Lambda;

public final class MainActivityIntAction extends Lambda<Object> implements ClickCallback {

    public final MainActivity activity;

    public final int index;

    public MainActivityIntAction(MainActivity activity, int index) {
        super(1);
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object value) {
        // The argument must be a Number. Any other type throws ClassCastException and null throws
        // NullPointerException, both before a dialog is shown.
        int state = ((Number) value).intValue();
        switch (index) {
            case 0:
                switch (index) {
                    case 0:
                        MainActivity.showErrorDialog(activity, state);
                        return Unit.INSTANCE;
                    default:
                        MainActivity.showErrorDialog(activity, state);
                        return Unit.INSTANCE;
                }

            default:
                switch (index) {
                    case 0:
                        MainActivity.showErrorDialog(activity, state);
                        return Unit.INSTANCE;
                    default:
                        MainActivity.showErrorDialog(activity, state);
                        return Unit.INSTANCE;
                }
        }
    }
}
