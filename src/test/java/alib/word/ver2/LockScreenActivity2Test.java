/*
 * Tests the second lock-screen activity and the overlay-permission activity. The first test
 * follows one screen through its life: on launch it applies the Korean locale, records RESUME in
 * LifecycleState and cancels notification 33, and leaving and destroying it move that state on and
 * log two analytics events. The second opens the overlay settings page under a request code,
 * reports the result to OverlayController and finishes.
 */
package alib.word.ver2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Locale;

import lib.page.core.LifecycleState;
import lib.page.core.OverlayController;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class LockScreenActivity2Test {

    public static class WordScreen extends LockScreenActivity2 {
    }

    @Test
    public void koreanLifecycleRuntimeAndNotification() {
        Context app = RuntimeEnvironment.getApplication();
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // Two notifications are posted before launch so the test can show that only 33 is
        // cancelled and 34 stays.
        notifications.notify(33, new Notification.Builder(app).setSmallIcon(android.R.drawable.ic_dialog_info).build());
        notifications.notify(34, new Notification.Builder(app).setSmallIcon(android.R.drawable.ic_dialog_info).build());

        ActivityController<WordScreen> controller = Robolectric.buildActivity(WordScreen.class).setup();
        assertEquals(Locale.KOREA, controller.get().getResources().getConfiguration().locale);
        assertEquals(LifecycleState.State.RESUME, LifecycleState.current);
        assertNull(shadowOf(notifications).getNotification(33));
        assertEquals(1, shadowOf(notifications).size());

        // Counting the events already logged lets the test check only those logged by leaving and
        // destroying the screen.
        int logged = FirebaseAnalytics.getInstance(app).getLoggedEvents().size();
        // userLeaving alone moves the state to BACKGROUND, before any pause.
        controller.userLeaving();
        assertEquals(LifecycleState.State.BACKGROUND, LifecycleState.current);
        controller.pause().stop().destroy();
        assertEquals(LifecycleState.State.DESTROY, LifecycleState.current);
        assertEquals(logged + 2, FirebaseAnalytics.getInstance(app).getLoggedEvents().size());
        assertEquals("RunTime", FirebaseAnalytics.getInstance(app).getLoggedEvents().get(logged).first);
    }

    @Test
    public void overlayActivityOpensSettingsAndReportsTheResult() {
        // The request code arrives as an extra; the activity starts the overlay settings page for
        // its own package under it.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DrawOverlayPermissionActivity.class).putExtra("request_code", 10002);
        DrawOverlayPermissionActivity activity = Robolectric.buildActivity(DrawOverlayPermissionActivity.class, intent).setup().get();
        Intent settings = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, settings.getAction());
        assertEquals("package:com.syvorio.esko", settings.getDataString());
        int before = OverlayController.INSTANCE.getResultCount();
        // A result under that code, here 0, is counted once by OverlayController and closes the
        // activity.
        activity.onActivityResult(10002, 0, null);
        assertEquals(before + 1, OverlayController.INSTANCE.getResultCount());
        assertTrue(activity.isFinishing());

        // Without a request_code extra the activity finishes during setup.
        DrawOverlayPermissionActivity noCode = Robolectric.buildActivity(DrawOverlayPermissionActivity.class).setup().get();
        assertTrue(noCode.isFinishing());
    }
}
