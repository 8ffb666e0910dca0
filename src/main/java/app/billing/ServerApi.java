/*
 * Talks to the backend: reports purchases, fetches the server list and sends sync calls for the
 * active VPN connection, each as a JSON POST through Volley with shared headers and a per-call
 * timeout. The server list is cached in servers, and canFetchServers keeps fetchServers from
 * issuing a second request while one is pending. Sync responses schedule a later DialogTimerTask
 * through scheduleDelayedSync while the VPN service status reads CONNECTED. Failures can be logged
 * to Crashlytics as non-fatal reports.
 */
package app.billing;

import android.content.Context;
import android.util.Log;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.Volley;

import com.pritaza.vpnpro.common.model.CustomPurchase;
import com.google.firebase.FirebaseApp;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;

import de.blinkt.openvpn.core.OpenVPNService;

import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.regex.Matcher;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import app.shape.TypedDelegate;
import app.registry.ScreenRegistry;
import app.events.ServerListFetchedEvent;
import app.util.ViewFinder;

public final class ServerApi {
    public final Gson gson = new Gson();
    /**
     * Cached server list; while it is non-empty, fetchServers answers from it without a request.
     */
    public List servers = CollectionsKt.emptyList();
    /**
     * Cleared just before the fetch request is sent; nothing in this class sets it back.
     */
    public boolean canFetchServers = true;
    public boolean canRequest = true;
    /**
     * Ids from the last syncServer call that brought a non-empty, changed connection id; both
     * start empty.
     */
    public String currentServerId = "";
    public String currentConnectionId = "";
    public final Map headers = MapsKt.mapOf(new Pair("Authorization", "Bearer <API_TOKEN>"),
            new Pair("Content-Type", "application/json"));

    // Records a non-fatal Crashlytics report with a "tag" custom key
    // Records a non-fatal Crashlytics report with a "tag" custom key
    public static final void recordNonFatal(ServerApi serverApi, String tag, String msg) {
        FirebaseCrashlytics crashlytics = FirebaseApp.getInstance().get(FirebaseCrashlytics.class);
        if (crashlytics == null) {
            throw new NullPointerException("FirebaseCrashlytics component is not present.");
        }
        crashlytics.setCustomKey("tag", tag);
        crashlytics.recordException(new RuntimeException(msg));
    }

    /**
     * Schedules only when the status string equals CONNECTED, on a new Timer each call. The delay
     * is in milliseconds: 30000 is raised to 60000, while 90000 stays.
     */
    public static final void scheduleDelayedSync(int i, ServerApi serverApi, String str, String str2) {
        if (Intrinsics.areEqual(OpenVPNService.T, "CONNECTED")) {
            Timer timer = new Timer();
            DialogTimerTask syncTask = new DialogTimerTask(serverApi, str, str2);
            long j = i;
            // Never sync more often than once a minute
            if (60000 >= j) {
                j = 60000;
            }
            timer.schedule(syncTask, j);
        }
    }

    public static void postRequest(String url, int i, String str, Map headers, Function2 callback, Function2 error) {
        // The backend.url system property, when set, sends the code's addresses to that base URL
        String backendUrl = System.getProperty("backend.url");
        // Matcher.quoteReplacement keeps $ and backslash in the property literal, and only the
        // scheme and host prefix is replaced, so the path stays. A new request queue is built on
        // every call.
        RequestQueue queue = Volley.newRequestQueue(TypedDelegate.getContextApp().getApplicationContext(), new HurlStack(backendUrl == null ? null
                : address -> address.replaceFirst("^https://(vpnservice|backend|service)\\.example", Matcher.quoteReplacement(backendUrl))));
        FunctionWrapper callback2 = new FunctionWrapper(callback);
        FunctionWrapper errorListener = new FunctionWrapper(error);
        PostBodyRequest postBodyRequest = new PostBodyRequest(url, headers, str, callback2, errorListener);
        // i is the initial timeout in milliseconds; retry count and backoff keep Volley's
        // defaults.
        postBodyRequest.setRetryPolicy(new DefaultRetryPolicy(i, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        queue.add(postBodyRequest);
    }

    public final void reportPurchase(CustomPurchase customPurchase) {
        Pair[] pairArr = new Pair[5];
        String str = ViewFinder.getString("KEY_UUID");
        pairArr[0] = new Pair("uuid", str);
        pairArr[1] = new Pair("orderId", customPurchase.getOrderId());
        pairArr[2] = new Pair("productId", customPurchase.getProductId());
        pairArr[3] = new Pair("purchaseToken", customPurchase.getPurchaseToken());
        pairArr[4] = new Pair("purchaseTime", customPurchase.getPurchaseTime());
        Map map = MapsKt.mapOf(pairArr);
        // Purchase reports allow 12000 ms, twice the 6000 ms of the other calls.
        postRequest("https://backend.example/api/purchase", 12000, this.gson.toJson(map), this.headers, new AcknowledgePurchaseLambda(this, customPurchase), new ApiResponseLambda(this, 0));
    }

    public final void fetchServers() {
        // A cached list is reposted as a fresh event; with no cache and a fetch in flight, this
        // method posts nothing.
        if (!this.servers.isEmpty()) {
            List list = this.servers;
            ScreenRegistry.post(this, new ServerListFetchedEvent(list));
            return;
        }
        if (!this.canFetchServers) {
            return;
        }
        Pair[] pairArr = new Pair[2];
        String str = ViewFinder.getString("KEY_UUID");
        pairArr[0] = new Pair("uuid", str);
        Integer userType = ViewFinder.getUserType();
        pairArr[1] = new Pair("user_type", userType);
        Map map = MapsKt.mapOf(pairArr);
        String body = this.gson.toJson(map);
        // Set before sending, so repeated calls while waiting return at the check above.
        this.canFetchServers = false;
        postRequest("https://backend.example/api/servers", 6000, body, this.headers, new FetchServersLambda(this), new ApiResponseLambda(this, 2));
    }

    public final void syncServer(String serverId, String connectionId, boolean z) {
        // A repeat of the current connection is skipped only when z is true; with z false the same
        // connection is synced again.
        if (Intrinsics.areEqual(connectionId, this.currentConnectionId) && z) {
            return;
        }
        // The stored ids change only for a new non-empty connection id, but the request carries
        // serverId either way: with current connection c1, a call with s2, c1 and z false posts s2
        // yet keeps currentServerId.
        if (connectionId.length() > 0 && !Intrinsics.areEqual(connectionId, this.currentConnectionId)) {
            this.currentConnectionId = connectionId;
            this.currentServerId = serverId;
        }
        Pair[] pairArr = new Pair[2];
        String str = ViewFinder.getString("KEY_UUID");
        pairArr[0] = new Pair("uuid", str);
        pairArr[1] = new Pair("server_id", serverId);
        Map map = MapsKt.mapOf(pairArr);
        postRequest("https://backend.example/api/sync", 6000, this.gson.toJson(map), this.headers, new SyncCallback(0, this, serverId, connectionId), new SyncCallback(1, this, serverId, connectionId));
    }
}
