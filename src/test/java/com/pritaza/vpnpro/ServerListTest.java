/*
 * Robolectric tests of the server list opened from the VPN tab of MainActivity, run against a
 * local backend that is started before each test and stopped after it. Each test starts the app,
 * waits for registration and taps the servers button. It then reads the list's tabs, rows and
 * check boxes, or its error dialogs. Rows exist only after the fixed-size measure and layout that
 * titles performs, so checks and row clicks must come after a titles call. setStatus steers the
 * server list path to answer with an HTTP error, and stopping the server leaves requests
 * unanswered.
 */
package com.pritaza.vpnpro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import app.dialog.ErrorDialogFragment;
import app.events.ServerListFetchedEvent;
import app.servers.ServerTabFragment;
import app.ui.VpnFragment;
import app.ui.serverlist.ServerListFragment;
import app.util.ViewFinder;

import backend.BackendServer;


import dialogs.RefreshDialogFragment;

import com.google.android.material.tabs.TabLayout;
import com.pritaza.vpnpro.common.model.Server;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ServerListTest {
    /**
     * The backend is started fresh for each test; setStatus on it changes what a path returns.
     */
    private BackendServer server;
    /**
     * Set by startApp; a second startApp replaces it with a new activity.
     */
    private MainActivity activity;

    @Before
    public void startBackend() throws Exception {
        // A running VPN would make a tap ask first; none runs here.
        VpnState.reset();
        server = Backend.start();
    }

    @After
    public void stopBackend() {
        // Also clears backend.url, so no later test reads this test's setting.
        server.stop();
        System.clearProperty("backend.url");
    }

    private VpnFragment vpnTab() {
        // The VPN tab is whatever fragment sits in fragment_container, and the server list lives
        // in that tab's child fragment manager.
        return (VpnFragment) activity.getSupportFragmentManager().findFragmentById(R$id.fragment_container);
    }

    /** Starts the app, waits for its registration, and taps the server button on the VPN tab. */
    private ServerListFragment openList() {
        startApp();
        return tapServers();
    }

    private void startApp() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The app counts as ready once a UUID is stored under KEY_UUID and the fragment tagged
        // loading has been removed.
        Backend.await(() -> ViewFinder.getString("KEY_UUID") != null
                && activity.getSupportFragmentManager().findFragmentByTag("loading") == null);
    }

    private ServerListFragment tapServers() {
        activity.findViewById(R$id.btnServers).performClick();
        // Draining the looper commits the child fragment transaction, so the list can be found by
        // its class-name tag.
        shadowOf(Looper.getMainLooper()).idle();
        ServerListFragment list = (ServerListFragment) vpnTab().getChildFragmentManager()
                .findFragmentByTag(ServerListFragment.class.getName());
        assertNotNull(list);
        return list;
    }

    private RecyclerView rows(ServerListFragment list, int tab) {
        // Each tab's rows are reached through its binding, which is null until the tab's view
        // exists.
        return ((ServerTabFragment) list.tabs.get(tab)).binding.recyclerView;
    }

    private List<String> titles(RecyclerView rows) {
        // A fixed 1080 by 4000 layout makes the RecyclerView create its visible rows without a
        // window; rows that do not fit are not read.
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 4000);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < rows.getChildCount(); i++) {
            titles.add(((TextView) rows.getChildAt(i).findViewById(R$id.tv_title)).getText().toString());
        }
        return titles;
    }

    private List<Boolean> checks(RecyclerView rows) {
        List<Boolean> checks = new ArrayList<>();
        // Reads the current child views without laying them out, so it sees rows only after a
        // titles call.
        for (int i = 0; i < rows.getChildCount(); i++) {
            checks.add(((CheckBox) rows.getChildAt(i).findViewById(R$id.img_check)).isChecked());
        }
        return checks;
    }

    private void showTab(ServerListFragment list, int tab) {
        TabLayout tabs = list.getView().findViewById(R$id.tabLayout);
        tabs.getTabAt(tab).select();
        // Idling lets the pager create the selected tab's fragment.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void listsAllServersByPriorityAndTheRecommendedOnTheSecondTab() {
        ServerListFragment list = openList();
        // Rows fill when the server response arrives, so the test waits for all three.
        Backend.await(() -> rows(list, 0).getAdapter().getItemCount() == 3);
        assertEquals(List.of("United States", "Germany", "Japan"), titles(rows(list, 0)));

        showTab(list, 1);
        // Tab 1 is created on demand, so the wait covers the tab list, the tab's binding and its
        // two rows.
        Backend.await(() -> list.tabs.size() == 2 && ((ServerTabFragment) list.tabs.get(1)).binding != null
                && rows(list, 1).getAdapter().getItemCount() == 2);
        assertEquals(List.of("United States", "Germany"), titles(rows(list, 1)));
    }

    @Test
    public void tappingAServerMakesItTheDraftAndShowsItOnTheVpnTab() {
        ServerListFragment list = openList();
        Backend.await(() -> rows(list, 0).getAdapter().getItemCount() == 3);
        // Laying out first makes child 2, the Japan row, exist so it can be clicked.
        titles(rows(list, 0));
        rows(list, 0).getChildAt(2).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // Choosing a server removes the list, stores the server as the draft and relabels the
        // servers button.
        assertNull(vpnTab().getChildFragmentManager().findFragmentByTag(ServerListFragment.class.getName()));
        assertEquals("jp-tyo", Server.Companion.getDraft().getId());
        TextView title = activity.findViewById(R$id.btnServers).findViewById(R$id.tv_title);
        assertEquals("Japan", title.getText().toString());

        // Opened again, the list marks the draft.
        ServerListFragment again = tapServers();
        Backend.await(() -> rows(again, 0).getAdapter().getItemCount() == 3);
        titles(rows(again, 0));
        // Only the third row, the draft, is checked.
        assertEquals(List.of(false, false, true), checks(rows(again, 0)));
    }

    @Test
    public void backClosesTheList() {
        ServerListFragment list = openList();
        list.getView().findViewById(R$id.btnLeft).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(vpnTab().getChildFragmentManager().findFragmentByTag(ServerListFragment.class.getName()));
    }

    @Test
    public void aClosedListLeavesNoTabListeningForServers() {
        ServerListFragment list = openList();
        Backend.await(() -> rows(list, 0).getAdapter().getItemCount() == 3);
        ServerTabFragment tab = (ServerTabFragment) list.tabs.get(0);
        list.getView().findViewById(R$id.btnLeft).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The tab was registered on EventBus while open; closing the list must unregister it so it
        // receives no further server lists.
        assertFalse(EventBus.getDefault().isRegistered(tab));
    }

    @Test
    public void aServerWithAnEmptyCountryCodeIsListedAndShownWithTheGlobe() {
        ServerListFragment list = openList();
        Backend.await(() -> rows(list, 0).getAdapter().getItemCount() == 3);
        // Posting the event replaces the three rows with the single posted server. The assertion
        // follows without idling, so the test relies on delivery being synchronous.
        EventBus.getDefault().post(new ServerListFetchedEvent(List.of(new Server("xx", "Nowhere", "", "", "b3Zwbg==", 0, 1, false))));
        assertEquals(List.of("Nowhere"), titles(rows(list, 0)));

        rows(list, 0).getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View button = activity.findViewById(R$id.btnServers);
        assertEquals("Nowhere", ((TextView) button.findViewById(R$id.tv_title)).getText().toString());
        // Even with an empty country code, the flag image on the button stays visible.
        assertEquals(View.VISIBLE, button.findViewById(R$id.img_flag).getVisibility());
    }

    @Test
    public void failedListsShowTheErrorDialogOrTheTryAgainMessage() {
        // An HTTP 500 from the server list path must produce the showError dialog with a Report
        // action.
        server.setStatus("/api/servers", 500);
        ServerListFragment list = openList();
        FragmentManager fm = list.getChildFragmentManager();
        Backend.await(() -> fm.findFragmentByTag("showError") != null);
        ErrorDialogFragment dialog = (ErrorDialogFragment) fm.findFragmentByTag("showError");
        TextView report = dialog.getDialog().findViewById(R$id.tvAction);
        assertEquals("Report", report.getText().toString());

        // No answer at all (status 0) gives the try-again message instead.
        startApp();
        // The new app registers before the server stops, so only the list request goes unanswered.
        server.stop();
        ServerListFragment offline = tapServers();
        FragmentManager offlineFm = offline.getChildFragmentManager();
        Backend.await(() -> offlineFm.findFragmentByTag("refresh") != null);
        assertEquals("Try again", ((RefreshDialogFragment) offlineFm.findFragmentByTag("refresh")).message);
        // An unanswered request must not show the error dialog as well.
        assertNull(offlineFm.findFragmentByTag("showError"));
    }

    @Test
    public void reportOnAFailedListSendsOneMailAndClosesTheList() {
        // Registers a mail activity for SENDTO with mailto data, so the report intent can resolve.
        IntentFilter mail = new IntentFilter(Intent.ACTION_SENDTO);
        mail.addDataScheme("mailto");
        mail.addCategory(Intent.CATEGORY_DEFAULT);
        ComponentName mailApp = new ComponentName("mail.app", "mail.app.Compose");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(mailApp);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(mailApp, mail);
        server.setStatus("/api/servers", 500);
        ServerListFragment list = openList();
        FragmentManager fm = list.getChildFragmentManager();
        Backend.await(() -> fm.findFragmentByTag("showError") != null);
        ((ErrorDialogFragment) fm.findFragmentByTag("showError")).getDialog().findViewById(R$id.tvAction).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        List<String> texts = new ArrayList<>();
        // Drains every recorded start, so a second mail would show up as an extra entry.
        for (Intent sent; (sent = shadowOf(activity).getNextStartedActivity()) != null; ) {
            texts.add(sent.getStringExtra(Intent.EXTRA_TEXT));
        }
        // Exactly one mail carrying the error code must be sent, and the list must close.
        assertEquals(List.of("Error code: 500"), texts);
        assertNull(vpnTab().getChildFragmentManager().findFragmentByTag(ServerListFragment.class.getName()));

        // With status 0 the path answers normally again, so a reopened list loads its three
        // servers.
        server.setStatus("/api/servers", 0);
        ServerListFragment again = tapServers();
        Backend.await(() -> rows(again, 0).getAdapter().getItemCount() == 3);
    }
}
