/*
 * Drives one tab of the server list: a tab named "TAB_RECOMMENDED" lists only recommended servers,
 * and any other name lists every server. onCreateView inflates the layout and builds the binding,
 * onViewCreated shows a spinner, installs an adapter whose selection is the draft server and asks
 * the API manager to fetch servers. The list arrives later through onServerListFetchedEvent on the
 * main thread, which hides the spinner, filters and sorts the servers and hands them to the
 * adapter. The binding must be set by onCreateView before the other callbacks run, or they throw.
 * Registration with ScreenRegistry lasts from onViewCreated until onDestroyView.
 */
package app.servers;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.collections.CollectionsKt;
import app.databinding.ServerTabBinding;
import org.greenrobot.eventbus.Subscribe;
import app.events.ServerListFetchedEvent;
import app.registry.ScreenRegistry;
import app.runtime.Intrinsics;
import app.shape.TypedDelegate;
import app.util.UiConstants;
import app.util.ViewFinder;

import com.pritaza.vpnpro.R;
import com.pritaza.vpnpro.common.MyApp;
import com.pritaza.vpnpro.common.model.Server;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

public final class ServerTabFragment extends Fragment {
    public ServerTabBinding binding;
    /**
     * Null until onViewCreated, so an event that arrives earlier hides the spinner but updates no
     * list.
     */
    public ServerAdapter adapter;
    public final String tabName;

    public ServerTabFragment(String str) {
        this.tabName = str;
    }

    @Override // Fragment
    public final void onViewCreated(View view, android.os.Bundle savedInstanceState) {
        Intrinsics.checkParameterNotNull("view", view);
        // Paired with unregister in onDestroyView.
        ScreenRegistry.register(this);
        ServerTabBinding currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitialized("binding");
            throw null;
        }
        // 0 is View.VISIBLE; the spinner stays visible until a non-null list arrives.
        currentBinding.loadingView.setVisibility(0);
        // The same draft server is both the adapter's selected server and the one the selection
        // listener gets.
        Server draft = Server.Companion.getDraft();
        ServerAdapter adapter = new ServerAdapter(draft, new ServerSelectionListener(this, draft));
        this.adapter = adapter;
        ServerTabBinding currentBinding2 = this.binding;
        if (currentBinding2 == null) {
            Intrinsics.throwUninitialized("binding");
            throw null;
        }
        currentBinding2.recyclerView.setAdapter(adapter);
        MyApp contextApp = MyApp.contextApp;
        // Nothing is returned here; the list is applied in onServerListFetchedEvent.
        TypedDelegate.getApiManager().fetchServers();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onServerListFetchedEvent(ServerListFetchedEvent event) {
        Intrinsics.checkParameterNotNull("event", event);
        List list = event.servers;
        // A null list leaves the spinner showing and the adapter untouched.
        if (list != null) {
            ServerTabBinding currentBinding = this.binding;
            if (currentBinding == null) {
                Intrinsics.throwUninitialized("binding");
                throw null;
            }
            // 8 is View.GONE.
            currentBinding.loadingView.setVisibility(8);
            ServerAdapter serverAdapter = this.adapter;
            if (serverAdapter != null) {
                List<Server> list2 = list;
                // Filtering goes into a new list, so the event's own list is not changed.
                ArrayList arrayList = new ArrayList();
                for (Object obj : list2) {
                    Server server = (Server) obj;
                    // The recommended tab only lists recommended servers.
                    if (Intrinsics.areEqual(this.tabName, "TAB_RECOMMENDED") ? server.getRecommend() : true) {
                        arrayList.add(obj);
                    }
                }
                // sortedWith returns a new sorted list, which replaces the adapter's list as a
                // whole.
                serverAdapter.servers = CollectionsKt.sortedWith(arrayList, new UiConstants(3));
                // A full refresh, since the whole list has been replaced.
                serverAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override // Fragment
    public final void onDestroyView() {
        super.onDestroyView();
        // Registered again by onViewCreated when the view comes back.
        ScreenRegistry.unregister(this);
    }

    @Override // Fragment
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, android.os.Bundle savedInstanceState) {
        Intrinsics.checkParameterNotNull("inflater", layoutInflater);
        View inflate = layoutInflater.inflate(R.layout.fragment_server_tab, viewGroup, false);
        // viewId always holds the id being looked up, so the exception below names the first
        // missing view.
        int viewId = R.id.loadingView;
        ProgressBar progressBar = (ProgressBar) ViewFinder.findChildViewById(inflate, viewId);
        if (progressBar != null) {
            viewId = R.id.recyclerView;
            RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(inflate, viewId);
            if (recyclerView != null) {
                this.binding = new ServerTabBinding((FrameLayout) inflate, progressBar, recyclerView, 1);
                FrameLayout frameLayout = (FrameLayout) inflate;
                Intrinsics.checkExpressionNotNull("binding.root", frameLayout);
                return frameLayout;
            }
        }
        // For example, if loadingView is found but recyclerView is not, the message names the
        // recyclerView resource.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(viewId)));
    }
}
