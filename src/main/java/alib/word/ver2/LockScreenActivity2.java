/*
 * Base activity that shows above the lock screen, forces a Korean locale, updates a shared
 * lifecycle state and logs how long it ran. onCreate records the start time. onUserLeaveHint and
 * onDestroy each send the seconds elapsed since then to Firebase Analytics as a RunTime event, so
 * one instance can log twice.
 */
package alib.word.ver2;

import alib.word.activity.TtsActivity;

import android.annotation.SuppressLint;
import android.app.NotificationManager;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.WindowManager;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Locale;

import lib.page.core.LifecycleState;
import lib.page.core.MessageEvent;
import lib.page.core.util.CLog;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class LockScreenActivity2 extends TtsActivity {

    private String ACTIVITYNAME = "MainActivity2";
    /**
     * Millisecond timestamp taken in onCreate, the base for every runtime that loggingRuntime
     * reports.
     */
    long createTime = 0;

    private void setLocale() {
        try {
            final Locale locale = Locale.KOREA;
            Resources resources = getResources();
            Configuration conf = new Configuration();
            // Sets both the JVM default locale and the resource configuration. A failure is logged
            // and ignored, which leaves the previous locale in place.
            Locale.setDefault(locale);
            conf.locale = locale;
            resources.updateConfiguration(conf, resources.getDisplayMetrics());
        } catch (final Exception e) {
            CLog.e("fixLocale(): " + Locale.KOREA + ", e:" + e.getMessage());
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        createTime = System.currentTimeMillis();
        // These flags let the window appear over the keyguard and dismiss a non-secure keyguard.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD |
                WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED);

        setLocale();
    }


    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        LifecycleState.current = LifecycleState.State.RESUME;
    }

    @Override
    public void onUserLeaveHint() {
        super.onUserLeaveHint();
        CLog.d("onUserLeaveHint");
        // onUserLeaveHint fires when the user chooses to leave, for example with Home, not on
        // every pause, so BACKGROUND is set only in that case.
        LifecycleState.current = LifecycleState.State.BACKGROUND;

        loggingRuntime();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        throw null;
    }

    @SuppressLint("MissingPermission")
    private void loggingRuntime() {
        try {
            // Elapsed milliseconds are divided by 1000 and truncated, so 90500 ms gives 90.
            int runtime = (int) ((System.currentTimeMillis() - createTime) / 1000);
            Bundle params = new Bundle();
            params.putInt("duration", runtime);
            FirebaseAnalytics.getInstance(this).logEvent("RunTime", params);
        } catch (Exception e) {
            e.printStackTrace();
        }


    }


    @Override
    public void onStart() {
        super.onStart();
        NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // Removes this app's notification with id 33 each time the activity becomes visible.
        manager.cancel(33);
    }

    @Override
    public void onStop() {
        super.onStop();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        CLog.d("onDestroy!!");
        LifecycleState.current = LifecycleState.State.DESTROY;

        loggingRuntime();
    }


}
