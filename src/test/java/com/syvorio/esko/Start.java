/*
 * Wraps one Robolectric run in a plain main method. main sets a runner property, runs the nested
 * Run class through JUnitCore, prints each failure trace to stderr and turns the outcome into the
 * process exit code. Run.start prepares and captures the screen, and printTexts walks the view
 * tree that start hands it.
 */
package com.syvorio.esko;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/**
 * Runs the app under Robolectric, its host here (a runner, not a test): starts the activity that
 * the system property "activity" names (default: the manifest's MAIN/LAUNCHER activity), brings it
 * to resumed, prints the texts on screen and saves a PNG of its window under target/.
 */
public class Start {

    public static void main(String[] args) {
        // Set before runClasses, because the Robolectric runner reads its system properties only
        // when it prepares the environment for Run.
        System.setProperty("robolectric.usePreinstrumentedJars", "false");
        Result result = JUnitCore.runClasses(Run.class);
        for (Failure failure : result.getFailures()) System.err.println(failure.getTrace());
        // Exit code 0 only when every test in Run passed, so a calling script can tell success
        // from failure.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    /**
     * Native graphics mode makes root.draw paint real pixels into the Bitmap; without it the saved
     * PNG would not show the rendered screen.
     */
    @RunWith(RobolectricTestRunner.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public static class Run {

        @Test
        @SuppressWarnings("unchecked")
        public void start() throws Exception {
            String name = System.getProperty("activity");
            // An empty property counts as unset. If the package has no launcher activity, launch
            // is null and the run fails here, with the trace printed by main.
            if (name == null || name.isEmpty()) {
                Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                        .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
                name = launch.getComponent().getClassName();
            }
            // Class.forName fails for an unknown name and the cast is unchecked, so a name that is
            // not an Activity fails at buildActivity. setup drives the activity through create,
            // start and resume.
            Activity activity = Robolectric.buildActivity((Class<? extends Activity>) Class.forName(name)).setup().get();
            // Runs the work posted during startup so the texts and the picture show the settled
            // screen.
            ShadowLooper.idleMainLooper();
            View root = activity.getWindow().getDecorView();
            System.out.println("== " + name);
            printTexts(root);
            // Both sizes are at least 1 because createBitmap rejects zero, so a window with no
            // layout still yields a 1x1 image.
            Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            // Uses the simple class name, e.g. "com.syvorio.esko.common.MainActivity2" becomes
            // "target/MainActivity2.png". The target directory must already exist or
            // FileOutputStream throws.
            File png = new File("target", name.substring(name.lastIndexOf('.') + 1) + ".png");
            try (FileOutputStream out = new FileOutputStream(png)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("== screen saved to " + png.getPath());
        }

        private static void printTexts(View view) {
            // A view that is not VISIBLE hides its whole subtree, so texts under gone containers
            // are never printed.
            if (view.getVisibility() != View.VISIBLE) return;
            // Buttons are TextViews, so their labels print here. Empty texts are skipped to keep
            // the output to real lines.
            if (view instanceof TextView) {
                CharSequence text = ((TextView) view).getText();
                if (text != null && text.length() > 0) System.out.println(text);
            } else if (view instanceof ViewGroup) {
                // Depth-first in child order, so lines appear in layout order.
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
