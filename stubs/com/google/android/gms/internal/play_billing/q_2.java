// Stand-in for Play Billing's internal logger and bundle helpers (older name d.e.b.a.g.h.i_2).
package com.google.android.gms.internal.play_billing;

import android.os.Bundle;
import android.util.Log;

import com.android.billingclient.api.BillingClient.BillingResponseCode;
import com.android.billingclient.api.BillingFlowParams;

public final class q_2 {

    private q_2() {
    }

    public static void d(String tag, String message) {
        Log.v(tag, message);
    }

    public static void e(String tag, String message) {
        Log.w(tag, message);
    }

    public static void f(String tag, String message, Throwable error) {
        Log.w(tag, message, error);
    }

    /** Older name of e. */
    public static void j(String tag, String message) {
        e(tag, message);
    }

    /** Older name of f. */
    public static void k(String tag, String message, Throwable error) {
        f(tag, message, error);
    }

    /** The response code a service answer carries. */
    public static int b(Bundle answer, String tag) {
        if (answer == null) {
            e(tag, "Unexpected null bundle received!");
            return BillingResponseCode.ERROR;
        }
        return answer.getInt("RESPONSE_CODE", BillingResponseCode.OK);
    }

    /** The debug message a service answer carries. */
    public static String g(Bundle answer, String tag) {
        if (answer == null) {
            e(tag, "Unexpected null bundle received!");
            return "";
        }
        String message = answer.getString("DEBUG_MESSAGE");
        return message == null ? "" : message;
    }

    /** The extras a buy request sends along with the flow. */
    public static Bundle d(BillingFlowParams params, boolean pendingPurchases, boolean accountIdsSupported, boolean personalizedSupported, String version) {
        Bundle extras = new Bundle();
        extras.putString("playBillingLibraryVersion", version);
        extras.putBoolean("enablePendingPurchases", pendingPurchases);
        if (params.b != null && accountIdsSupported) {
            extras.putString("accountId", params.b);
        }
        if (params.c != null && accountIdsSupported) {
            extras.putString("obfuscatedProfileId", params.c);
        }
        if (params.g && personalizedSupported) {
            extras.putBoolean("isOfferPersonalizedByDeveloper", true);
        }
        if (params.d != null && params.d.a != null) {
            extras.putString("oldSkuPurchaseToken", params.d.a);
            extras.putInt("prorationMode", params.d.b);
        }
        return extras;
    }
}
