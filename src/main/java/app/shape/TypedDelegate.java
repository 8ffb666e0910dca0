/*
 * Bundles many small interfaces into one class whose int field kind picks the behavior of
 * checkAvailability, get(), newInstance and accept. Also holds static helpers: an error dialog
 * builder driven by a default-argument bit mask, an HTTP GET opener, a case-insensitive lookup of
 * AttributionSource, getters for the MyApp singletons that throw when one is unset, and a
 * main-thread check. Many instance methods hand back their argument, or return null or false, or
 * do nothing.
 */
package app.shape;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.text.InputFilter;
import android.text.method.KeyListener;
import android.text.method.TransformationMethod;
import android.util.Log;
import android.util.SparseIntArray;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

import androidx.emoji2.text.BillingManager;
import androidx.fragment.app.FragmentManager;

import app.attribution.AttributionSource;
import functions.ActionCallback;
import app.components.RegisteredComponent;
import app.components.RegistrarProcessor;
import app.control.AppManager;
import app.database.DatabaseOpenHelper;
import app.dialog.ErrorDialogFragment;
import app.inject.ObjectSource;
import app.json.ObjectFactory;
import app.json.OrderedTreeMap;
import app.billing.PurchaseStore;
import app.billing.ServerApi;
import app.network.FetchResult;
import app.platform.ModuleVersions;
import app.platform.VersionPolicy;
import app.platform.VersionSelection;
import app.platform.VersionSource;
import app.provider.SharedValues;
import app.runtime.Intrinsics;
import app.sqlite.OpenHelper;
import app.sqlite.OpenHelperConfiguration;
import app.sqlite.OpenHelperFactory;
import app.tasks.PendingTask;
import app.tasks.TaskContinuation;
import app.tracing.NamedFactory;
import app.ui.SecondaryActionListener;
import app.ui.serverlist.ReportErrorAction;
import app.values.ValueHolder;

import com.pritaza.vpnpro.common.MyApp;
import com.google.android.gms.internal.ads.AdsResult;
import com.google.android.gms.internal.ads.AdsValueConsumer;
import com.google.android.gms.internal.measurement.AdsManager;
import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.google.protobuf.ProtoHandler;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

public class TypedDelegate implements OpenHelperFactory, ObjectSource, VersionSource, VersionPolicy, TaskContinuation, ProtoHandler, RegistrarProcessor, ObjectFactory, AdsValueConsumer {
    public static TypedDelegate instance;
    /**
     * Read only by the switch statements; values not named in a switch take its default branch.
     */
    public int kind;

    // Kinds other than 7 and 12..18 fall back to 1.
    public TypedDelegate(int requestedKind, int extra) {
        // For example, (13, 0) keeps kind 13 while (20, 0) becomes kind 1. Every kind this can
        // produce (1, 7, 12..18) takes the default branch of each switch in this class.
        this(requestedKind == 7 || (requestedKind >= 12 && requestedKind <= 18) ? requestedKind : 1);
    }

    /**
     * Stores the kind exactly as given, with no fallback; extra is not read.
     */
    public TypedDelegate(int requestedKind, Object extra) {
        this.kind = requestedKind;
    }

    /**
     * Each mask bit replaces one argument with its default: 2 forces cancelable to true, and 4,
     * 0x10, 0x20, 0x40, 0x80, 0x100 and 0x200 set the dismiss listener, title, message, first and
     * second action text, and first and second action to null. For example, mask 0x30 shows a
     * dialog with no title or message. Bits 1 and 8 are not read.
     */
    public static void showErrorDialog$default(FragmentManager fragmentManager, boolean cancelable, ReportErrorAction reportErrorAction, String title, String message, String firstActionText, String secondActionText, ActionCallback firstAction, SecondaryActionListener secondAction, int mask) {
        ErrorDialogFragment dialog;
        int stable = ErrorDialogFragment.DEFAULT_FLAG;
        boolean cancelableValue = ((mask & 2) != 0) || cancelable;
        ReportErrorAction reportErrorAction2 = (mask & 4) != 0 ? null : reportErrorAction;
        String title2 = (mask & 0x10) != 0 ? null : title;
        String message2 = (mask & 0x20) != 0 ? null : message;
        String firstActionText2 = (mask & 0x40) != 0 ? null : firstActionText;
        String secondActionText2 = (mask & 0x80) != 0 ? null : secondActionText;
        ActionCallback firstAction2 = (mask & 0x100) != 0 ? null : firstAction;
        SecondaryActionListener secondAction2 = (mask & 0x200) != 0 ? null : secondAction;
        dialog = new ErrorDialogFragment();
        dialog.cancelable = cancelableValue;
        dialog.dismissListener = reportErrorAction2;
        dialog.titleText = title2;
        dialog.messageText = message2;
        dialog.firstActionText = firstActionText2;
        dialog.secondActionText = secondActionText2;
        dialog.firstActionListener = firstAction2;
        dialog.secondActionListener = secondAction2;
        // Shown under the fragment tag "showError".
        dialog.show(fragmentManager, "showError");
    }

    public static FetchResult openHttpConnection(String url) throws IOException {
        // Wrapped for Firebase Performance monitoring; the cast below needs an http or https URL.
        URLConnection instrument = (URLConnection) FirebasePerfUrlConnection.instrument(new URL(url).openConnection());
        HttpURLConnection httpURLConnection = (HttpURLConnection) instrument;
        httpURLConnection.setRequestMethod("GET");
        // connect throws IOException when the request fails, so FetchResult is only built around a
        // connected request.
        httpURLConnection.connect();
        return new FetchResult(httpURLConnection);
    }

    // Case-insensitive lookup by constant name; unknown or null names map to UNATTRIBUTED.
    public static AttributionSource fromName(String str) {
        AttributionSource match = null;
        if (str != null) {
            AttributionSource[] values = AttributionSource.values();
            int length = values.length;
            // Scans from the last constant to the first, so if two names differ only in case, the
            // later one wins.
            while (true) {
                length--;
                if (length < 0) {
                    break;
                }
                AttributionSource candidate = values[length];
                String name = candidate.name();
                if (name != null && name.equalsIgnoreCase(str)) {
                    match = candidate;
                    break;
                }
            }
        }
        AttributionSource fallback = AttributionSource.UNATTRIBUTED;
        return match == null ? fallback : match;
    }

    public static AdsManager getAdsManager() {
        AdsManager adsManager = MyApp.adsManager;
        if (adsManager != null) {
            return adsManager;
        }
        // throwUninitialized throws, so the following throw null never runs; every getter below
        // follows the same pattern.
        Intrinsics.throwUninitialized("adsManager");
        throw null;
    }

    public static ServerApi getApiManager() {
        ServerApi serverApi = MyApp.apiManager;
        if (serverApi != null) {
            return serverApi;
        }
        Intrinsics.throwUninitialized("apiManager");
        throw null;
    }

    public static AppManager getAppManager() {
        AppManager appManager = MyApp.appManager;
        if (appManager != null) {
            return appManager;
        }
        Intrinsics.throwUninitialized("appManager");
        throw null;
    }

    public static BillingManager getBillingManager() {
        BillingManager billingManager = MyApp.billingManager;
        if (billingManager != null) {
            return billingManager;
        }
        Intrinsics.throwUninitialized("billingManager");
        throw null;
    }

    public static MyApp getContextApp() {
        MyApp app = MyApp.contextApp;
        if (app != null) {
            return app;
        }
        Intrinsics.throwUninitialized("contextApp");
        throw null;
    }

    public static PurchaseStore getCustomPurchaseManager() {
        PurchaseStore purchaseStore = MyApp.customPurchaseManager;
        if (purchaseStore != null) {
            return purchaseStore;
        }
        Intrinsics.throwUninitialized("customPurchaseManager");
        throw null;
    }

    public static final boolean isMainThread() {
        // On a thread without a looper, myLooper is null and the result is false.
        return Looper.myLooper() == Looper.getMainLooper();
    }

    public void addActivity(Activity activity) {
    }

    public TransformationMethod applyAllCapsTransformation(TransformationMethod transformationMethod) {
        return transformationMethod;
    }

    public InputFilter[] applyInputFilters(InputFilter[] inputFilterArr) {
        return inputFilterArr;
    }

    public KeyListener applyKeyListener(KeyListener keyListener) {
        return keyListener;
    }

    @Override
    public VersionSelection checkAvailability(Context context, String str, VersionSource source) {
        // Kind 24 checks only the remote version, without the flag: 0 gives selection 0 and any
        // other value gives 1. Every other kind compares local to remote: both 0 gives 0, remote
        // at least local gives 1, and a lower remote gives -1. For example, local 3 with remote 5
        // gives 1, local 5 with remote 3 gives -1, and local 0 with remote 2 gives 1.
        switch (kind) {
            case 24:
                VersionSelection selection = new VersionSelection();
                int remote = source.getRemoteVersion(context, str, false);
                selection.remoteVersion = remote;
                selection.selection = remote == 0 ? 0 : 1;
                return selection;
            default:
                VersionSelection selection2 = new VersionSelection();
                int local = source.getLocalVersion(context, str);
                selection2.localVersion = local;
                int remote2 = source.getRemoteVersion(context, str, true);
                selection2.remoteVersion = remote2;
                if (local == 0) {
                    if (remote2 == 0) {
                        selection2.selection = 0;
                        return selection2;
                    }
                    local = 0;
                }
                if (remote2 >= local) {
                    selection2.selection = 1;
                    return selection2;
                }
                selection2.selection = -1;
                return selection2;
        }
    }

    public SparseIntArray[] getMetrics() {
        return null;
    }

    public SparseIntArray[] removeActivity(Activity activity) {
        return null;
    }

    public SparseIntArray[] resetMetrics() {
        return null;
    }

    @Override
    public List processRegistrar(ComponentRegistrar componentRegistrar) {
        ArrayList arrayList = new ArrayList();
        for (RegisteredComponent component : (List<RegisteredComponent>) componentRegistrar.getComponents()) {
            String name = component.name;
            // Only named components are rebuilt around a NamedFactory; unnamed ones pass through
            // unchanged, and order is kept.
            if (name != null) {
                NamedFactory factory = new NamedFactory(1, component, name);
                // Copies every other field of the original, so only the factory differs.
                component = new RegisteredComponent(name, component.interfaces, component.dependencies, component.instantiation, component.type, factory, component.events);
            }
            arrayList.add(component);
        }
        return arrayList;
    }

    @Override
    public OpenHelper get(OpenHelperConfiguration option) {
        // Passes the configuration's context, name, callback and no-backup setting straight to the
        // helper.
        return new DatabaseOpenHelper(option.context, option.name, option.callback, option.noBackupDirectory);
    }

    @Override
    public Object get() {
        // Kind 19 returns the one shared SharedValues instance; every other kind returns a new
        // ValueHolder on each call.
        switch (kind) {
            case 19:
                return SharedValues.instance;
            default:
                return new ValueHolder(0);
        }
    }

    @Override
    public void accept(Object value) {
        switch (kind) {
            case 0: {
                AdsResult result = (AdsResult) value;
                return;
            }
            default: {
                AdsResult result = (AdsResult) value;
                return;
            }
        }
    }

    @Override
    public int getLocalVersion(Context context, String str) {
        // These two methods let an instance serve as the VersionSource argument of
        // checkAvailability, delegating to ModuleVersions.
        return ModuleVersions.getLocalVersion(context, str);
    }

    @Override
    public int getRemoteVersion(Context context, String str, boolean z) {
        return ModuleVersions.getRemoteVersion(context, str, z);
    }

    @Override
    public Object newInstance() {
        // Kind 4 gives a new ArrayDeque, kind 5 a new ConcurrentHashMap, and any other kind a new
        // OrderedTreeMap(true).
        switch (kind) {
            case 4:
                return new ArrayDeque();
            case 5:
                return new ConcurrentHashMap();
            default:
                return new OrderedTreeMap(true);
        }
    }

    public InputConnection onCreateInputConnection(InputConnection connection, EditorInfo info) {
        return connection;
    }

    public boolean returnNull() {
        return false;
    }

    public void setAllCaps(boolean allCaps) {
    }

    public void setEnabled(boolean enabled) {
    }

    @Override
    public Object then(PendingTask task) {
        // A failed task is only logged; the continuation returns null whether or not the task
        // succeeded.
        if (!task.isSuccessful()) {
            Log.e("FirebaseCrashlytics", "Error fetching settings.", task.getException());
        }
        return null;
    }

    public TypedDelegate(int requestedKind) {
        // Stores the kind unchanged, with no fallback.
        this.kind = requestedKind;
    }

    public TypedDelegate() {
        // Kind 9 takes the default branch in every switch of this class.
        this.kind = 9;
    }
}
