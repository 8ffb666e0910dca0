package com.pritaza.vpnpro;

/**
 * Build constants of the app; the application id is the package the store lists.
 */
public final class BuildConfig {
    public static final String APPLICATION_ID = "com.pritaza.vpnpro";

    private BuildConfig() {
    }
}
