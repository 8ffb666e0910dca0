// Stand-in for an internal platform-version check (true on Android O and later).
package ga;

public class v_2 {
    public static boolean D() {
        return android.os.Build.VERSION.SDK_INT >= 26;
    }
}
