/*
 * Routes several unrelated callbacks to a stored target and extra value, choosing the branch by
 * which interface method is invoked or, for c() and then(), by the kind passed to the constructor.
 * Each branch casts target and extra to the types it expects, so the creator must pair kind and
 * objects with the callback the instance is registered for; a mismatch fails with a
 * ClassCastException. d() applies an acknowledged purchase, onActivityResult closes the activity
 * after an update flow, and the task continuations record fetch results or release pending
 * entries.
 */
package app.billing;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.activity.result.ActivityResult;

import com.pritaza.vpnpro.MainActivity;
import com.pritaza.vpnpro.common.model.CustomPurchase;

import java.util.Date;
import java.util.Map;
import java.util.Set;

import app.shape.TypedDelegate;
import app.registry.ScreenRegistry;
import app.util.ViewFinder;
import events.BillingEvent;

public final class CallbackRouter implements com.android.billingclient.api.AcknowledgePurchaseResponseListener, androidx.activity.result.ActivityResultCallback, s3.b_2, x7.a_2, com.google.android.gms.tasks.OnCompleteListener, com.google.android.gms.tasks.Continuation {
    /**
     * Selects the branch in c() and then(); the other callbacks ignore it. The purchase handler
     * creates instances with kind 0 for acknowledgement.
     */
    public final int kind;
    public final Object target;
    public final Object extra;

    public CallbackRouter(Object obj, int i, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.extra = obj2;
    }

    /**
     * Runs as then()'s default branch. On success it stores -1 as the last fetch status and the
     * given date as the fetch time, writing while holding the lock object in b of the shared k_2.
     * On failure the call made depends on the exception type, and a failed task with no exception
     * records nothing.
     */
    private final void applyFetchResult(com.google.android.gms.tasks.Task h_2Var) {
        w8.h_2 h_2Var2 = (w8.h_2) this.target;
        Date date = (Date) this.extra;
        if (h_2Var.isSuccessful()) {
            w8.k_2 k_2Var = h_2Var2.g;
            synchronized (k_2Var.b) {
                k_2Var.a.edit().putInt("last_fetch_status", -1).putLong("last_fetch_time_in_millis", date.getTime()).apply();
            }
        } else {
            Exception g = h_2Var.getException();
            if (g != null) {
                if (g instanceof v8.e_2) {
                    h_2Var2.g.g();
                } else {
                    h_2Var2.g.f();
                }
            }
        }
    }

    @Override
    public final void onActivityResult(Object obj) {
        core.UpdateManager updateChecker = (core.UpdateManager) this.target;
        Activity mainActivity = (MainActivity) this.extra;
        // -1 is Activity.RESULT_OK, so a cancelled or failed flow arrives with any other code.
        ActivityResult it = (ActivityResult) obj;
        // Close the app when a required update was not completed
        if (it.getResultCode() != -1 && updateChecker.updateType == 1) {
            mainActivity.finish();
        }
    }

    @Override
    public final Object c() {
        switch (this.kind) {
            // Deletes all matching event rows in one statement; an empty iterable skips it, so no
            // delete with an empty id list is compiled.
            case 2: {
                q3.i_2 i_2Var2 = (q3.i_2) this.target;
                Iterable iterable = (Iterable) this.extra;
                r3.k_2 k_2Var2 = (r3.k_2) i_2Var2.c;
                if (iterable.iterator().hasNext()) {
                    k_2Var2.a().compileStatement("DELETE FROM events WHERE _id in " + r3.k_2.k(iterable)).execute();
                }
                return null;
            }
            // Each Integer value is widened to long and recorded through f with its key and the
            // INVALID_PAYLOD reason; an empty map records nothing, and a null value would throw
            // when unboxed.
            default: {
                q3.i_2 i_2Var = (q3.i_2) this.target;
                Map map = (Map) this.extra;
                for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                    long intValue = ((Integer) entry.getValue()).intValue();
                    o3.c_2 c_2Var = o3.c_2.INVALID_PAYLOD;
                    String str = (String) entry.getKey();
                    r3.k_2 k_2Var = (r3.k_2) i_2Var.i;
                    k_2Var.f(new q3.h_2(intValue, str, c_2Var));
                }
                return null;
            }
        }
    }

    @Override
    public final void d(com.android.billingclient.api.BillingResult billingResult) {
        androidx.emoji2.text.BillingManager owner = (androidx.emoji2.text.BillingManager) this.target;
        CustomPurchase cp = (CustomPurchase) this.extra;
        // Only a zero b takes effect; any other result posts no event and changes nothing. For
        // example, ultra_yearly disables ads and sets user type 1, while remove_ads only disables
        // ads.
        if (billingResult.b == 0) {
            ViewFinder.setAdsEnabled(false);
            if (kotlin.collections.CollectionsKt.listOf(new String[]{"ultra_monthly", "ultra_yearly", "ultra"}).contains(cp.getProductId())) {
                ViewFinder.setUserType(1);
            }
            ScreenRegistry.post(owner, new BillingEvent("success", true));
            TypedDelegate.getApiManager().reportPurchase(cp);
            cp.toString();
        }
    }

    /**
     * Forwards the same value to both stored listeners, target first.
     */
    @Override
    public final void f(x7.c_2 c_2Var) {
        ((x7.a_2) this.target).f(c_2Var);
        ((x7.a_2) this.extra).f(c_2Var);
    }

    @Override
    public final void onComplete(com.google.android.gms.tasks.Task task) {
        // The task's outcome is ignored; a(intent) runs whether the task succeeded or failed.
        e8.h_2 h_2Var = (e8.h_2) this.target;
        Intent intent = (Intent) this.extra;
        h_2Var.a(intent);
    }

    @Override
    public final Object then(com.google.android.gms.tasks.Task task) {
        switch (this.kind) {
            case 6: {
                Context context = (Context) this.target;
                Intent intent = (Intent) this.extra;
                return ga.v_2.D() && ((Integer) task.getResult()).intValue() == 402
                        ? e8.j_2.a(context, intent).continueWithTask(new e8.g_2(2), new e8.i_2(0)) : task;
            }
            case 7: {
                e8.s sVar = (e8.s) this.target;
                String str = (String) this.extra;
                // Removes the entry for str under sVar's monitor and returns the task unchanged,
                // so later continuations still see its result.
                synchronized (sVar) {
                    sVar.b.remove(str);
                    return task;
                }
            }
            case 8:
                return ((w8.h_2) this.target).b(0L, task, (Map) this.extra);
            default:
                applyFetchResult(task);
                return task;
        }
    }
}
