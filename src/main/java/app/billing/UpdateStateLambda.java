/*
 * Handles an AppUpdateInfo for an UpdateManager host, with the work picked by kind. Kind 0
 * restarts an update that is already in progress, using the host's launcher and update type. Any
 * other kind looks at availability. When an update is available, it starts a remote-config fetch
 * with a RemoteFlagLambda success callback and registers the host's install listener. When none is
 * available, it unregisters that listener and clears the host's manager and initialized flag.
 * invoke always returns Unit after the work is done.
 */
package app.billing;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

public final class UpdateStateLambda extends lambdas.LambdaBase implements kotlin.jvm.functions.Function1<Object, Object> {

    public final core.UpdateManager host;

    static final int KIND_0 = 0;

    public final int kind;

    public UpdateStateLambda(core.UpdateManager host, int kind) {
        super(1);
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final Object invoke(Object p1) {
        // Function1 must return a value, so Unit is returned once the work ends.
        kotlin.Unit unit = kotlin.Unit.INSTANCE;

        switch (kind) {
            case KIND_0:
                // The branches here are identical; the real choice by kind is made in
                // callUpdateStateListener.
                callUpdateStateListener((AppUpdateInfo) p1);
                return unit;
            default:
                callUpdateStateListener((AppUpdateInfo) p1);
                return unit;
        }
    }

    public final void callUpdateStateListener(AppUpdateInfo info) {

        switch (kind) {
            case KIND_0:
                // resume an update that is already in progress
                updateChecker(info);
                break;
            default:
                // fetch remote config and (un)register the install listener
                callUpdateListener(info);
                break;
        }
    }

    private void updateChecker(AppUpdateInfo info) {
        // Availability 3 is DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS; every other value does
        // nothing.
        if (info.updateAvailability() == 3) {
            if (host.appUpdateManager != null) {
                androidx.activity.result.ActivityResultLauncher launcher = host.updateLauncher;
                // It reuses host.updateType, which UpdateInstallListener also reads when an
                // install is cancelled.
                host.appUpdateManager.startUpdateFlowForResult(info, launcher, com.google.android.play.core.appupdate.AppUpdateOptions.newBuilder(host.updateType).build());
            }
        }
    }

    private void callUpdateListener(AppUpdateInfo info) {
        int availability = info.updateAvailability();
        // Availability 2 is UPDATE_AVAILABLE and 1 is UPDATE_NOT_AVAILABLE; any other value, such
        // as 0 (UNKNOWN), changes nothing.
        if (availability == 2) {
            com.google.firebase.remoteconfig.FirebaseRemoteConfig remoteConfig = com.google.firebase.remoteconfig.FirebaseRemoteConfig.getInstance();
            FirebaseRemoteConfigSettings.Builder settingsBuilder = new FirebaseRemoteConfigSettings.Builder();
            // A 1-second minimum interval lets fetchAndActivate reach the server on nearly every
            // call, instead of using values cached for the default 12 hours.
            settingsBuilder.setMinimumFetchIntervalInSeconds(1L);
            FirebaseRemoteConfigSettings settings = settingsBuilder.build();
            remoteConfig.setConfigSettingsAsync(settings);
            com.google.android.gms.tasks.Task fetchTask = remoteConfig.fetchAndActivate();
            RemoteFlagLambda callback = new RemoteFlagLambda(host, remoteConfig, info);
            // Kind 2 falls to the adapter's default branch, which passes the fetch result to the
            // callback in the same way as the other kinds.
            SuccessCallbackAdapter successListener = new SuccessCallbackAdapter(callback, 2);
            // The callback runs on the main thread.
            fetchTask.addOnSuccessListener(com.google.android.gms.tasks.TaskExecutors.MAIN_THREAD, successListener);
            com.google.android.play.core.appupdate.AppUpdateManager manager = host.appUpdateManager;
            if (manager != null) {
                com.google.android.play.core.install.InstallStateUpdatedListener listener = host.installListener;
                manager.registerListener(listener);
            }
        } else if (availability == 1) {
            com.google.android.play.core.appupdate.AppUpdateManager manager = host.appUpdateManager;
            if (manager != null) {
                com.google.android.play.core.install.InstallStateUpdatedListener listener = host.installListener;
                // Unregistering is done while holding the manager's monitor.
                synchronized (manager) {
                    manager.unregisterListener(listener);
                }
            }
            // Clearing the manager makes updateChecker and UpdateInstallListener skip their
            // manager calls through their null checks.
            host.appUpdateManager = null;
            host.initialized = false;
        }
    }

}
