// Stand-in for Firebase Messaging's internal continuation that maps a result on.
package e8;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

public class i_2 implements Continuation {
    public i_2(int kind) {
    }

    @Override
    public Object then(Task task) {
        return task;
    }
}
