// Stand-in for Remote Config's value lookup: the activated and default stores, the boolean patterns and the read listeners.
package com.google.firebase.remoteconfig.internal;

import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BiConsumer;
import java.util.regex.Pattern;

public final class ConfigGetParameterHandler {
    public static final Pattern TRUE_REGEX = Pattern.compile("^(1|true|yes|on)$", Pattern.CASE_INSENSITIVE);
    public static final Pattern FALSE_REGEX = Pattern.compile("^(0|false|no|off)$", Pattern.CASE_INSENSITIVE);

    public final ConfigCacheClient activatedConfigsCache;
    public final ConfigCacheClient defaultConfigsCache;
    /** Told of each key read from the activated values, with those values. */
    public final List<BiConsumer<String, Map<String, String>>> listeners = new CopyOnWriteArrayList<>();

    public ConfigGetParameterHandler(ConfigCacheClient activatedConfigsCache, ConfigCacheClient defaultConfigsCache) {
        this.activatedConfigsCache = activatedConfigsCache;
        this.defaultConfigsCache = defaultConfigsCache;
    }

    /** The value stored under key, or null. */
    public static String getStringFromCache(ConfigCacheClient cache, String key) {
        return cache.get().get(key);
    }

    public static Map<String, String> getConfigsFromCache(ConfigCacheClient cache) {
        return cache.get();
    }

    public void callListeners(Map<String, String> configs, String key) {
        for (BiConsumer<String, Map<String, String>> listener : listeners) {
            listener.accept(key, configs);
        }
    }
}
