/*
 * Builds the device text appended to a feedback mail from the activity's package info and the
 * Build constants, each time text() is called.
 */
package app.ui;

import android.app.Activity;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import com.pritaza.vpnpro.R$string;

/**
 * The device text of the feedback mail (kind 1): the app's version and the device and Android
 * version it runs on, read when text() is called.
 */
public final class FeedbackDeviceInfo {
    public final int kind;
    public final Activity activity;

    public FeedbackDeviceInfo(int kind, Activity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    public final String text() {
        String version;
        try {
            PackageInfo info = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0);
            version = info.versionName + " (" + info.versionCode + ")";
        } catch (PackageManager.NameNotFoundException e) {
            // A missing package record leaves the version empty rather than failing the whole
            // text.
            version = "";
        }
        // The two leading newlines keep this block apart from the user's text above it; the lines
        // that follow hold the version label, then Device with maker and model, then Android with
        // release and API level.
        return "\n\n" + activity.getString(R$string.app_version) + ": " + version
                + "\nDevice: " + Build.MANUFACTURER + " " + Build.MODEL
                + "\nAndroid: " + Build.VERSION.RELEASE + " (API " + Build.VERSION.SDK_INT + ")";
    }
}
