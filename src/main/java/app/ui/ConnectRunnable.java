/*
 * Runnable whose action code picks the work: 0 asks the shared ServerApi to sync the current draft
 * server, passing OpenVPNService.W and true, while 1 or any other value does nothing.
 */
package app.ui;

import com.pritaza.vpnpro.common.model.Server;

import app.billing.ServerApi;
import app.shape.TypedDelegate;

import de.blinkt.openvpn.core.OpenVPNService;

public final class ConnectRunnable implements Runnable {

    public final int action;

    public ConnectRunnable(int action) {
        this.action = action;
    }

    @Override
    public final void run() {
        switch (action) {
            case 0:
                int INITIAL_STATE = VpnFragment.INITIAL_STATE;
                final ServerApi api = TypedDelegate.getApiManager();
                final Server draft = Server.Companion.getDraft();
                final String serverId = draft == null ? null : draft.getId();
                // A null draft or a null ID becomes an empty string, so syncServer never receives
                // null as the server ID.
                api.syncServer(serverId == null
                        ? ""
                        : serverId, OpenVPNService.W, true);
                break;
            default:
            case 1:
                break;


        }
    }
}
