// Stand-in for FirebaseApp: the default app and the components the callers ask it for.
package com.google.firebase;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.util.HashMap;
import java.util.Map;

public final class FirebaseApp {
    private static FirebaseApp instance;

    private final Map<Class<?>, Object> components = new HashMap<>();

    private FirebaseApp() {
        components.put(FirebaseCrashlytics.class, new FirebaseCrashlytics());
        components.put(FirebaseRemoteConfig.class, new FirebaseRemoteConfig());
    }

    public static synchronized FirebaseApp getInstance() {
        if (instance == null) {
            instance = new FirebaseApp();
        }
        return instance;
    }

    /** The registered component of that type, or null when none is registered. */
    public <T> T get(Class<T> type) {
        return type.cast(components.get(type));
    }
}
