/*
 * Robolectric tests for the splash, network-error, forced-update, main and apps-filter screens and
 * for the home and server-list presenters. Each test drives a screen through its real lifecycle
 * and then inspects what it starts or shows. Shadows stand in for the connectivity service,
 * package manager and main looper: setOnline fixes what the connectivity manager reports, idle
 * drains posted work before an assertion, and next reads which activity a screen asked to start.
 * Update tests swap in a FakeAppUpdateManager and walk it through accept, download and complete.
 * Apps-filter tests install a fake system package first and find tab fragments and rows by walking
 * the fragment manager.
 */
package com.pritaza.vpnpro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.vpn.core.ui.home.HomeView;
import app.vpn.core.ui.main.UpdateInfoListener;
import app.vpn.mvp.contract.servers.ServerListView;

import com.google.android.material.tabs.TabLayout;
import com.pritaza.vpnpro.common.model.App;
import com.pritaza.vpnpro.common.widget.SelectionAppItemView;
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager;
import com.google.android.play.core.install.model.AppUpdateType;
import com.pritaza.vpnpro.domain.model.Server;
import com.pritaza.vpnpro.presentation.apps.appsfilter.AppsFilterFragment;
import com.pritaza.vpnpro.presentation.home.HomePresenter;
import com.pritaza.vpnpro.presentation.main.MainActivity;
import com.pritaza.vpnpro.presentation.other.NetworkErrorActivity;
import com.pritaza.vpnpro.presentation.other.UpdateForceActivity;
import com.pritaza.vpnpro.presentation.servers.ServerListPresenter;
import com.pritaza.vpnpro.presentation.splash.SplashActivity;

import io.reactivex.Observable;

import models.TabInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNetwork;
import org.robolectric.shadows.ShadowNetworkInfo;

/** Issue 13: the older screens and presenters. */
@RunWith(RobolectricTestRunner.class)
public class OlderScreensTest {
    /**
     * Sets the shadow connectivity manager's active network to a connected Wi-Fi network, or to
     * none when online is false. Screens that check connectivity afterwards see this value, so
     * call it before the action under test.
     */
    private static void setOnline(boolean online) {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(online ? ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED) : null);
    }

    /**
     * Runs every task queued on the main looper, so work a screen posted, such as broadcast
     * deliveries or main-thread callbacks, has happened before the next assertion.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Pops the next activity start recorded by the shadow and returns null when nothing was
     * started. An implicit intent with no component gives Intent.class as a marker, and any other
     * intent gives its target class. Each call consumes one recorded start.
     */
    private static Class<?> next(Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        return intent == null ? null : intent.getComponent() == null ? Intent.class : classOf(intent);
    }

    private static Class<?> classOf(Intent intent) {
        try {
            // Resolving by name lets assertSame compare with a class literal; an unknown class
            // name fails the test as an AssertionError rather than a checked exception.
            return Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void splashOpensNetworkErrorWhenTheNetworkIsLost() {
        SplashActivity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Going offline before firing onLost means any connectivity check the screen makes in
        // response also sees no network.
        setOnline(false);
        // Calls every network callback the splash screen registered with the shadow manager, as if
        // the system had lost the network.
        for (ConnectivityManager.NetworkCallback callback : shadowOf(cm).getNetworkCallbacks()) {
            callback.onLost(ShadowNetwork.newInstance(1));
        }
        // The switch to the error screen may be posted, so the looper is drained before reading
        // the started activity.
        idle();
        assertSame(NetworkErrorActivity.class, next(activity));
    }

    @Test
    public void networkErrorRefreshOpensMainOnlyWhenOnline() {
        setOnline(false);
        NetworkErrorActivity activity = Robolectric.buildActivity(NetworkErrorActivity.class).setup().get();
        // While offline, the refresh button must start nothing.
        activity.findViewById(R.id.btnRefresh).performClick();
        assertNull(next(activity));

        // Once online, the same button opens MainActivity.
        setOnline(true);
        activity.findViewById(R.id.btnRefresh).performClick();
        assertSame(MainActivity.class, next(activity));
    }

    @Test
    public void updateForceOpensTheStorePageOrElseTheWebPage() {
        UpdateForceActivity activity = Robolectric.buildActivity(UpdateForceActivity.class).setup().get();
        // By default Robolectric lets any start succeed, so the first tap records the store URI
        // intent.
        activity.findViewById(R.id.btnUpdate).performClick();
        assertEquals("market://details?id=com.pritaza.vpnpro", shadowOf(activity).getNextStartedActivity().getDataString());

        // From here on, starts with no resolver fail. Only the web URL is given a resolver, so the
        // second tap must fall back to the web page.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        Intent web = new Intent(Intent.ACTION_VIEW, android.net.Uri.parse("http://play.google.com/store/apps/details?id=com.pritaza.vpnpro"));
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(web, new android.content.pm.ResolveInfo());
        activity.findViewById(R.id.btnUpdate).performClick();
        assertEquals(web.getDataString(), shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void olderMainCompletesADownloadedUpdateAndClosesWhenItIsRefused() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The fake replaces the activity's reviewManager and receives its stateListener, so
        // install-state changes from the fake reach the activity.
        FakeAppUpdateManager fake = new FakeAppUpdateManager(activity);
        activity.reviewManager = fake;
        fake.registerListener(activity.stateListener);
        // Offers a flexible update with version code 2, and the listener is fed the fake's info
        // directly. A visible confirmation dialog then shows that the flexible flow started.
        fake.setUpdateAvailable(2, AppUpdateType.FLEXIBLE);
        new UpdateInfoListener<>(activity).onSuccess(fake.getAppUpdateInfo().getResult());
        assertTrue(fake.isConfirmationDialogVisible());

        // Walking the fake through accept, start and complete leads to the install splash, which
        // means the activity completed the downloaded update.
        fake.userAcceptsUpdate();
        fake.downloadStarts();
        fake.downloadCompletes();
        assertTrue(fake.isInstallSplashScreenVisible());

        // A canceled result for request code 200 makes the activity finish.
        activity.onActivityResult(200, Activity.RESULT_CANCELED, null);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void olderMainCompletesAnUpdateDownloadedWhileItWasAway() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        FakeAppUpdateManager fake = new FakeAppUpdateManager(activity);
        activity.reviewManager = fake;
        fake.registerListener(activity.stateListener);
        fake.setUpdateAvailable(2, AppUpdateType.FLEXIBLE);
        new UpdateInfoListener<>(activity).onSuccess(fake.getAppUpdateInfo().getResult());
        fake.userAcceptsUpdate();
        fake.downloadStarts();

        // The download completes while the activity is stopped, so only the restart and resume
        // path can notice it and show the install splash.
        controller.pause().stop();
        fake.downloadCompletes();
        controller.restart().start().resume();
        assertTrue(fake.isInstallSplashScreenVisible());
    }

    @Test
    public void appsFilterTabsMoveThePagerAndBackCloses() throws Exception {
        VpnState.reset();
        // Adds a package flagged FLAG_SYSTEM so the system and all-apps tabs have something
        // besides this app to list.
        installSystemApp();
        // AppsFilterFragment is an activity here, so it is built with buildActivity.
        ActivityController<AppsFilterFragment> controller = Robolectric.buildActivity(AppsFilterFragment.class).setup();
        AppsFilterFragment activity = controller.get();
        TabLayout tabs = activity.findViewById(R.id.allowedAppTabs);
        ViewPager pager = activity.findViewById(R.id.allowedAppsViewer);
        assertEquals(3, tabs.getTabCount());
        assertEquals(3, pager.getAdapter().getCount());
        // While resumed, the screen colors the status bar with colorBlueActionButton; after pause
        // it switches to colorNavUnSelected.
        assertEquals(ContextCompat.getColor(activity, R.color.colorBlueActionButton), activity.getWindow().getStatusBarColor());

        // Selecting tab 2 moves the pager to page 2, which brings up the all-apps tab. Its adapter
        // fills later, hence the wait for a non-empty adapter.
        tabs.getTabAt(2).select();
        assertEquals(2, pager.getCurrentItem());
        // The third tab lists the installed and the system apps together.
        Backend.await(() -> allAppsTab(activity) != null && allAppsTab(activity).adapter != null
                && allAppsTab(activity).adapter.getItemCount() > 0);
        List<String> packages = new ArrayList<>();
        // Package names come from the adapter's data rather than from laid-out rows, so apps below
        // the visible area still count.
        for (App app : allAppsTab(activity).adapter.apps) {
            packages.add(app.getPackageName());
        }
        assertTrue(packages.contains("com.example.system"));
        assertTrue(packages.contains(activity.getPackageName()));

        // Pausing alone resets the status bar color; the back button then finishes the screen.
        controller.pause();
        assertEquals(ContextCompat.getColor(activity, R.color.colorNavUnSelected), activity.getWindow().getStatusBarColor());
        activity.findViewById(R.id.btnLeft).performClick();
        assertTrue(activity.isFinishing());
    }

    /**
     * Builds a PackageInfo named com.example.system whose ApplicationInfo carries FLAG_SYSTEM and
     * installs it in the shadow package manager.
     */
    private static void installSystemApp() {
        ApplicationInfo system = new ApplicationInfo();
        system.packageName = "com.example.system";
        system.flags = ApplicationInfo.FLAG_SYSTEM;
        PackageInfo systemPackage = new PackageInfo();
        systemPackage.packageName = system.packageName;
        systemPackage.applicationInfo = system;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(systemPackage);
    }

    /**
     * Returns the first TabInfo fragment whose tabName is TAB_ALL, or null until the pager has
     * created it.
     */
    private static TabInfo allAppsTab(AppsFilterFragment activity) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof TabInfo && "TAB_ALL".equals(((TabInfo) fragment).tabName)) {
                return (TabInfo) fragment;
            }
        }
        return null;
    }

    @Test
    public void aTickOnTheSystemTabShowsOnTheAllTabOfBothAppsFilterScreens() throws Exception {
        VpnState.reset();
        installSystemApp();
        // Runs the same check on the apps-filter screen and its settings counterpart, which use
        // the same tab and view ids.
        for (Class<? extends FragmentActivity> screen : List.of(AppsFilterFragment.class,
                com.pritaza.vpnpro.presentation.setting.appsfilter.AppsFilterFragment.class)) {
            FragmentActivity activity = Robolectric.buildActivity(screen).setup().get();
            TabLayout tabs = activity.findViewById(R.id.allowedAppTabs);
            // Opening tab 1 creates the system tab. The wait also needs the all-apps tab's row to
            // exist, since that row is compared afterwards.
            tabs.getTabAt(1).select();
            Backend.await(() -> appRow(activity, "TAB_SYSTEM") != null && appRow(activity, "TAB_ALL") != null);
            // ticked is the state the click should produce, so the check works whichever way the
            // row started; an unchecked row, for example, gives ticked true.
            boolean ticked = !appRow(activity, "TAB_SYSTEM").isChecked();
            appRow(activity, "TAB_SYSTEM").performClick();

            // After switching to the all-apps tab and draining the looper, that tab's row for the
            // same package must show the new state.
            tabs.getTabAt(2).select();
            idle();
            assertEquals(ticked, appRow(activity, "TAB_ALL").isChecked());
        }
    }

    /** The system app's row on the given tab, laid out, or null before the tab lists it. */
    private static SelectionAppItemView appRow(FragmentActivity activity, String tabName) {
        // Tabs whose view is not yet created are skipped, since their recyclerView has nothing to
        // lay out.
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof TabInfo && tabName.equals(((TabInfo) fragment).tabName) && fragment.getView() != null) {
                RecyclerView rows = ((TabInfo) fragment).recyclerView;
                // Measuring and laying out at a fixed 1080 by 4000 pixels makes the RecyclerView
                // bind its child rows without a window. Only rows that fit in that height are
                // searched.
                rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
                rows.layout(0, 0, 1080, 4000);
                for (int i = 0; i < rows.getChildCount(); i++) {
                    // Each child is mapped back to the adapter's app list through its adapter
                    // position, because child index and list index need not match.
                    App app = ((TabInfo) fragment).adapter.apps.get(rows.getChildAdapterPosition(rows.getChildAt(i)));
                    if (app.getPackageName().equals("com.example.system")) {
                        return (SelectionAppItemView) rows.getChildAt(i);
                    }
                }
            }
        }
        return null;
    }

    @Test
    public void settingAppsFilterTabsMoveThePagerAndBackCloses() throws Exception {
        VpnState.reset();
        // The same pager and back-button checks for the settings variant, which needs no system
        // app.
        com.pritaza.vpnpro.presentation.setting.appsfilter.AppsFilterFragment activity =
                Robolectric.buildActivity(com.pritaza.vpnpro.presentation.setting.appsfilter.AppsFilterFragment.class).setup().get();
        TabLayout tabs = activity.findViewById(R.id.allowedAppTabs);
        ViewPager pager = activity.findViewById(R.id.allowedAppsViewer);
        assertEquals(3, pager.getAdapter().getCount());
        // Selecting tab 1 must move the pager to page 1.
        tabs.getTabAt(1).select();
        assertEquals(1, pager.getCurrentItem());
        activity.findViewById(R.id.btnLeft).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void homePresenterForwardsConnectionStateWhileResumed() {
        List<String> calls = new ArrayList<>();
        // Fields are set directly. The view records only connect and disconnect calls.
        HomePresenter presenter = new HomePresenter();
        presenter.contextApp = RuntimeEnvironment.getApplication();
        presenter.view = new HomeView() {
            @Override
            public void onConnected() {
                calls.add("connected");
            }

            @Override
            public void onDisconnected() {
                calls.add("disconnected");
            }

            @Override
            public void onTrafficUpdate(String upload, String download) {
            }
        };
        LocalBroadcastManager broadcasts = LocalBroadcastManager.getInstance(RuntimeEnvironment.getApplication());
        // onResume subscribes the presenter to connectionState broadcasts. sendBroadcastSync
        // delivers each one at once, so its effect is in place before the next line runs.
        presenter.onResume();
        broadcasts.sendBroadcastSync(new Intent("connectionState").putExtra("state", "CONNECTED"));
        // After onPause the DISCONNECTED broadcast must not reach the view, so only connected is
        // recorded.
        presenter.onPause();
        broadcasts.sendBroadcastSync(new Intent("connectionState").putExtra("state", "DISCONNECTED"));
        assertEquals(Collections.singletonList("connected"), calls);
    }

    @Test
    public void serverListPresenterPassesListsAndErrors() {
        List<Object> shown = new ArrayList<>();
        ServerListPresenter presenter = new ServerListPresenter();
        presenter.onCreate();
        presenter.view = new ServerListView() {
            @Override
            public void showServers(List<Server> servers) {
                shown.add(servers);
            }

            @Override
            public void showError(Throwable error) {
                shown.add(error);
            }
        };
        List<Server> servers = Collections.singletonList(new Server("1", "Germany", "", "free", false, "", "de"));
        RuntimeException error = new RuntimeException("offline");
        // A list and then an error are observed in turn.
        presenter.observeServers(Observable.just(servers));
        presenter.observeServers(Observable.error(error));
        // Nothing has arrived before the looper runs, so results reach the view through posted
        // main-thread work rather than synchronously.
        assertFalse(shown.contains(servers));
        idle();
        // After idling, both arrive in subscription order: the list first, then the error.
        assertEquals(java.util.Arrays.asList(servers, error), shown);
    }
}
