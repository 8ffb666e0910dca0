// Stand-in for Firebase Messaging's internal direct executor.
package e8;

import java.util.concurrent.Executor;

public class g_2 implements Executor {
    public g_2(int kind) {
    }

    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
