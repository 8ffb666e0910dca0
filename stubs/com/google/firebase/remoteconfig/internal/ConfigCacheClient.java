// Stand-in for Remote Config's config store: one set of key/value strings, kept in memory.
package com.google.firebase.remoteconfig.internal;

import java.util.HashMap;
import java.util.Map;

public final class ConfigCacheClient {
    private final Map<String, String> configs = new HashMap<>();

    /** A copy of the stored values. */
    public synchronized Map<String, String> get() {
        return new HashMap<>(configs);
    }

    /** Replaces the stored values. */
    public synchronized void put(Map<String, String> values) {
        configs.clear();
        configs.putAll(values);
    }
}
