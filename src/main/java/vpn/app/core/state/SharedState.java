/*
 * A single process-wide MutableLiveData that starts as FALSE, so observers see a non-null value
 * before anything sets it.
 */
package vpn.app.core.state;

import androidx.lifecycle.MutableLiveData;

/**
 * State shared between screens of the older app filter.
 */
public final class SharedState {
    /** Set to true when an app filter screen opens. */
    public static final MutableLiveData<Boolean> appsFilterOpened = new MutableLiveData<>(Boolean.FALSE);

    private SharedState() {
    }
}
