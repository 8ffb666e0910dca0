/*
 * Shows a short toast with the given text; it must be called from a thread with a Looper, such as
 * the main thread.
 */
package app.util;

import android.content.Context;
import android.widget.Toast;

/** Short messages to the user. */
public final class MessageUtils {
    private MessageUtils() {
    }

    public static void show(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }
}
