// Stand-in for Firebase Messaging's internal service connection that hands an intent on.
package e8;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class j_2 {
    public static Task a(Context context, Intent intent) {
        return Tasks.forResult(-1);
    }
}
