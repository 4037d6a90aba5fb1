/*
 * Launches whatever activity the package's launch intent names, with AppDataServer serving the app
 * data. It waits for the network calls and the image loads, then prints every TextView on screen
 * and saves the window as a PNG. Native graphics mode makes drawing the decor view into a bitmap
 * produce real pixels. It runs as a Robolectric test only so that the app has a host, and it
 * asserts nothing.
 */
package com.ixrera.howtodrawweapons;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app as a launcher would, against the app data under stubs/appdata, prints what the
 * main screen shows and writes its screenshot to target/main-screen.png. Run by the README's
 * start command, not by the tests.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void start() throws Exception {
        // Started before the launch so the JVM proxy already points at the server when the app
        // sends its request.
        AppDataServer.start();
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // The class comes from the launch intent rather than being named, so this follows
        // whichever activity the manifest marks as the launcher.
        Activity activity = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        AppDataServer.awaitCalls();
        RecyclerView grid = activity.findViewById(R.id.recycler_view);
        // Glide loads the app images in the background once the grid is laid out.
        for (int i = 0; i < 500 && !imagesShown(grid); i++) {
            Thread.sleep(10);
            shadowOf(getMainLooper()).idle();
        }
        View screen = activity.getWindow().getDecorView();
        System.out.println("Main screen of " + activity.getClass().getSimpleName() + ":");
        print(screen);
        // Sized from the laid-out decor view; a width or height of zero would make createBitmap
        // throw.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/main-screen.png")) {
            // PNG is lossless, so the quality of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: target/main-screen.png");
    }

    private static boolean imagesShown(RecyclerView grid) {
        for (int i = 0; i < grid.getChildCount(); i++) {
            // A single row still without a drawable means loading is not finished.
            if (((ImageView) grid.getChildAt(i).findViewById(R.id.imgApp)).getDrawable() == null) {
                return false;
            }
        }
        // An empty grid counts as not shown, so when no items arrive the wait above runs all 500
        // tries of 10 ms, about five seconds.
        return grid.getChildCount() > 0;
    }

    /**
     * Walks the view tree depth first and prints each TextView's text in child order; other leaf
     * views print nothing.
     */
    private static void print(View view) {
        if (view instanceof TextView) {
            System.out.println("  " + ((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
