/*
 * A zero-argument action that connects the VPN tab's fragment once the fetched draft server is
 * ready; it holds no other state.
 */
package app.ui;

import functions.ActionCallback;
import kotlin.Unit;
import lambdas.LambdaBase;

/** The fetched draft server has arrived with its config: connect with it. */
public final class ServerLoadedCallback extends LambdaBase implements ActionCallback {
    public final VpnFragment fragment;

    public ServerLoadedCallback(VpnFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        // connect is called on the calling thread with 0L.
        fragment.connect(0L);
        return Unit.INSTANCE;
    }
}
