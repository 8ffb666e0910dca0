/*
 * A TimerTask with two modes, picked by constructor. Kind 0 re-syncs a VPN server after a delay,
 * but only if the VPN is still CONNECTED and both the server id and the connection id captured
 * when it was scheduled still equal ServerApi's current ones, so a task left from an earlier
 * connection does nothing. Kind 1 closes a dialog when its timer fires, cancels that timer so it
 * runs no more, and notifies an optional callback.
 */
package app.billing;

import android.app.AlertDialog;

import de.blinkt.openvpn.core.OpenVPNService;

import dialogs.DialogCallback;
import app.runtime.Intrinsics;
import java.util.Timer;
import java.util.TimerTask;

public final class DialogTimerTask extends TimerTask {
    public final int kind;
    public final Object target;
    public final Object payload;
    public final Object owner;

    public DialogTimerTask(AlertDialog alertDialog, Timer timer, DialogCallback callback) {
        this.kind = 1;
        this.target = alertDialog;
        this.payload = timer;
        this.owner = callback;
    }

    /**
     * target holds the server id and payload the connection id, both compared at run time.
     */
    public DialogTimerTask(ServerApi serverApi, String str, String str2) {
        this.kind = 0;
        this.target = str;
        this.owner = serverApi;
        this.payload = str2;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Object payload = this.payload;
        Object owner = this.owner;
        Object target = this.target;

        switch (kind) {
            case 0:
                if (Intrinsics.areEqual(OpenVPNService.T, "CONNECTED")) {
                    String str = (String) target;
                    ServerApi serverApi = (ServerApi) owner;
                    if (Intrinsics.areEqual(str, serverApi.currentServerId)) {
                        String str2 = (String) payload;
                        if (Intrinsics.areEqual(str2, serverApi.currentConnectionId)) {
                            serverApi.syncServer(serverApi.currentServerId, str2, false);
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            default:
                ((AlertDialog) target).dismiss();
                ((Timer) payload).cancel();
                // A null callback is allowed; the dialog is still dismissed.
                DialogCallback callback = (DialogCallback) owner;
                if (callback != null) {
                    callback.onDialogClosed();
                    return;
                }
                return;
        }
    }
}
