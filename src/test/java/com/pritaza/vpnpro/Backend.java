/*
 * Shared helpers for the Robolectric tests. start runs a BackendServer on port 0, so the system
 * picks a free port, publishes its URL in the backend.url system property and stores the fixed
 * android_id device-1. await pumps the main looper while it polls a condition. Callers must stop
 * the server and clear the property when they are done.
 */
package com.pritaza.vpnpro;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;

import backend.BackendServer;

import java.io.IOException;
import java.util.function.BooleanSupplier;

import org.robolectric.RuntimeEnvironment;

/** Test support: the backend stand-in on a free loopback port, and waiting on the main looper. */
final class Backend {
    private Backend() {
    }

    /** Starts the stand-in, points the app's addresses at it and gives the device an android_id. */
    static BackendServer start() throws IOException {
        BackendServer server = BackendServer.start(0);
        System.setProperty("backend.url", server.url());
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "device-1");
        return server;
    }

    /** Runs the main looper until the condition holds; Volley answers on its own threads. */
    static void await(BooleanSupplier condition) {
        // The 30-second limit turns a hang into an AssertionError that names the timeout.
        long end = System.currentTimeMillis() + 30000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idle();
            // Two clocks move here: SystemClock.sleep advances Robolectric's clock for delayed
            // main-looper work, and Thread.sleep gives real time to the network threads.
            SystemClock.sleep(10);
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // A last idle runs callbacks that were posted just as the condition became true, before
        // the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
