/*
 * Base for screens shown over the lock screen. onCreate adds keyguard-dismissing window flags
 * unless the lock pattern and a lock preference are both on, and registers with EventBus so that a
 * FinishScreenEvent closes the screen without animation. onStop stores an expiry timestamp derived
 * from a minute preference, and a result for request 10 restarts the screen.
 */
package alib.word.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.view.Window;
import android.view.WindowManager;

import lib.page.core.FinishScreenEvent;
import lib.page.core.util.CLog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class LockScreenActivity extends TtsActivity {

    public Intent createIntentForStart(Context context) {
        Intent intent = new Intent(context, getClass());
        // NEW_TASK allows starting from any context, and CLEAR_TOP drops activities above an
        // existing instance.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        return intent;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 10 && resultCode ==  RESULT_OK) {

            Intent intent = createIntentForStart(this);
            // Finishing before starting replaces this instance with a fresh one of the same
            // runtime class.
            finish();
            startActivity(intent);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before any content is set, so this call comes before
        // super.onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);

        final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        boolean enabled = false;
        try {
            // A SecurityException leaves enabled false, so the keyguard flags are added.
            enabled = Settings.System.getInt(getContentResolver(), Settings.Secure.LOCK_PATTERN_ENABLED, 0) == 1;
        } catch (SecurityException e) {
            CLog.e(e);
        }

        // Show over the keyguard unless both the pattern lock and the default lock setting are enabled.
        if ( !(enabled && prefs.getBoolean("setting_default_lock_enable", false)) )
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD|WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED);

        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(FinishScreenEvent v) {
        finish();
        overridePendingTransition(0,0);
    }

    @Override
    public void onStop() {
        final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        int minute = prefs.getInt("setting_onscreen_timeout_minute", 0);
        if (minute > 0 && minute < 70) {
            // Only 1 to 69 minutes count. For example, 5 gives now plus 300,000 ms. commit()
            // writes synchronously.
            long expireAt = System.currentTimeMillis() + minute * 60 * 1000;
            prefs.edit().putLong("setting_onscreen_expire_time_stamp", expireAt).commit();
        }
        super.onStop();
    }
}
