// Stand-in for Firebase Messaging's internal handler that finishes a delivered intent.
package e8;

import android.content.Intent;

public class h_2 {
    public void a(Intent intent) {
    }
}
