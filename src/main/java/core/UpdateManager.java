/*
 * A plain holder of mutable in-app update state with no logic of its own, whose public fields
 * callers set and read directly. Until they are set, the fields keep Java defaults: initialized is
 * false, the references are null, and updateType is 0, which selects the flexible flow.
 */
package core;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.IntentSenderRequest;

import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.install.InstallStateUpdatedListener;

/**
 * Holds the in-app update state that MainActivity wires and the update callbacks read: the
 * manager, its install listener, the flow launcher and the chosen flow (0 flexible, 1 immediate).
 */
public final class UpdateManager {
    public boolean initialized;
    public AppUpdateManager appUpdateManager;
    public InstallStateUpdatedListener installListener;
    public ActivityResultLauncher<IntentSenderRequest> updateLauncher;
    public int updateType;
}
