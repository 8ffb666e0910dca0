/*
 * Shows a list of Server objects as SelectionServerItemView rows in a RecyclerView. The list
 * starts empty and is replaced as a whole by whoever sets servers, who must then call
 * notifyDataSetChanged. onCreateViewHolder inflates a row and wraps it in a ServerViewHolder that
 * keeps a reference back to this adapter. onBindViewHolder stores the server on that holder and
 * fills the row with a flag found through up to three drawable lookups, the country as title, the
 * state as description, the type, and a selected mark when the row's id equals the selected
 * server's id.
 */
package app.servers;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.callback.ClickCallback;
import kotlin.collections.CollectionsKt;
import app.registry.ScreenRegistry;
import androidx.recyclerview.widget.RecyclerView.Adapter;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;
import app.runtime.Intrinsics;

import com.pritaza.vpnpro.R;
import com.pritaza.vpnpro.common.model.Server;
import com.pritaza.vpnpro.common.widget.SelectionServerItemView;

import java.util.List;

public final class ServerAdapter extends Adapter {
    public final ClickCallback listener;
    /**
     * May be null; it is compared to each row by id, not by reference.
     */
    public final Server selectedServer;
    public List servers;

    /**
     * The selection listener is kept only as a ClickCallback.
     */
    public ServerAdapter(Server server, ServerSelectionListener selectionListener) {
        this.selectedServer = server;
        this.listener = selectionListener;
        this.servers = CollectionsKt.emptyList();
    }

    @Override // RecyclerAdapter
    public final int getItemCount() {
        return this.servers.size();
    }

    @Override // RecyclerAdapter
    public final void onBindViewHolder(ViewHolder holder, int position) {
        Integer flagId;
        if (holder instanceof ServerViewHolder) {
            ServerViewHolder serverViewHolder = (ServerViewHolder) holder;
            // Position comes from RecyclerView and stays below getItemCount, so it indexes servers
            // directly.
            Server server = (Server) this.servers.get(position);
            Intrinsics.checkParameterNotNull("server", server);
            serverViewHolder.server = server;
            View view = serverViewHolder.itemView;
            // A holder whose view is not the expected widget still gets its server stored, but
            // nothing is drawn.
            if (!(view instanceof SelectionServerItemView)) {
                view = null;
            }
            SelectionServerItemView selectionServerItemView = (SelectionServerItemView) view;
            if (selectionServerItemView != null) {
                String countryCode = server.getCountryCode();
                if (countryCode == null) {
                    flagId = null;
                } else {
                    // Try the code itself, then "ic_<code>", then "ic_<first letter>".
                    Integer resourceId = new Integer(ScreenRegistry.findDrawableId(countryCode));
                    // The adapter treats -1 from findDrawableId as "no drawable found" and falls
                    // through to the next name.
                    if (resourceId.intValue() == -1) {
                        resourceId = new Integer(ScreenRegistry.findDrawableId("ic_".concat(countryCode)));
                    }
                    flagId = null;
                    // An empty code has no first letter, so it stops at the two lookups above.
                    if (resourceId.intValue() == -1 && countryCode.length() > 0) {
                        StringBuilder sb = new StringBuilder("ic_");
                        sb.append((CharSequence) countryCode, 0, 1);
                        resourceId = new Integer(ScreenRegistry.findDrawableId(sb.toString()));
                    }
                    if (resourceId.intValue() != -1) {
                        flagId = resourceId;
                    }
                }
                // A null country code or three failed lookups both pass -1 to setFlag.
                selectionServerItemView.setFlag(flagId != null ? flagId.intValue() : -1);
                selectionServerItemView.setTitle(server.getCountry());
                selectionServerItemView.setDescription(server.getState());
                selectionServerItemView.setType(server.getType());
                selectionServerItemView.setEndAction(0);
                Server selected = serverViewHolder.adapter.selectedServer;
                // The id of the selected server is read through the holder's adapter, which is
                // this adapter, so all rows share one selected server.
                selectionServerItemView.setSelected(Intrinsics.areEqual(selected != null ? selected.getId() : null, server.getId()));
            }
        }
    }

    @Override // RecyclerAdapter
    public final ViewHolder onCreateViewHolder(android.view.ViewGroup recyclerView, int viewType) {
        Intrinsics.checkParameterNotNull("parent", recyclerView);
        // attachToRoot is false because RecyclerView adds the row to its parent itself.
        View inflate = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.item_server, recyclerView, false);
        if (inflate != null) {
            // The cast throws ClassCastException if the layout root is not a
            // SelectionServerItemView.
            return new ServerViewHolder(this, (SelectionServerItemView) inflate);
        }
        throw new NullPointerException("rootView");
    }
}
