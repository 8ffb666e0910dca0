/*
 * Hosts the main screen with a MainPresenter and drives Play in-app updates through
 * AppUpdateManager. onCreate requests the update info, passes a successful result to
 * UpdateInfoListener on the main thread, and registers stateListener, which calls completeUpdate
 * once a download has finished. The reviewManager field is shared by onCreate, stateListener and
 * onDestroy, which unregisters the listener. A result for request code 200 that is not RESULT_OK
 * closes the activity. start() opens the screen with fixed intent flags.
 */
package com.pritaza.vpnpro.presentation.main;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import app.vpn.core.common.base.BaseActivity;
import app.vpn.core.common.base.BaseMvpPresenter;
import app.vpn.core.ui.main.MainPresenter;
import app.vpn.core.ui.main.UpdateInfoListener;

import com.android.facebook.ads;
import com.google.firebase.analytics.FirebaseAnalytics;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;

public final class MainActivity extends BaseActivity {

    @Override
    public BaseMvpPresenter<?, ?> createPresenter() {
        return new MainPresenter();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        ads.get(this);
        super.onCreate(savedInstanceState);
        // The returned instance is not kept; this call only obtains the analytics instance for
        // this context.
        FirebaseAnalytics.getInstance(this);

        // Create the shared update component once
        // When reviewManager ends up null, both the update-info request and the listener
        // registration below are skipped.
        this.reviewManager = AppUpdateManagerFactory.create(this);
        AppUpdateManager manager = reviewManager;
        if (manager != null) {
            Task<AppUpdateInfo> updateInfoTask = manager.getAppUpdateInfo();
            if (updateInfoTask != null) {
                UpdateInfoListener listener = new UpdateInfoListener<>(this);
                // Only a success listener is attached, so a failed update-info request is not
                // handled here.
                updateInfoTask.addOnSuccessListener(TaskExecutors.MAIN_THREAD, listener);
            }
        }
        // reviewManager is read again instead of reusing manager, and it gets its own null check.
        AppUpdateManager currentManager = reviewManager;
        if (currentManager != null) {
            // This listener is removed again in onDestroy.
            currentManager.registerListener(stateListener);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroy() {
        // Kept while the screen is stopped, so a download that ends meanwhile is still completed.
        AppUpdateManager manager = reviewManager;
        if (manager != null) {
            manager.unregisterListener(stateListener);
        }
        super.onDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // For request code 200, any result other than RESULT_OK (RESULT_CANCELED, for example)
        // finishes the screen and returns without calling super. Every other code, and an OK
        // result, goes on to super.
        if (requestCode == 200) {
            if (((resultCode) != Activity.RESULT_OK) ) {
                finish();
                return;
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * This is assigned in onCreate and read by stateListener and onDestroy. It stays null if
     * creation never ran.
     */
    public AppUpdateManager reviewManager;
    /**
     * This is a single final instance, so the object passed to registerListener in onCreate is the
     * same one removed in onDestroy.
     */
    public final InstallStateUpdatedListener stateListener = new InstallStateUpdatedListener() {
        @Override
        public void onStateUpdate(InstallState state) {
            // Only install status 11 (DOWNLOADED) calls completeUpdate(); every other state is ignored.
            if (state.installStatus() == 11) {
                AppUpdateManager manager = reviewManager;
                // The listener can fire after onDestroy only if reviewManager was never set, so
                // this null check guards completeUpdate.
                if (manager != null) {
                    manager.completeUpdate();
                    return;
                }
            }
        }
    };

    /**
     * Callers such as NetworkErrorActivity and SuccessActivity use this to return to the main
     * screen.
     */
    public static final void start(Context context) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.setFlags(268468224);
        if (context != null) {
            context.startActivity(intent);
        }
    }
}
