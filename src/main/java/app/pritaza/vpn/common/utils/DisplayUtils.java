/*
 * Converts dp to pixels by multiplying by the display density and rounding.
 */
package app.pritaza.vpn.common.utils;

import android.content.Context;

/**
 * The older widgets' unit helper: dpToPx turns dp into whole pixels of the context's display.
 */
public final class DisplayUtils {
    private DisplayUtils() {
    }

    public static int dpToPx(Context context, float dp) {
        // For example, 16 dp at density 2.75 is 44.0, giving 44 px, and 10 dp at 1.5 gives 15 px.
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
