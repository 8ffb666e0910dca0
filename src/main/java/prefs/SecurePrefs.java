/*
 * Static helpers over the private SharedPreferences file "myPref" (mode 0 is MODE_PRIVATE),
 * fetched through MyApp.contextApp on every call, so ContextInitializer.initialize must have run
 * first.
 */
package prefs;

import android.content.SharedPreferences;

import com.pritaza.vpnpro.common.MyApp;

/** The app's own preferences ("myPref") for values the models keep, such as the draft server. */
public final class SecurePrefs {
    private SecurePrefs() {
    }

    private static SharedPreferences prefs() {
        return MyApp.contextApp.getSharedPreferences("myPref", 0);
    }

    public static String loadString(String key) {
        // Returns null when the key was never saved or has been removed.
        return prefs().getString(key, null);
    }

    public static void saveString(String key, String value) {
        // apply updates memory at once and writes to disk in the background.
        prefs().edit().putString(key, value).apply();
    }

    public static void remove(String key) {
        prefs().edit().remove(key).apply();
    }
}
