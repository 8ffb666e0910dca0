/*
 * Robolectric tests of the app filter opened from the VPN tab: which apps each tab lists and in
 * what order, that a recreated view keeps two tabs, and that checked apps are stored and kept
 * outside the VPN on connect. setUp resets VPN state, starts the backend and installs three
 * packages: Beta and Alpha as ordinary apps, and Gamma as a system app. The helpers open the
 * filter, lay out a tab's rows and wait for a given row count.
 */
package com.pritaza.vpnpro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.VpnFragment;
import app.ui2.AppListFragment;

import backend.BackendServer;

import com.google.android.material.tabs.TabLayout;
import com.pritaza.vpnpro.common.model.Server;

import de.blinkt.openvpn.core.OpenVPNThread;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowVpnService;

@RunWith(RobolectricTestRunner.class)
public class AppFilterTest {
    private BackendServer server;
    private MainActivity activity;

    @Before
    public void setUp() throws Exception {
        VpnState.reset();
        server = Backend.start();
        // Labels in another order than the packages, so that the list's own sort shows.
        install("com.example.one", "Beta", 0);
        install("com.example.two", "Alpha", 0);
        install("com.example.three", "Gamma", ApplicationInfo.FLAG_SYSTEM);
    }

    @After
    public void stopBackend() {
        server.stop();
        System.clearProperty("backend.url");
    }

    /**
     * Registers a package with Robolectric's package manager; loadLabel returns nonLocalizedLabel,
     * and FLAG_SYSTEM marks the package as a system app.
     */
    private static void install(String packageName, String label, int flags) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        info.applicationInfo.nonLocalizedLabel = label;
        info.applicationInfo.flags = flags;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
    }

    private VpnFragment vpnTab() {
        // The cast assumes the VPN tab still fills fragment_container.
        return (VpnFragment) activity.getSupportFragmentManager().findFragmentById(R$id.fragment_container);
    }

    /** Starts the app and taps the app-filter button in the VPN tab's top bar. */
    private AppListFragment openFilter() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Idling after the build attaches the VPN tab so that the button exists; idling after the
        // click commits the child transaction that adds the list.
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R$id.btn_app_filter).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The list is looked up in the VPN tab's child fragment manager under its class-name tag.
        AppListFragment list = (AppListFragment) vpnTab().getChildFragmentManager()
                .findFragmentByTag(AppListFragment.class.getName());
        assertNotNull(list);
        return list;
    }

    private RecyclerView rows(AppListFragment list, int tab) {
        RecyclerView rows = list.tabs.get(tab).recyclerView;
        // A RecyclerView creates its row children only once it is measured and laid out; the tall
        // exact size gives room for every row.
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 4000);
        return rows;
    }

    private List<String> names(RecyclerView rows) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < rows.getChildCount(); i++) {
            names.add(((TextView) rows.getChildAt(i).findViewById(R$id.tv_name)).getText().toString());
        }
        return names;
    }

    private void awaitRows(AppListFragment list, int tab, int count) {
        // tabs and the adapter are checked first because a tab's page and adapter may not exist
        // yet when polling starts.
        Backend.await(() -> list.tabs.size() > tab && list.tabs.get(tab).adapter != null
                && list.tabs.get(tab).adapter.getItemCount() == count);
    }

    private static Set<String> stored() {
        // Reads the stored set directly from the app's "myPref" file; a missing key gives an empty
        // set.
        SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("myPref", Context.MODE_PRIVATE);
        return prefs.getStringSet("KEY_DISALLOWED_VPN_APPS", Collections.emptySet());
    }

    @Test
    public void listsInstalledAppsOnTheFirstTabAndSystemAppsOnTheSecond() {
        AppListFragment list = openFilter();
        // Three rows: Alpha, Beta, and the app under test itself, which lands on the installed
        // tab.
        awaitRows(list, 0, 3);
        String self = activity.getApplicationInfo().loadLabel(activity.getPackageManager()).toString();
        List<String> installed = new ArrayList<>(List.of("Alpha", "Beta", self));
        // Sorted here because where the app's own label falls in alphabetical order depends on
        // that label.
        Collections.sort(installed);
        assertEquals(installed, names(rows(list, 0)));

        ((TabLayout) list.getView().findViewById(R$id.tabLayout)).getTabAt(1).select();
        shadowOf(Looper.getMainLooper()).idle();
        awaitRows(list, 1, 1);
        assertEquals(List.of("Gamma"), names(rows(list, 1)));

        // The back button must remove the list from the VPN tab's child fragments.
        list.getView().findViewById(R$id.btnLeft).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(vpnTab().getChildFragmentManager().findFragmentByTag(AppListFragment.class.getName()));
    }

    @Test
    public void aViewCreatedAgainShowsTheTwoTabsOnce() {
        AppListFragment list = openFilter();
        // Detaching and then attaching destroys and rebuilds the list's view without creating a
        // new fragment, so its tab setup runs twice while the count must stay 2.
        vpnTab().getChildFragmentManager().beginTransaction().detach(list).commitNow();
        vpnTab().getChildFragmentManager().beginTransaction().attach(list).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, ((TabLayout) list.getView().findViewById(R$id.tabLayout)).getTabCount());
    }

    @Test
    public void checkingAnAppKeepsItOutsideTheVpnAndUncheckingLetsItBackIn() throws Exception {
        // The first server from the backend's data file is saved as the draft ahead of the connect
        // at the end.
        JSONObject json = new JSONObject(new String(Files.readAllBytes(Paths.get(BackendServer.DATA_FILE)), "UTF-8"));
        Server.Companion.fromJSONObject(json.getJSONArray("servers").getJSONObject(0)).saveDraft();
        AppListFragment list = openFilter();
        awaitRows(list, 0, 3);
        // Rows are sorted by label, so child 0 is Alpha (com.example.two) and child 1 is Beta
        // (com.example.one).
        View alpha = rows(list, 0).getChildAt(0);
        View beta = rows(list, 0).getChildAt(1);

        // Trace: tapping Beta stores {one}, tapping Alpha adds two, and tapping Beta again leaves
        // {two}; each tap is stored at once, with no save step.
        beta.performClick();
        assertTrue(((CheckBox) beta.findViewById(R$id.img_check)).isChecked());
        assertEquals(Set.of("com.example.one"), stored());
        alpha.performClick();
        assertEquals(Set.of("com.example.one", "com.example.two"), stored());
        beta.performClick();
        assertFalse(((CheckBox) beta.findViewById(R$id.img_check)).isChecked());
        assertEquals(Set.of("com.example.two"), stored());

        // A connect afterwards (VPN permission held) keeps the checked app and the app itself
        // outside the VPN.
        list.getView().findViewById(R$id.btnLeft).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // A null prepare result makes VpnService.prepare report the permission as already granted,
        // so the connect goes ahead without a consent screen.
        ShadowVpnService.setPrepareResult(null);
        activity.findViewById(R$id.btnConnect).performClick();
        assertNotNull(OpenVPNThread.z);
        // The expected set is com.example.two, the only app still checked, plus the app's own
        // package.
        assertEquals(Set.of("com.example.two", activity.getPackageName()), OpenVPNThread.z.profile.j0);
    }
}
