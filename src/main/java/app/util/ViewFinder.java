/*
 * Two unrelated sets of static helpers: a child-view lookup, and typed reads and writes of the
 * shared "myPref" preferences, which open the preferences through MyApp.contextApp on every call.
 * Writes use apply, so they return before reaching disk, yet later reads in the same process
 * already see them.
 */
package app.util;

import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewGroup;

import com.pritaza.vpnpro.common.MyApp;

/**
 * Child view lookup for the view bindings, and the reads and writes of the app's "myPref"
 * preferences.
 */
public final class ViewFinder {
    private ViewFinder() {
    }

    /** The first view with this id among the children of rootView, or null. */
    public static View findChildViewById(View rootView, int id) {
        // A plain View has no children to search, so it yields null.
        if (!(rootView instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) rootView;
        for (int i = 0; i < group.getChildCount(); i++) {
            // Each child's own subtree is searched in child order, so the root itself is never
            // matched and the first child holding the id wins.
            View found = group.getChildAt(i).findViewById(id);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    public static View findChildView(View rootView, int id) {
        return findChildViewById(rootView, id);
    }

    private static SharedPreferences prefs() {
        return MyApp.contextApp.getSharedPreferences("myPref", 0);
    }

    public static String getString(String key) {
        // A missing key reads as null.
        return prefs().getString(key, null);
    }

    public static void putString(String key, String value) {
        prefs().edit().putString(key, value).apply();
    }

    public static void remove(String key) {
        prefs().edit().remove(key).apply();
    }

    /** 0 for a free user, 1 for an ultra user. */
    public static Integer getUserType() {
        // With nothing stored, the user counts as free (0).
        return prefs().getInt("KEY_USER_TYPE", 0);
    }

    public static void setUserType(int type) {
        prefs().edit().putInt("KEY_USER_TYPE", type).apply();
    }

    /** The subscription state is the user type: 1 once an ultra product is bought. */
    public static int getSubscriptionState() {
        return getUserType();
    }

    public static void setNoPurchases(boolean noPurchases) {
        prefs().edit().putBoolean("KEY_NO_PURCHASES", noPurchases).apply();
    }

    public static void setHasUltra(boolean hasUltra) {
        prefs().edit().putBoolean("KEY_HAS_ULTRA", hasUltra).apply();
    }

    public static boolean isAdsEnabled() {
        // Ads stay on until something stores false.
        return prefs().getBoolean("KEY_ADS_ENABLED", true);
    }

    public static void setAdsEnabled(boolean enabled) {
        prefs().edit().putBoolean("KEY_ADS_ENABLED", enabled).apply();
    }

    /** A billing log event: the failure reason, the operation and the result it answered. */
    public static String createEvent(int reason, int operation, com.android.billingclient.api.BillingResult result) {
        // For example, reason 1, operation 2 and a result with code 3 and message "x" give
        // "reason=1 operation=2 code=3 x".
        return "reason=" + reason + " operation=" + operation + " code=" + result.getResponseCode() + " " + result.getDebugMessage();
    }
}
