/*
 * Checks device registration at start-up. MainActivity asks the local backend for a uuid for
 * android_id device-1, saves it under KEY_UUID and shows it in the More tab. A 401 or 500 from
 * /api/uuid shows the error dialog instead, and a server that gives no answer leads to the refresh
 * dialog. Each test gets its own server, which is stopped afterwards.
 */
package com.pritaza.vpnpro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import app.dialog.ErrorDialogFragment;
import app.util.ViewFinder;

import backend.BackendServer;

import dialogs.RefreshDialogFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DeviceRegistrationTest {
    private BackendServer server;

    @Before
    public void startBackend() throws Exception {
        server = Backend.start();
    }

    @After
    public void stopBackend() {
        server.stop();
        System.clearProperty("backend.url");
    }

    /**
     * Set by startActivity, so tests can reach the activity's views after getting its fragment
     * manager.
     */
    private MainActivity activity;

    private FragmentManager startActivity() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        return activity.getSupportFragmentManager();
    }

    @Test
    public void firstStartRegistersTheDeviceAndStoresItsUuid() {
        FragmentManager fm = startActivity();
        Backend.await(() -> ViewFinder.getString("KEY_UUID") != null);
        // The server's own record for device-1 must equal what the app saved, which proves the
        // stored value came from the response.
        assertEquals(server.uuidOf("device-1"), ViewFinder.getString("KEY_UUID"));
        // The loading dialog must be gone before the check that no error dialog was added.
        Backend.await(() -> fm.findFragmentByTag("loading") == null);
        assertNull(fm.findFragmentByTag("showError"));

        activity.findViewById(R$id.nav_more).performClick();
        Backend.await(() -> activity.findViewById(R$id.uuid) != null);
        TextView uuid = activity.findViewById(R$id.uuid).findViewById(R$id.tv_description);
        assertEquals(server.uuidOf("device-1"), uuid.getText().toString());
    }

    @Test
    public void unauthorizedAndServerErrorsShowTheErrorDialog() {
        // Each status gets a fresh activity; KEY_UUID stays null on every pass because no
        // registration succeeds.
        for (int status : new int[] {401, 500}) {
            server.setStatus("/api/uuid", status);
            FragmentManager fm = startActivity();
            Backend.await(() -> fm.findFragmentByTag("showError") != null);
            ErrorDialogFragment error = (ErrorDialogFragment) fm.findFragmentByTag("showError");
            View dialog = error.getDialog().getWindow().getDecorView();
            assertTrue(hasText(dialog, activity.getString(R$string.error_dialog_title)));
            assertTrue(hasText(dialog, activity.getString(R$string.error_dialog_message)));
            assertTrue(hasText(dialog, activity.getString(R$string.report)));
            assertNull(fm.findFragmentByTag("loading"));
            assertNull(ViewFinder.getString("KEY_UUID"));
            // No mail app here: Report starts nothing and nothing crashes.
            error.getDialog().findViewById(R$id.tvAction).performClick();
            assertNull(org.robolectric.Shadows.shadowOf(activity).getNextStartedActivity());
        }
    }

    /**
     * Depth-first search of the view tree for a TextView whose whole text equals the given string;
     * a partial match does not count.
     */
    private static boolean hasText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (hasText(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    public void noAnswerShowsTheRefreshDialog() {
        // Stopping the server before start means the request gets no answer at all, rather than an
        // error status.
        server.stop();
        FragmentManager fm = startActivity();
        Backend.await(() -> fm.findFragmentByTag("refresh") != null);
        assertTrue(fm.findFragmentByTag("refresh") instanceof RefreshDialogFragment);
        assertNull(ViewFinder.getString("KEY_UUID"));
    }
}
