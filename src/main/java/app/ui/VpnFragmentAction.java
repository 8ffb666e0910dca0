/*
 * A zero-argument action that carries the fragment and a retry kind; each call builds a fresh
 * RetryRunnable with that kind and runs it synchronously, so nothing is posted to another thread.
 */
package app.ui;

import functions.ActionCallback;
import kotlin.Unit;
import lambdas.LambdaBase;

/** The try-again dialog's action: runs RetryRunnable of the same kind (1 connects again). */
public final class VpnFragmentAction extends LambdaBase implements ActionCallback {
    public final VpnFragment fragment;
    public final int kind;

    public VpnFragmentAction(VpnFragment fragment, int kind) {
        super(0);
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        new RetryRunnable(fragment, kind).run();
        return Unit.INSTANCE;
    }
}
