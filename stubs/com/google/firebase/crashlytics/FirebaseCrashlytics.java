// Stand-in for FirebaseCrashlytics: keeps the user id, custom keys and non-fatal reports in memory.
package com.google.firebase.crashlytics;

import android.util.Log;

import com.google.firebase.FirebaseApp;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class FirebaseCrashlytics {
    public String userId;
    public final Map<String, String> customKeys = new HashMap<>();
    public final List<Throwable> recorded = new ArrayList<>();

    public static FirebaseCrashlytics getInstance() {
        FirebaseCrashlytics crashlytics = FirebaseApp.getInstance().get(FirebaseCrashlytics.class);
        if (crashlytics == null) {
            throw new NullPointerException("FirebaseCrashlytics component is not present.");
        }
        return crashlytics;
    }

    public synchronized void setUserId(String id) {
        userId = id;
    }

    public synchronized void setCustomKey(String key, String value) {
        if (key == null) {
            Log.e("FirebaseCrashlytics", "Attempting to set custom attribute with null key, ignoring.");
            return;
        }
        customKeys.put(key, value);
    }

    /** Records a non-fatal report; a null throwable is logged and dropped. */
    public synchronized void recordException(Throwable throwable) {
        if (throwable == null) {
            Log.w("FirebaseCrashlytics", "A null value was passed to recordException. Ignoring.");
            return;
        }
        recorded.add(throwable);
        Log.w("FirebaseCrashlytics", "Non-fatal recorded " + customKeys, throwable);
    }
}
