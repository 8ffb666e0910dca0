/*
 * Robolectric tests of the in-app update check that MainActivity runs through the shared
 * MyApp.updateManager, with a FakeAppUpdateManager standing in for the store. The isFlexible324
 * remote-config flag picks the flow: missing or false gives the immediate flow (updateType 1), and
 * true gives the flexible one (updateType 0). checkForUpdate sets the flag, starts the activity,
 * installs the fake and runs setupDevice. Each test then drives the fake or the result launcher
 * and checks whether the activity finishes.
 */
package com.pritaza.vpnpro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Looper;

import androidx.activity.result.IntentSenderRequest;

import app.util.ViewFinder;

import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.pritaza.vpnpro.common.MyApp;

import core.UpdateManager;

import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UpdateTest {
    private FakeAppUpdateManager fake;

    @Before
    public void reset() {
        // Each test starts with a stored UUID and empty fetched and activated remote-config
        // caches, so only a flag set by checkForUpdate takes effect.
        ViewFinder.putString("KEY_UUID", "uuid-42");
        FirebaseRemoteConfig config = FirebaseRemoteConfig.getInstance();
        config.fetchedConfigsCache.put(Map.of());
        config.activatedConfigsCache.put(Map.of());
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Starts MainActivity, gives its update holder the fake store, and checks for the update. */
    private MainActivity checkForUpdate(int availableType, String flexibleFlag) {
        if (flexibleFlag != null) {
            FirebaseRemoteConfig.getInstance().fetchedConfigsCache.put(Map.of("isFlexible324", flexibleFlag));
        }
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        fake = new FakeAppUpdateManager(activity);
        // The fake goes into the static update manager after the activity is set up, and
        // setupDevice then runs the check again with it.
        MyApp.updateManager.appUpdateManager = fake;
        // A negative type means no update is offered; otherwise version code 2 of the given type
        // is offered.
        if (availableType < 0) {
            fake.setUpdateNotAvailable();
        } else {
            fake.setUpdateAvailable(2, availableType);
        }
        activity.setupDevice();
        idle();
        return activity;
    }

    @Test
    public void withoutTheFlexibleFlagTheImmediateFlowStarts() {
        // Both a missing and a false flag must start the immediate flow without a confirmation
        // dialog.
        for (String flag : new String[] {null, "false"}) {
            checkForUpdate(AppUpdateType.IMMEDIATE, flag);
            assertEquals(1, MyApp.updateManager.updateType);
            assertTrue(fake.isImmediateFlowVisible());
            assertFalse(fake.isConfirmationDialogVisible());
        }
    }

    @Test
    public void withTheFlexibleFlagTheFlexibleFlowStartsAndADownloadedUpdateCompletes() {
        MainActivity activity = checkForUpdate(AppUpdateType.FLEXIBLE, "true");
        assertEquals(0, MyApp.updateManager.updateType);
        assertTrue(fake.isConfirmationDialogVisible());
        fake.userAcceptsUpdate();
        fake.downloadStarts();
        fake.downloadCompletes();
        idle();
        assertTrue(fake.isInstallSplashScreenVisible());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void aCanceledFlexibleDownloadKeepsTheActivityOpen() {
        MainActivity activity = checkForUpdate(AppUpdateType.FLEXIBLE, "true");
        fake.userAcceptsUpdate();
        fake.downloadStarts();
        fake.userCancelsDownload();
        idle();
        assertFalse(activity.isFinishing());
    }

    @Test
    public void onlyANotOkResultOfAnImmediateUpdateClosesTheActivity() {
        MainActivity activity = checkForUpdate(AppUpdateType.IMMEDIATE, null);
        UpdateManager updates = MyApp.updateManager;
        // An immutable PendingIntent supplies an IntentSender for the update launcher. The request
        // code is read back from the shadow so a result can be delivered to it.
        PendingIntent store = PendingIntent.getActivity(activity, 0, new Intent("store.update"), PendingIntent.FLAG_IMMUTABLE);
        updates.updateLauncher.launch(new IntentSenderRequest.Builder(store.getIntentSender()).build());
        int requestCode = shadowOf(activity).getLastIntentSenderRequest().requestCode;

        shadowOf(activity).callOnActivityResult(requestCode, Activity.RESULT_OK, null);
        assertFalse(activity.isFinishing());

        // A fresh launch gives a new request to answer with RESULT_CANCELED, the only result that
        // closes the activity.
        updates.updateLauncher.launch(new IntentSenderRequest.Builder(store.getIntentSender()).build());
        requestCode = shadowOf(activity).getLastIntentSenderRequest().requestCode;
        shadowOf(activity).callOnActivityResult(requestCode, Activity.RESULT_CANCELED, null);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void noUpdateDropsTheManager() {
        checkForUpdate(-1, null);
        // With no update available, the manager drops its appUpdateManager and is left
        // uninitialized.
        assertNull(MyApp.updateManager.appUpdateManager);
        assertFalse(MyApp.updateManager.initialized);
    }
}
