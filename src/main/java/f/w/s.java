package f.w;

import android.app.Activity;

import app.registry.ScreenRegistry;

/**
 * The older screens' shared state and status bar helper: w0 paints the status bar in a colour resource (the light
 * flag and its defaults mask are not used by the app).
 */
public final class s {
    /** The index of the product selected on the Subscriptions screen, which its purchase button buys. */
    public static int a_4;

    private s() {
    }

    public static void w0(Activity activity, int colorRes, boolean lightStatusBar, int defaultsMask) {
        ScreenRegistry.setStatusBarColor(activity, colorRes);
    }
}
