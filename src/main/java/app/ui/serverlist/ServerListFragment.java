/*
 * Screen that shows the server list as two swipeable tabs and reacts to the server list API
 * result. onCreateView inflates the layout and builds the binding. onViewCreated then wires the
 * left button, the pager and the tab strip through that binding, so it must run after
 * onCreateView. Between onStart and onStop the fragment receives events, and onApiResponseEvent
 * either triggers a server fetch or shows a try-again or error dialog whose actions are
 * ReportErrorAction and RetryServerListAction. onResume and onPause switch the status bar colour
 * in and out.
 */
package app.ui.serverlist;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager2.widget.ViewPager2;

import app.servers.ServerTabFragment;
import app.shape.TypedDelegate;
import app.ui2.ActionClickListener;
import app.ui2.SqlResultMapper;
import app.ui2.TabPagerAdapter;

import app.registry.ScreenRegistry;

import com.pritaza.vpnpro.R$color;
import com.pritaza.vpnpro.R$id;
import com.pritaza.vpnpro.R$layout;
import com.pritaza.vpnpro.R$string;
import com.pritaza.vpnpro.common.MyApp;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;

import com.google.android.material.tabs.TabLayoutMediator;

import helper.DialogHelper;

import org.greenrobot.eventbus.Subscribe;

import app.runtime.Intrinsics;

import org.greenrobot.eventbus.ThreadMode;

import databinding.ServerListBinding;

import actions.MessageAction;

import app.dialog.ErrorDialogFragment;

import events.ApiResponseEvent;

import app.util.ViewFinder;

public final class ServerListFragment extends Fragment {
    public static final int INITIAL_TAB;
    /**
     * Set only in onCreateView; each later use checks it and throws instead of continuing if the
     * view was never created.
     */
    public ServerListBinding binding;
    /**
     * Tab fragments in page order, filled in onViewCreated: TAB_ALL first, then TAB_RECOMMENDED.
     */
    public final ArrayList tabs = new ArrayList();

    static {
        INITIAL_TAB = 0;
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Registration is limited to the started state, so API events arriving while stopped are
        // not delivered to onApiResponseEvent.
        ScreenRegistry.registerEvents(this);
    }

    @Override
    public final void onStop() {
        super.onStop();
        ScreenRegistry.unregisterEvents(this);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, android.os.Bundle savedInstanceState) {
        Intrinsics.i("inflater", inflater);
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        View inflate = inflater.inflate(R$layout.fragment_server_list, container, false);
        // id always holds the last view looked up, so the exception below names the first required
        // view that was missing. For example, if tabLayout is absent, id is R.id.tabLayout when
        // the chain stops.
        int id = R$id.btnLeft;
        ImageButton imageButton = (ImageButton) ViewFinder.findChildViewById(inflate, id);
        if (imageButton != null) {
            id = R$id.tabLayout;
            TabLayout tabLayout = (TabLayout) ViewFinder.findChildViewById(inflate, id);
            if (tabLayout != null) {
                id = R$id.viewPager;
                ViewPager2 viewPager2 = (ViewPager2) ViewFinder.findChildViewById(inflate, id);
                if (viewPager2 != null) {
                    ServerListBinding serverListBinding = new ServerListBinding((LinearLayout) inflate, imageButton, tabLayout, viewPager2);
                    this.binding = serverListBinding;
                    LinearLayout linearLayout = (LinearLayout) serverListBinding.root;
                    Intrinsics.h("binding.root", linearLayout);
                    return linearLayout;
                }
            }
        }
        String resourceName = inflate.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onViewCreated(View view, android.os.Bundle savedInstanceState) {
        Intrinsics.i("view", view);
        ServerListBinding buttonBinding = this.binding;
        if (buttonBinding == null) {
            Intrinsics.x("binding");
            throw null;
        }
        ((ImageButton) buttonBinding.btnLeft).setOnClickListener(new ActionClickListener(2, this));
        ServerTabFragment serverTabFragment = new ServerTabFragment("TAB_ALL");
        ServerTabFragment serverTabFragment2 = new ServerTabFragment("TAB_RECOMMENDED");
        ArrayList arrayList = this.tabs;
        arrayList.add(serverTabFragment);
        arrayList.add(serverTabFragment2);
        ServerListBinding pagerBinding = this.binding;
        if (pagerBinding == null) {
            Intrinsics.x("binding");
            throw null;
        }
        ((ViewPager2) pagerBinding.viewPager2).setAdapter(new TabPagerAdapter(this, this));
        ServerListBinding tabBinding = this.binding;
        if (tabBinding != null) {
            // TabLayoutMediator keeps the tab strip and the pager in step only once attach is
            // called; without attach the tabs would not follow page changes.
            new TabLayoutMediator((TabLayout) tabBinding.tabLayout, (ViewPager2) tabBinding.viewPager2, new SqlResultMapper(1)).attach();
        } else {
            Intrinsics.x("binding");
            throw null;
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        FragmentActivity activity = getActivity();
        if (activity != null) {
            // The colour is set on resume and switched to the bottom navigation background on
            // pause. getActivity may be null when detached, which skips the change.
            ScreenRegistry.setStatusBarColor(activity, R$color.colorPrimary);
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        FragmentActivity activity = getActivity();
        if (activity != null) {
            ScreenRegistry.setStatusBarColor(activity, R$color.colorNavBottomBackground);
        }
    }

    /**
     * ThreadMode.MAIN makes EventBus call this on the main thread, so dialogs can be shown
     * directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onApiResponseEvent(ApiResponseEvent event) {
        Intrinsics.i("event", event);
        // Only responses for the API_SERVER_LIST key are handled; any other key is ignored.
        if (Intrinsics.d(event.key, "API_SERVER_LIST")) {
            int status = event.status;
            // A 200 response is followed by fetchServers on the API manager rather than any
            // dialog.
            if (status == 200) {
                MyApp myApp = MyApp.instance;
                TypedDelegate.getApiManager().fetchServers();
                return;
            }
            boolean noResponse = false;
            // Any status of zero or below counts as no response. For example, 0 or -1 leads to the
            // try-again dialog, while 500 falls through to the error dialog.
            if (Integer.MIN_VALUE <= status && status < 1) {
                noResponse = true;
            }
            if (noResponse) {
                FragmentManager childFragmentManager = getChildFragmentManager();
                Intrinsics.h("childFragmentManager", childFragmentManager);
                MyApp myApp2 = MyApp.instance;
                String string = TypedDelegate.getContextApp().getString(R$string.try_again);
                Intrinsics.h("contextApp.getString(R.string.try_again)", string);
                DialogHelper.showDialog(childFragmentManager, string, MessageAction.INSTANCE);
                return;
            }
            // Every other status gets the same error dialog with the title, message and report
            // label. A 401 differs only in the id 1 given to both actions, which does not change
            // what they do.
            if (status != 401) {
                int dialogType = ErrorDialogFragment.DEFAULT_FLAG;
                FragmentManager childFragmentManager2 = getChildFragmentManager();
                Intrinsics.h("childFragmentManager", childFragmentManager2);
                // ReportErrorAction opens the report screen, and RetryServerListAction carries the
                // status into an error report.
                ReportErrorAction reportErrorAction = new ReportErrorAction(this, 0);
                MyApp myApp3 = MyApp.instance;
                TypedDelegate.showErrorDialog$default(childFragmentManager2, true, reportErrorAction, TypedDelegate.getContextApp().getString(R$string.error_dialog_title),
                        TypedDelegate.getContextApp().getString(R$string.error_dialog_message), TypedDelegate.getContextApp().getString(R$string.report), null,
                        new RetryServerListAction(this, status, 0), null, 648);
                return;
            } else {
                int dialogType2 = ErrorDialogFragment.DEFAULT_FLAG;
                FragmentManager childFragmentManager3 = getChildFragmentManager();
                Intrinsics.h("childFragmentManager", childFragmentManager3);
                ReportErrorAction reportErrorAction2 = new ReportErrorAction(this, 1);
                MyApp myApp4 = MyApp.instance;
                TypedDelegate.showErrorDialog$default(childFragmentManager3, true, reportErrorAction2, TypedDelegate.getContextApp().getString(R$string.error_dialog_title),
                        TypedDelegate.getContextApp().getString(R$string.error_dialog_message), TypedDelegate.getContextApp().getString(R$string.report), null,
                        new RetryServerListAction(this, status, 1), null, 648);
                return;
            }
        }
    }
}
