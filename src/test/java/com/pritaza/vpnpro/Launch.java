/*
 * Runs the app to look at it rather than to assert anything. It starts the local backend, launches
 * MainActivity, waits until registration has saved a uuid, prints every visible non-empty text and
 * draws the window into a PNG. NATIVE graphics mode is what makes draw produce real pixels.
 */
package com.pritaza.vpnpro;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.util.ViewFinder;

import backend.BackendServer;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the program: the backend stand-in, then the launcher activity under Robolectric. Prints
 * the texts on screen and writes target/screenshot.png. Run by the README's start command; the
 * default test run skips it (its name does not end in Test).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launch {
    @Test
    public void run() throws Exception {
        BackendServer server = Backend.start();
        try {
            MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            // Waiting for the uuid means the printout and the screenshot show the screen after
            // registration.
            Backend.await(() -> ViewFinder.getString("KEY_UUID") != null);
            View root = activity.getWindow().getDecorView();
            print(root);
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            // The path is relative to the working directory, so opening the stream fails if target
            // does not exist there.
            File file = new File("target/screenshot.png");
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Screenshot: " + file.getAbsolutePath());
        } finally {
            // The server is stopped even if a step above throws.
            server.stop();
        }
    }

    private static void print(View view) {
        // A view that is not visible is skipped together with all its children, so text inside
        // hidden containers is never printed.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("Text: " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
