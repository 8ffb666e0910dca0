/*
 * Watches the install state of an in-app update run by an UpdateManager host. Status 11
 * (DOWNLOADED) asks the host's AppUpdateManager to complete the update. Status 6 (CANCELED) during
 * an update of type 1 finishes the activity. Every other status is ignored.
 */
package app.billing;

import com.pritaza.vpnpro.MainActivity;
import com.google.android.play.core.install.InstallState;

/**
 * Reacts to install state changes of an in-app update.
 */
public final class UpdateInstallListener implements com.google.android.play.core.install.InstallStateUpdatedListener {

    public final core.UpdateManager host;
    public final MainActivity activity;

    public UpdateInstallListener(core.UpdateManager host, MainActivity activity) {
        this.host = host;
        this.activity = activity;
    }

    @Override
    public final void onStateUpdate(InstallState state) {
        switch (state.installStatus()) {
            case 11: /* DOWNLOADED */ {
                com.google.android.play.core.appupdate.AppUpdateManager manager = host.appUpdateManager;
                // The manager is null once UpdateStateLambda finds no update available, and then
                // completion is skipped.
                if (manager != null) {
                    // complete the downloaded update
                    manager.completeUpdate();
                }
                break;
            }

            case 6: /* CANCELED */
                // Type 1 is AppUpdateType.IMMEDIATE. Cancelling it closes the activity, while any
                // other type leaves the app running.
                if (host.updateType == 1) {
                    activity.finish();
                }
                break;
            default:
        }
    }
}
