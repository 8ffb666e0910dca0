/*
 * Sets up the app's main screen. onCreate inflates the layout and checks that the bottom bar, its
 * two tab items and the fragment container exist. It then points the static navigator at this
 * activity and wires the two tabs to a VPN fragment and a More fragment. Next it hands this
 * activity to the shared update manager and, depending on the connectivity state, shows a refresh
 * dialog or runs setupDevice. setupDevice either registers the device with a server behind a
 * loading dialog when no UUID is stored, or runs the update check and the billing and startup
 * calls. The lifecycle methods pause, resume and destroy the shared ad view, and onDestroy also
 * ends the billing client connection when the billing manager's r flag is set.
 */
package com.pritaza.vpnpro;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.emoji2.text.BillingManager;
import androidx.fragment.app.FragmentManager;

import com.google.firebase.analytics.AnalyticsInit;

import bottomnav.BottomNavBar;

import com.pritaza.vpnpro.common.MyApp;
import com.pritaza.vpnpro.common.model.Server;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.internal.measurement.AdsManager;
import com.google.android.gms.internal.play_billing.q_2;
import com.android.billingclient.api.BillingClientImpl;
import com.android.billingclient.api.BillingServiceConnection;
import com.onesignal.y3_2;

import connectivity.ConnectedState;
import connectivity.ConnectivityProvider;

import app.billing.ApiResponseLambda;
import app.billing.CallbackRouter;
import app.billing.NavigationClickListener;
import app.billing.ServerApi;
import app.billing.SuccessCallbackAdapter;
import app.billing.UpdateInstallListener;
import core.UpdateManager;
import app.billing.UpdateStateLambda;

import app.dialog.ErrorDialogFragment;
import app.dialog.LoadingDialogFragment;
import dialogs.RefreshDialogFragment;

import com.pritaza.vpnpro.databinding.ActivityMainBinding;

import helper.DialogHelper;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.android.play.core.appupdate.AppUpdateInfo;

import navigation.NavigatorHelper;

import navitem.NavItem;

import network.NetworkStatus;

import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;

import app.registry.ScreenRegistry;

import app.shape.TypedDelegate;

import startup.StartupCallback;

import app.ui.IntValueHolder;
import app.ui.MainActivityAction;
import app.ui.MainActivityIntAction;
import app.ui.MoreFragment;
import ui.RetryAction;
import app.ui.VpnFragment;

import app.util.ViewFinder;

import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;

public final class MainActivity extends AppCompatActivity {
    /**
     * Static, so one navigator outlives any single activity instance. onCreate rebinds it to the
     * current fragment manager and binding every time.
     */
    public static final NavigatorHelper navigator = new NavigatorHelper();
    /**
     * Assigned in onCreate only after every required child view was found; the navigator and the
     * tab wiring read it from then on.
     */
    public ActivityMainBinding binding;

    /**
     * Static entry point that takes the activity explicitly. It initializes analytics and the
     * Mobile Ads SDK against the application context, runs the same setupDevice path that onCreate
     * uses when connected, and then registers the activity with ScreenRegistry.
     */
    public static final void initSdks(MainActivity activity) {
        activity.getClass();
        MyApp companion = MyApp.instance;
        AnalyticsInit.init(TypedDelegate.getContextApp());
        MobileAds.initialize(TypedDelegate.getContextApp(), new IntValueHolder(0));
        activity.setupDevice();
        ScreenRegistry.register(activity, new StartupCallback());
    }

    /**
     * Shows the shared error dialog with the localized title, message and report texts; the
     * RetryAction passed to it keeps this activity and the given code.
     */
    public static final void showErrorDialog(MainActivity activity, int code) {
        activity.getClass();
        int initMarker = ErrorDialogFragment.DEFAULT_FLAG;
        FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
        app.runtime.Intrinsics.h("supportFragmentManager", supportFragmentManager);
        MyApp companion = MyApp.instance;
        TypedDelegate.showErrorDialog$default(supportFragmentManager, false, null, TypedDelegate.getContextApp().getString(R.string.error_dialog_title), TypedDelegate.getContextApp().getString(R.string.error_dialog_message), TypedDelegate.getContextApp().getString(R.string.report), null, new RetryAction(activity, code, 2), null, 652);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        LayoutInflater layoutInflater = getLayoutInflater();
        View inflate = layoutInflater.inflate(R.layout.activity_main, null, false);
        // missingId always holds the ID of the view currently being looked up, so when a lookup
        // returns null the exception at the end names that view. For example, a layout without
        // nav_vpn fails with nav_vpn's resource name.
        int missingId = R.id.bottom_nav_bar;
        View findView = ViewFinder.findChildViewById(inflate, R.id.bottom_nav_bar);
        if (findView != null) {
            LinearLayout linearLayout = (LinearLayout) findView;
            missingId = R.id.nav_more;
            View findView2 = ViewFinder.findChildViewById(findView, R.id.nav_more);
            if (findView2 != null) {
                NavItem bind = NavItem.bind(findView2);
                missingId = R.id.nav_vpn;
                View findView3 = ViewFinder.findChildViewById(findView, R.id.nav_vpn);
                if (findView3 != null) {
                    NavItem bind2 = NavItem.bind(findView3);
                    BottomNavBar bottomNavBar = new BottomNavBar(linearLayout, linearLayout, bind, bind2);
                    missingId = R.id.fragment_container;
                    FrameLayout frameLayout = (FrameLayout) ViewFinder.findChildViewById(inflate, R.id.fragment_container);
                    if (frameLayout != null) {
                        binding = new ActivityMainBinding((RelativeLayout) inflate, bottomNavBar, frameLayout);
                        setContentView(binding.root);
                        // When the user type is 0 and the draft is of type 1, the draft is always
                        // removed. In every other case it is removed only when it has no OVPN
                        // text. For example, user type 2 with a non-empty config keeps the draft,
                        // while with no draft at all ovpn is null and removeDraft is still called.
                        Server draft = Server.Companion.getDraft();
                        if (ViewFinder.getUserType() != 0 || !(draft != null && draft.getType() == 1)) {
                            String ovpn = draft != null ? draft.getOvpn() : null;
                            if (ovpn == null || ovpn.length() == 0) {
                                Server.Companion.removeDraft();
                            }
                        } else {
                            Server.Companion.removeDraft();
                        }
                        NavigatorHelper navigatorHelper = navigator;
                        ActivityMainBinding activityBinding = this.binding;
                        if (activityBinding == null) {
                            app.runtime.Intrinsics.x("binding");
                            throw null;
                        }
                        FragmentManager supportFragmentManager = getSupportFragmentManager();
                        app.runtime.Intrinsics.h("supportFragmentManager", supportFragmentManager);
                        navigatorHelper.getClass();
                        // The navigator may still hold an earlier activity's current item,
                        // fragment manager and binding, so all three are replaced before any tab
                        // is wired.
                        navigatorHelper.currentItem = null;
                        navigatorHelper.fragmentManager = supportFragmentManager;
                        navigatorHelper.binding = activityBinding;
                        // The items of an earlier activity are dropped with it.
                        navigatorHelper.navItems.clear();
                        NavItem navVpn = activityBinding.bottomNavBar.navVpn;
                        app.runtime.Intrinsics.h("binding.bottomNavBar.navVpn", navVpn);
                        NavItem navMore = activityBinding.bottomNavBar.navMore;
                        app.runtime.Intrinsics.h("binding.bottomNavBar.navMore", navMore);
                        ((List) navigatorHelper.navItems).add(navVpn);
                        ((List) navigatorHelper.navItems).add(navMore);
                        // Each tab's listener is handed one fragment created here, so new
                        // fragments are built once per onCreate.
                        VpnFragment vpnFragment = new VpnFragment();
                        MoreFragment moreFragment = new MoreFragment();
                        navVpn.label.setText(R.string.nav_tab_vpn);
                        MyApp companion = MyApp.instance;
                        MyApp contextApp = TypedDelegate.getContextApp();
                        int vpnIconId = R.drawable.ic_nav_vpn;
                                        Drawable vpnIcon = ContextCompat.getDrawable(contextApp, vpnIconId);
                        navVpn.icon.setImageDrawable(vpnIcon);
                        navVpn.root.setOnClickListener(new NavigationClickListener(navigatorHelper, navVpn, vpnFragment, 0));
                        navMore.label.setText(R.string.nav_tab_more);
                        Drawable moreIcon = ContextCompat.getDrawable(TypedDelegate.getContextApp(), R.drawable.ic_nav_more);
                        navMore.icon.setImageDrawable(moreIcon);
                        navMore.root.setOnClickListener(new NavigationClickListener(navigatorHelper, navMore, moreFragment, 1));
                        // Simulates a tap so the VPN tab starts selected through the same listener
                        // a real tap uses.
                        activityBinding.bottomNavBar.navVpn.root.performClick();
                        UpdateManager updateManager = MyApp.updateManager;
                        if (updateManager == null) {
                            app.runtime.Intrinsics.x("updateManager");
                            throw null;
                        }
                        // Create the shared app update component once
                        // The class lock makes concurrent callers share one AppUpdateManager. The application
                        // context is preferred so the shared instance does not keep this activity
                        // alive; the activity is used only when that context is null.
                        updateManager.appUpdateManager = AppUpdateManagerFactory.create(this);
                        // The install listener and the result callback both hold this activity, so
                        // the shared update manager is rebound to the newest activity on every
                        // onCreate.
                        updateManager.installListener = new UpdateInstallListener(updateManager, this);
                        ActivityResultContracts.StartIntentSenderForResult contract = new ActivityResultContracts.StartIntentSenderForResult();
                        CallbackRouter resultCallback = new CallbackRouter(updateManager, 1, this);
                        // registerForActivityResult must be called before the activity reaches the
                        // STARTED state, so the launcher is registered here rather than in
                        // setupDevice or onResume.
                        updateManager.updateLauncher = registerForActivityResult(contract, resultCallback);
                        // onResume runs its update query only when this flag is set; setupDevice
                        // checks only that appUpdateManager is non-null.
                        updateManager.initialized = true;
                        ConnectivityProvider networkMonitor = MyApp.connectivityProvider;
                        if (networkMonitor == null) {
                            app.runtime.Intrinsics.x("connectivityProvider");
                            throw null;
                        }
                        NetworkStatus state = networkMonitor.getState();
                        app.runtime.Intrinsics.i("<this>", state);
                        // Any state that is not a ConnectedState counts as disconnected, the same
                        // as a ConnectedState whose isConnected is false.
                        ConnectedState connected = state instanceof ConnectedState ? (ConnectedState) state : null;
                        // Without a connection, offer a refresh instead of registering the device
                        if (!(connected != null && connected.isConnected)) {
                            showRefreshDialog();
                        } else {
                            setupDevice();
                        }
                        return;
                    }
                }
            }
        }
        // Reached only when one of the four required views is missing; the message carries the
        // resource name of missingId.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        MyApp companion = MyApp.instance;
        AdsManager adsManager = TypedDelegate.getAdsManager();
        // The ad view is hidden, then destroy() is called on it, then its reference is dropped, so later
        // onPause and onResume calls find null and skip it.
        View adView = (AdView) adsManager.s_2;
        if (adView != null) {
            adView.setVisibility(8);
        }
        AdView adView2 = (AdView) adsManager.s_2;
        if (adView2 != null) {
            adView2.destroy();
        }
        adsManager.s_2 = null;
        BillingManager billingManager = TypedDelegate.getBillingManager();
        // When r is false the whole teardown is skipped. r is cleared at the end, so a later
        // onDestroy on the same shared manager does not repeat the teardown.
        if (billingManager.r) {
            BillingClientImpl billingClient = (BillingClientImpl) billingManager.v;
            billingClient.f.o(12);
            try {
                billingClient.d.q();
                if (billingClient.h != null) {
                    BillingServiceConnection serviceConnection = billingClient.h;
                    // The connection's two fields are changed while holding its r object as the
                    // lock.
                    synchronized (serviceConnection.r) {
                        serviceConnection.t = null;
                        serviceConnection.s = true;
                    }
                }
                // The service is unbound only when both h and g are set. h is nulled straight
                // after, so this block never unbinds the same connection twice.
                if (billingClient.h != null && billingClient.g != null) {
                    q_2.d("BillingClient", "Unbinding from service.");
                    billingClient.e.unbindService(billingClient.h);
                    billingClient.h = null;
                }
                billingClient.g = null;
                ExecutorService executorService = billingClient.t;
                if (executorService != null) {
                    // shutdownNow interrupts running tasks and returns the queued ones; that list
                    // is ignored here and the executor reference is dropped.
                    executorService.shutdownNow();
                    billingClient.t = null;
                }
            } catch (Exception ex) {
                q_2.f("BillingClient", "There was an exception while ending connection!", ex);
            } finally {
                // The finally block sets a to 3 whether the steps above succeeded or threw.
                billingClient.a = 3;
            }
            billingManager.r = false;
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        MyApp companion = MyApp.instance;
        // After onDestroy has cleared s_2 this finds null and pauses nothing.
        AdView adView = (AdView) TypedDelegate.getAdsManager().s_2;
        if (adView != null) {
            adView.pause();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        MyApp companion = MyApp.instance;
        AdView adView = (AdView) TypedDelegate.getAdsManager().s_2;
        if (adView != null) {
            adView.resume();
        }
        UpdateManager updateManager = MyApp.updateManager;
        if (updateManager == null) {
            app.runtime.Intrinsics.x("updateManager");
            throw null;
        }
        // The update query runs on every resume, but only once onCreate has wired the update
        // manager. Its success listener runs on the main thread with UpdateStateLambda variant 0,
        // while setupDevice uses variant 1.
        if (updateManager.initialized) {
            AppUpdateManager appUpdateManager = updateManager.appUpdateManager;
            if (appUpdateManager != null) {
                Task<AppUpdateInfo> task = appUpdateManager.getAppUpdateInfo();
                if (task != null) {
                    UpdateStateLambda stateLambda = new UpdateStateLambda(updateManager, 0);
                    SuccessCallbackAdapter successListener = new SuccessCallbackAdapter(stateLambda, 1);
                    task.addOnSuccessListener(TaskExecutors.MAIN_THREAD, successListener);
                }
            }
        }
    }

    public final void setupDevice() {
        String readPref = ViewFinder.getString("KEY_UUID");
        // Register the device first when no UUID is stored yet
        if (readPref == null || readPref.length() == 0) {
            int initMarker = LoadingDialogFragment.DEFAULT_FLAG;
            FragmentManager supportFragmentManager = getSupportFragmentManager();
            app.runtime.Intrinsics.h("supportFragmentManager", supportFragmentManager);
            MainActivityAction callback = new MainActivityAction(this, 0);
            MainActivityIntAction unauthorizedCallback = new MainActivityIntAction(this, 0);
            MainActivityIntAction otherErrorCallback = new MainActivityIntAction(this, 1);
            MainActivityAction networkErrorCallback = new MainActivityAction(this, 1);
            LoadingDialogFragment loadingDialogFragment = new LoadingDialogFragment();
            // All four callbacks are assigned before show(), so the dialog has them from its first
            // display. The callback instances differ only by their second constructor argument.
            loadingDialogFragment.successCallback = callback;
            loadingDialogFragment.unauthorizedCallback = unauthorizedCallback;
            loadingDialogFragment.otherErrorCallback = otherErrorCallback;
            loadingDialogFragment.networkErrorCallback = networkErrorCallback;
            loadingDialogFragment.show(supportFragmentManager, "loading");
            MyApp companion = MyApp.instance;
            ServerApi apiManager = TypedDelegate.getApiManager();
            // The body is a JSON object with the single key did, holding the device's ANDROID_ID
            // from Settings.Secure; an id of abc serializes as {"did":"abc"}.
            Map payload = Collections.singletonMap("did", Settings.Secure.getString(TypedDelegate.getContextApp().getContentResolver(), "android_id"));
            app.runtime.Intrinsics.h("singletonMap(pair.first, pair.second)", payload);
            // The POST passes 6000, the serialized body and the API manager's shared headers. Its
            // two handlers are ApiResponseLambda variants 3 and 4, bound to the same ServerApi.
            ServerApi.postRequest("https://vpnservice.example/api/uuid", 6000, apiManager.gson.toJson(payload), apiManager.headers, new ApiResponseLambda(apiManager, 3), new ApiResponseLambda(apiManager, 4));
            // Returning here skips the update check, the billing call and the y3_2 calls below, so
            // on this path they run only if setupDevice is entered again with a stored UUID.
            return;
        }
        UpdateManager updateManager = MyApp.updateManager;
        if (updateManager == null) {
            app.runtime.Intrinsics.x("updateManager");
            throw null;
        }
        // No initialized check is made here; a null appUpdateManager or a null task simply skips
        // the update check.
        AppUpdateManager appUpdateManager = updateManager.appUpdateManager;
        if (appUpdateManager != null) {
            Task<AppUpdateInfo> task = appUpdateManager.getAppUpdateInfo();
            if (task != null) {
                UpdateStateLambda stateLambda = new UpdateStateLambda(updateManager, 1);
                SuccessCallbackAdapter successListener = new SuccessCallbackAdapter(stateLambda, 0);
                task.addOnSuccessListener(TaskExecutors.MAIN_THREAD, successListener);
            }
        }
        // Calls i() on the same shared billing manager whose client onDestroy ends when its r flag
        // is set.
        TypedDelegate.getBillingManager().i();
        y3_2.y(TypedDelegate.getContextApp());
        y3_2.O("YOUR_ONESIGNAL_APP_ID");
    }

    public final void showRefreshDialog() {
        int initMarker = RefreshDialogFragment.initMarker;
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        app.runtime.Intrinsics.h("supportFragmentManager", supportFragmentManager);
        MyApp companion = MyApp.instance;
        // The refresh dialog shows this localized string, and MainActivityAction variant 2 on this
        // activity is its action.
        String string = TypedDelegate.getContextApp().getString(R.string.refresh);
        app.runtime.Intrinsics.h("contextApp.getString(R.string.refresh)", string);
        DialogHelper.showDialog(supportFragmentManager, string, new MainActivityAction(this, 2));
    }
}
