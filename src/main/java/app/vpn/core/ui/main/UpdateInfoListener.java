/*
 * Acts as the success callback of the app update info request. It checks that an update is
 * available and that the flexible type is allowed. It then hands the info to the screen's update
 * manager, which launches the flow with REQUEST_CODE, and the result returns to the activity.
 */
package app.vpn.core.ui.main;

import android.content.IntentSender;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.UpdateAvailability;

import com.pritaza.vpnpro.presentation.main.MainActivity;

/**
 * Receives the update info the older main screen asks for and, when an update is available,
 * starts the flexible update flow with request code 200; the screen's stateListener completes it
 * once downloaded, and onActivityResult closes the screen when the flow is refused.
 */
public final class UpdateInfoListener<T extends AppUpdateInfo> implements OnSuccessListener<T> {
    /**
     * onActivityResult has to match this code to recognise the result of the update flow.
     */
    public static final int REQUEST_CODE = 200;

    public final MainActivity activity;

    public UpdateInfoListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(T info) {
        // With no manager, nothing starts.
        AppUpdateManager manager = activity.reviewManager;
        // Any other availability state, or a disallowed flexible type, returns quietly without
        // starting a flow.
        if (manager == null || info.updateAvailability() != UpdateAvailability.UPDATE_AVAILABLE
                || !info.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)) {
            return;
        }
        try {
            manager.startUpdateFlowForResult(info, AppUpdateType.FLEXIBLE, activity, REQUEST_CODE);
        } catch (IntentSender.SendIntentException e) {
            // The flow could not start; the screen stays as it is.
        }
    }
}
