// Stand-in for Remote Config's internal fetch metadata store (last fetch status and time).
package w8;

import android.content.SharedPreferences;

public class k_2 {
    public SharedPreferences a;
    public final Object b = new Object();

    public void f() {
    }

    public void g() {
    }
}
