package app.billing;

import android.content.Context;
import android.util.Log;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.Volley;

import com.pritaza.vpnpro.common.model.CustomPurchase;
import com.google.android.gms.internal.ads.xr;

import de.blinkt.openvpn.core.OpenVPNService;

import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.regex.Matcher;

import kotlin.jvm.functions.Function2;

import appcore.AppLocator;
import app.registry.ScreenRegistry;
import events.ServerListEvent;
import app.util.ViewFinder;

public final class ServerApi {
    public final x8.n_2 requestHelper = new x8.n_2();
    public List servers = r9.g_2.r;
    public boolean canFetchServers = true;
    public boolean autoSyncEnabled = true;
    public String currentServerId = "";
    public String currentConnectionId = "";
    public final Map headers = r9.a_2.u(new q9.b_2("Authorization", "Bearer <API_TOKEN>"),
            new q9.b_2("Content-Type", "application/json"));

    // Records a non-fatal Crashlytics report with a "tag" custom key
    public static final void reportError(ServerApi serverApi, String tag, String msg) {
        d7.c_2 crashlytics = (d7.c_2) u6.g_2.c().b(d7.c_2.class);
        if (crashlytics == null) {
            throw new NullPointerException("FirebaseCrashlytics component is not present.");
        }
        h7.n_2 core = crashlytics.a;
        h7.k_2 controller = core.g;
        try {
            ((q2.n_2) controller.d.d).b("tag", tag);
        } catch (IllegalArgumentException e) {
            Context context = controller.a;
            // Rethrow only in debuggable builds
            if (context != null && (context.getApplicationInfo().flags & 2) != 0) {
                throw e;
            }
            Log.e("FirebaseCrashlytics", "Attempting to set custom attribute with null key, ignoring.", null);
        }
        RuntimeException exception = new RuntimeException(msg);
        h7.k_2 controller2 = core.g;
        Thread thread = Thread.currentThread();
        long currentTimeMillis = System.currentTimeMillis();
        xr logTask = new xr(controller2, currentTimeMillis, exception, thread);
        v1.h_2 worker = controller2.e;
        worker.i(new e4.z_2(worker, logTask, 6));
    }

    public static final void scheduleDelayedSync(int i, ServerApi serverApi, String str, String str2) {
        if (o9.b_2.d(OpenVPNService.T, "CONNECTED")) {
            Timer timer = new Timer();
            SyncTask syncTask = new SyncTask(serverApi, str, str2);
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
        RequestQueue queue = Volley.newRequestQueue(AppLocator.getApp().getApplicationContext(), new HurlStack(backendUrl == null ? null
                : address -> address.replaceFirst("^https://(vpnservice|backend|service)\\.example", Matcher.quoteReplacement(backendUrl))));
        FunctionWrapper callback2 = new FunctionWrapper(callback);
        FunctionWrapper errorListener = new FunctionWrapper(error);
        PostBodyRequest postBodyRequest = new PostBodyRequest(url, headers, str, callback2, errorListener);
        postBodyRequest.setRetryPolicy(new DefaultRetryPolicy(i, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        queue.add(postBodyRequest);
    }

    public final void reportPurchase(CustomPurchase customPurchase) {
        q9.b_2[] pairArr = new q9.b_2[5];
        String str = ViewFinder.getString("KEY_UUID");
        pairArr[0] = new q9.b_2("uuid", str);
        pairArr[1] = new q9.b_2("orderId", customPurchase.getOrderId());
        pairArr[2] = new q9.b_2("productId", customPurchase.getProductId());
        pairArr[3] = new q9.b_2("purchaseToken", customPurchase.getPurchaseToken());
        pairArr[4] = new q9.b_2("purchaseTime", customPurchase.getPurchaseTime());
        Map map = r9.a_2.u(pairArr);
        postRequest("https://backend.example/api/purchase", 12000, this.requestHelper.e(map), this.headers, new PurchaseReportCallback(this, customPurchase), new RequestErrorCallback(this, 0));
    }

    public final void fetchServers() {
        if (!this.servers.isEmpty()) {
            List list = this.servers;
            ScreenRegistry.post(this, new ServerListEvent(list));
            return;
        }
        if (!this.canFetchServers) {
            return;
        }
        q9.b_2[] pairArr = new q9.b_2[2];
        String str = ViewFinder.getString("KEY_UUID");
        pairArr[0] = new q9.b_2("uuid", str);
        Integer userType = ViewFinder.getUserType();
        pairArr[1] = new q9.b_2("user_type", userType);
        Map map = r9.a_2.u(pairArr);
        String body = this.requestHelper.e(map);
        this.canFetchServers = false;
        postRequest("https://backend.example/api/servers", 6000, body, this.headers, new ServersResponseCallback(this), new RequestErrorCallback(this, 2));
    }

    public final void syncServer(String serverId, String connectionId, boolean z) {
        if (o9.b_2.d(connectionId, this.currentConnectionId) && z) {
            return;
        }
        if (connectionId.length() > 0 && !o9.b_2.d(connectionId, this.currentConnectionId)) {
            this.currentConnectionId = connectionId;
            this.currentServerId = serverId;
        }
        q9.b_2[] pairArr = new q9.b_2[2];
        String str = ViewFinder.getString("KEY_UUID");
        pairArr[0] = new q9.b_2("uuid", str);
        pairArr[1] = new q9.b_2("server_id", serverId);
        Map map = r9.a_2.u(pairArr);
        postRequest("https://backend.example/api/sync", 6000, this.requestHelper.e(map), this.headers, new SyncCallback(0, this, serverId, connectionId), new SyncCallback(1, this, serverId, connectionId));
    }
}
