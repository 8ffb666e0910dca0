/*
 * Static helpers around the default EventBus, plus small screen utilities: status bar colour,
 * drawable lookup by name, an error-report mail, and closing a list shown over the VPN tab.
 * openReport and navigate turn a target into an ActionEvent posted on the bus, which the
 * registered VPN tab receives.
 */
package app.registry;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import androidx.core.content.ContextCompat;

import app.event.ActionEvent;

import com.pritaza.vpnpro.common.MyApp;

import navigation.NavigationTarget;

import org.greenrobot.eventbus.EventBus;

/**
 * The app's front to the event bus and to a few screen helpers; the screens register here to
 * receive the events that the API callbacks and the billing holder post.
 */
public final class ScreenRegistry {
    private ScreenRegistry() {
    }

    public static void register(Object subscriber) {
        EventBus bus = EventBus.getDefault();
        // EventBus throws when the same subscriber registers twice, so this check makes repeated
        // register calls, such as one on every start, harmless.
        if (!bus.isRegistered(subscriber)) {
            bus.register(subscriber);
        }
    }

    public static void unregister(Object subscriber) {
        EventBus.getDefault().unregister(subscriber);
    }

    public static void registerEvents(Object subscriber) {
        register(subscriber);
    }

    public static void unregisterEvents(Object subscriber) {
        unregister(subscriber);
    }

    /** Runs a start-up step once the SDKs of the given activity are initialised. */
    public static void register(Activity activity, Runnable callback) {
        // runOnUiThread runs the callback at once when already on the UI thread and otherwise
        // queues it there.
        activity.runOnUiThread(callback);
    }

    /** Posts an event on behalf of its sender. */
    public static void post(Object sender, Object event) {
        // The sender is not passed on; subscribers receive only the event object.
        EventBus.getDefault().post(event);
    }

    public static void setStatusBarColor(Activity activity, int colorRes) {
        activity.getWindow().setStatusBarColor(ContextCompat.getColor(activity, colorRes));
    }

    /** The id of the drawable with this name, or -1 when there is none. */
    public static int findDrawableId(String name) {
        MyApp app = MyApp.contextApp;
        // Lookup uses the lowercased name, so "Germany" finds a drawable named germany;
        // getIdentifier answers 0 when no such drawable exists.
        int id = app.getResources().getIdentifier(name.toLowerCase(), "drawable", app.getPackageName());
        if (id == 0) {
            Log.d("ScreenRegistry", "No drawable named " + name);
            return -1;
        }
        return id;
    }

    /** Opens an email to the feedback address reporting the failed request's code. */
    public static void sendErrorReport(Activity activity, String subject, int code) {
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:feedback@app.example"));
        // The subject is passed through unchanged, and the body names the code: 404 gives "Error
        // code: 404".
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        intent.putExtra(Intent.EXTRA_TEXT, "Error code: " + code);
        // Without a mail app nothing resolves it, and nothing is started.
        if (intent.resolveActivity(activity.getPackageManager()) != null) {
            activity.startActivity(intent);
        }
    }

    /** Closes the screen the failed report is about, as its back button does. */
    public static void openReport(androidx.fragment.app.Fragment fragment, events.ReportType type) {
        // valueOf needs a NavigationTarget constant with exactly the report type's name and throws
        // IllegalArgumentException otherwise.
        navigate(fragment, NavigationTarget.valueOf(type.name()));
    }

    /** Closes the list shown over the VPN tab. */
    public static void navigate(Object from, NavigationTarget target) {
        // Nothing navigates directly: the target's action string travels in an ActionEvent to
        // whichever subscriber handles it.
        post(from, new ActionEvent(target.action));
    }
}
