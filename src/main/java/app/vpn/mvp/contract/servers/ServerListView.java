/*
 * The screen side of server loading: a presenter calls showServers with a whole list, or showError
 * with the failure.
 */
package app.vpn.mvp.contract.servers;

import app.vpn.mvp.base.ui.BaseView;

import com.pritaza.vpnpro.domain.model.Server;

import java.util.List;

/**
 * Shows the server list that ServerListPresenter feeds, or the error that ended it.
 */
public interface ServerListView extends BaseView {
    void showServers(List<Server> servers);

    void showError(Throwable error);
}
