package com.pritaza.vpnpro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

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

    private FragmentManager startActivity() {
        return Robolectric.buildActivity(MainActivity.class).setup().get().getSupportFragmentManager();
    }

    @Test
    public void firstStartRegistersTheDeviceAndStoresItsUuid() {
        FragmentManager fm = startActivity();
        Backend.await(() -> ViewFinder.getString("KEY_UUID") != null);
        assertEquals(server.uuidOf("device-1"), ViewFinder.getString("KEY_UUID"));
        Backend.await(() -> fm.findFragmentByTag("loading") == null);
        assertNull(fm.findFragmentByTag("showError"));
    }

    @Test
    public void unauthorizedAndServerErrorsShowTheErrorDialog() {
        for (int status : new int[] {401, 500}) {
            server.setStatus("/api/uuid", status);
            FragmentManager fm = startActivity();
            Backend.await(() -> fm.findFragmentByTag("showError") != null);
            assertTrue(fm.findFragmentByTag("showError") instanceof ErrorDialogFragment);
            assertNull(fm.findFragmentByTag("loading"));
            assertNull(ViewFinder.getString("KEY_UUID"));
        }
    }

    @Test
    public void noAnswerShowsTheRefreshDialog() {
        server.stop();
        FragmentManager fm = startActivity();
        Backend.await(() -> fm.findFragmentByTag("refresh") != null);
        assertTrue(fm.findFragmentByTag("refresh") instanceof RefreshDialogFragment);
        assertNull(ViewFinder.getString("KEY_UUID"));
    }
}
