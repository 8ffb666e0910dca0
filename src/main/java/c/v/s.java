package c.v;

import android.content.Context;

/**
 * The older widgets' unit helper: M0 turns dp into whole pixels of the context's display.
 */
public final class s {
    private s() {
    }

    public static int M0(Context context, float dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
