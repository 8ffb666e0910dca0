/*
 * A zero-argument action for the VPN tab's no-response case; calling it builds a RetryRunnable of
 * kind 0 for the fragment and runs it at once on the calling thread.
 */
package app.ui;

import functions.ActionCallback;
import kotlin.Unit;
import lambdas.LambdaBase;

/** Fetching the draft server got no response: offer to try again (RetryRunnable kind 0). */
public final class FragmentActionCallback extends LambdaBase implements ActionCallback {
    public final VpnFragment fragment;
    public final int kind;

    public FragmentActionCallback(VpnFragment fragment, int kind) {
        super(0);
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        new RetryRunnable(fragment, 0).run();
        return Unit.INSTANCE;
    }
}
