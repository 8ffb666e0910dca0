/*
 * A Runnable whose only effect is a debug log line under the tag MainActivity.
 */
package startup;

import android.util.Log;

/** Runs once MainActivity has initialised the SDKs. */
public final class StartupCallback implements Runnable {
    @Override
    public void run() {
        Log.d("MainActivity", "SDKs initialised");
    }
}
