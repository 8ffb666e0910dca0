// Stand-in for Remote Config's internal fetch handler, as CallbackRouter's fetch branches use it.
package w8;

import com.google.android.gms.tasks.Task;

import java.util.Map;

public class h_2 {
    public k_2 g = new k_2();

    public Task b(long minimumFetchIntervalInSeconds, Task task, Map customHeaders) {
        // Returns the given task unchanged, where Remote Config starts a fetch.
        return task;
    }
}
