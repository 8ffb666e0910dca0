/*
 * Static helpers for the older screens. selectedProductIndex is a shared static that starts at 0
 * and any screen may overwrite. setStatusBarColor forwards only the activity and the colour
 * resource to ScreenRegistry.
 */
package com.pritaza.vpnpro.common;

import android.app.Activity;

import app.registry.ScreenRegistry;

/**
 * The older screens' shared state and status bar helper: setStatusBarColor paints the status bar
 * in a colour resource (the light flag and its defaults mask are not used by the app).
 */
public final class ScreenHelper {
    /** The index of the product selected on the Subscriptions screen, which its purchase button buys. */
    public static int selectedProductIndex;

    private ScreenHelper() {
    }

    public static void setStatusBarColor(Activity activity, int colorRes, boolean lightStatusBar, int defaultsMask) {
        ScreenRegistry.setStatusBarColor(activity, colorRes);
    }
}
