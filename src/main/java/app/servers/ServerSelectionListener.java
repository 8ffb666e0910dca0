/*
 * Decides whether a tapped server is selected at once or only after confirmation. The selection is
 * wrapped in DialogActionLambda kind 3 for the tapped server, and that same object is either
 * invoked directly or handed to the confirm dialog as its positive action.
 */
package app.servers;

import app.callback.ClickCallback;
import app.dialog.ConfirmDialogFragment;
import app.dialog.DialogActionLambda;

import com.pritaza.vpnpro.R$string;
import com.pritaza.vpnpro.common.model.Server;

import de.blinkt.openvpn.core.OpenVPNService;

/**
 * Handles a tapped server row. The pick goes to the VPN tab through DialogActionLambda's navigate
 * kind, which stops the VPN; while connected to another server than the draft, the change is
 * confirmed first.
 */
public final class ServerSelectionListener implements ClickCallback {
    public final ServerTabFragment fragment;
    public final Server draft;

    public ServerSelectionListener(ServerTabFragment fragment, Server draft) {
        this.fragment = fragment;
        this.draft = draft;
    }

    @Override
    public final void onItemClick(Server server) {
        DialogActionLambda select = new DialogActionLambda(this.fragment, 3, server);
        // A missing draft counts as another server, and so does a draft whose id differs from the
        // tapped one.
        boolean otherServer = this.draft == null || !this.draft.getId().equals(server.getId());
        // The literal comes first, so a null OpenVPNService.T simply compares as not connected.
        if (otherServer && "CONNECTED".equals(OpenVPNService.T)) {
            ConfirmDialogFragment dialog = new ConfirmDialogFragment();
            dialog.title = this.fragment.getString(R$string.change_vpn_dialog_title);
            dialog.message = this.fragment.getString(R$string.change_vpn_dialog_message);
            dialog.positiveText = this.fragment.getString(R$string.confirm);
            dialog.positiveListener = select;
            dialog.show(this.fragment.getChildFragmentManager(), "changeVpn");
            return;
        }
        // Reached when not connected, or when the tapped server is the draft itself, so no dialog
        // is shown.
        select.invoke();
    }
}
