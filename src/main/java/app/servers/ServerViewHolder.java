/*
 * Holds one server row: a reference back to the adapter, the server that onBindViewHolder last
 * stored, and a click listener attached once when the holder is built, so rebinding only replaces
 * server.
 */
package app.servers;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;
import app.ui.ClickActionListener;

import com.pritaza.vpnpro.common.model.Server;
import com.pritaza.vpnpro.common.widget.SelectionServerItemView;

public final class ServerViewHolder extends ViewHolder {
    public final ServerAdapter adapter;
    public Server server;

    public ServerViewHolder(ServerAdapter adapter, SelectionServerItemView selectionServerItemView) {
        super(selectionServerItemView);
        this.adapter = adapter;
        selectionServerItemView.setOnClickListener(new ClickActionListener(adapter, 1, this));
    }
}
