/*
 * Robolectric tests of the lock-screen activity through a bare subclass. They cover its window
 * flag, closing on an EventBus event, restarting on a result, the timeout stamp written on stop,
 * and its speech path. A TtsEvent on BusProvider's bus first starts a voice-data check for result;
 * a passing result builds an engine for the event's locale that speaks once initialised, and an
 * engine built again replaces and shuts down the older one. Once the activity is paused, events on
 * that bus no longer reach it.
 */
package alib.word.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.speech.tts.TextToSpeech;
import android.view.WindowManager;

import java.util.List;
import java.util.Locale;
import java.util.concurrent.CopyOnWriteArrayList;

import lib.page.core.BusProvider;
import lib.page.core.FinishScreenEvent;
import lib.page.core.PlayRemoteAudioEvent;
import lib.page.core.TtsEvent;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.shadows.ShadowTextToSpeech;

@RunWith(RobolectricTestRunner.class)
public class LockScreenActivityTest {

    /** A lock screen as an app declares it. */
    public static class WordLockScreen extends LockScreenActivity {
    }

    @Test
    public void finishScreenEventOnTheMessageBusClosesIt() {
        WordLockScreen activity = Robolectric.buildActivity(WordLockScreen.class).setup().get();
        // Setup alone already puts FLAG_SHOW_WHEN_LOCKED on the window.
        assertTrue((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED) != 0);
        // Setup registers the activity on EventBus's default bus, so a FinishScreenEvent posted
        // there has finished it by the time post returns.
        EventBus.getDefault().post(new FinishScreenEvent());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void resultTenOkRestartsTheScreen() {
        WordLockScreen activity = Robolectric.buildActivity(WordLockScreen.class).setup().get();
        // Only request code 10 with RESULT_OK acts: code 11 leaves the screen open, while 10
        // finishes it and starts it again.
        activity.onActivityResult(11, Activity.RESULT_OK, null);
        assertFalse(activity.isFinishing());
        activity.onActivityResult(10, Activity.RESULT_OK, null);
        assertTrue(activity.isFinishing());
        Intent restart = shadowOf(activity).getNextStartedActivity();
        // The restart names the runtime subclass, not LockScreenActivity, so the screen an app
        // declares is the one that comes back.
        assertEquals(WordLockScreen.class.getName(), restart.getComponent().getClassName());
    }

    @Test
    public void stopStoresTheTimeoutStampForOneToSixtyNineMinutes() {
        ActivityController<WordLockScreen> controller = Robolectric.buildActivity(WordLockScreen.class).setup();
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(controller.get());
        // 70 lies outside the 1 to 69 minutes the stop handler accepts, so no stamp is written.
        prefs.edit().putInt("setting_onscreen_timeout_minute", 70).commit();
        controller.pause().stop();
        assertFalse(prefs.contains("setting_onscreen_expire_time_stamp"));

        prefs.edit().putInt("setting_onscreen_timeout_minute", 5).commit();
        long before = System.currentTimeMillis();
        // A fresh activity is built because the first has already stopped; both use the same
        // default preferences.
        Robolectric.buildActivity(WordLockScreen.class).setup().pause().stop();
        long stamp = prefs.getLong("setting_onscreen_expire_time_stamp", 0);
        // With 5 minutes the stamp is the stop time plus 300,000 ms, bounded by the clock read
        // before and after the stop.
        assertTrue(stamp >= before + 5 * 60_000 && stamp <= System.currentTimeMillis() + 5 * 60_000);
    }

    @Test
    public void spanishTtsEventChecksVoiceDataThenSpeaks() throws Exception {
        ActivityController<WordLockScreen> controller = Robolectric.buildActivity(WordLockScreen.class).setup();
        WordLockScreen activity = controller.get();
        // A Spanish TtsEvent does not speak at once: it starts the engine's voice-data check for
        // result.
        BusProvider.getInstance().post(new TtsEvent("hola", TtsEvent.Language.ES));
        Intent check = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(TextToSpeech.Engine.ACTION_CHECK_TTS_DATA, check.getAction());

        // a failed check asks to install the voice data
        activity.onActivityResult(23, TextToSpeech.Engine.CHECK_VOICE_DATA_FAIL, null);
        assertEquals(TextToSpeech.Engine.ACTION_INSTALL_TTS_DATA, shadowOf(activity).getNextStartedActivity().getAction());

        // Registering es-ES as available lets the engine built after the passing check accept
        // Spanish; 23 is the request code the Spanish check returns under.
        ShadowTextToSpeech.addLanguageAvailability(new Locale("es", "ES"));
        activity.onActivityResult(23, TextToSpeech.Engine.CHECK_VOICE_DATA_PASS, null);
        ShadowLooper.idleMainLooper();
        ShadowTextToSpeech tts = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance());
        // If the shadow has not run onInit yet, calling it with SUCCESS lets the engine speak the
        // event's text; the null check keeps it from being spoken twice.
        if (tts.getLastSpokenText() == null) tts.getOnInitListener().onInit(TextToSpeech.SUCCESS);
        assertEquals("hola", tts.getLastSpokenText());

        // a remote audio event plays its address
        String url = "https://audio.example/hola.mp3";
        // The shadow player rejects a data source with no media info registered; this one lasts
        // 1000 ms.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new ShadowMediaPlayer.MediaInfo(1000, 0));
        // A copy-on-write list, since players may be created on another thread while the loop
        // below reads it.
        List<ShadowMediaPlayer> players = new CopyOnWriteArrayList<>();
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
        BusProvider.getInstance().post(new PlayRemoteAudioEvent(url));
        // Polls up to 200 times, 10 ms apart (about two seconds), driving the main looper until a
        // player exists with its data source set.
        for (int i = 0; i < 200 && (players.isEmpty() || players.get(0).getDataSource() == null); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
        assertEquals(DataSource.toDataSource(url), players.get(0).getDataSource());

        // while paused the screen no longer listens
        controller.pause();
        // Clearing first means a null result proves the new event was not spoken, not merely that
        // nothing ever was.
        tts.clearLastSpokenText();
        BusProvider.getInstance().post(new TtsEvent("adiós", TtsEvent.Language.ES));
        assertEquals(null, tts.getLastSpokenText());
    }

    @Test
    public void britishAndOtherLocalesSpeakAfterTheirCheckAndOldEnginesShutDown() {
        ActivityController<WordLockScreen> controller = Robolectric.buildActivity(WordLockScreen.class).setup();
        WordLockScreen activity = controller.get();
        // Both English locales are made available before any engine is built, so every check below
        // can pass.
        ShadowTextToSpeech.addLanguageAvailability(Locale.US);
        ShadowTextToSpeech.addLanguageAvailability(Locale.UK);
        // a locale with no engine of its own speaks on the US engine, checked and built first
        ShadowTextToSpeech us = speak(activity, "bonjour", Locale.FRENCH, 12);
        // a British locale equal to Locale.UK, but another object
        ShadowTextToSpeech uk = speak(activity, "cheers", new Locale("en", "GB"), 14);
        // a new check builds a new engine and shuts the old one down
        speak(activity, "cheers", new Locale("en", "GB"), 14);
        // The second British check built a new engine, so the first British one is already shut
        // down.
        assertTrue(uk.isShutdown());
        // Destroying the activity shuts down the engines it still holds, the US one and the second
        // British one.
        controller.pause().stop().destroy();
        assertTrue(us.isShutdown());
        assertTrue(shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).isShutdown());
    }

    /**
     * Posts a TtsEvent for any locale, asserts the request code that locale's voice-data check
     * uses, passes that check, and returns the shadow of the engine built for it once it has
     * spoken the text.
     */
    private static ShadowTextToSpeech speak(WordLockScreen activity, String text, Locale locale, int checkCode) {
        // Language stays ES, yet French gets the US code 12, so the activity goes by getLocale()
        // rather than the Language value.
        BusProvider.getInstance().post(new TtsEvent(text, TtsEvent.Language.ES) {
            @Override
            public Locale getLocale() {
                return locale;
            }
        });
        // The request code tells which engine the coming result belongs to: 12 for the US engine,
        // 14 for the British one.
        assertEquals(checkCode, shadowOf(activity).getNextStartedActivityForResult().requestCode);
        activity.onActivityResult(checkCode, TextToSpeech.Engine.CHECK_VOICE_DATA_PASS, null);
        ShadowLooper.idleMainLooper();
        ShadowTextToSpeech tts = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance());
        if (tts.getLastSpokenText() == null) tts.getOnInitListener().onInit(TextToSpeech.SUCCESS);
        assertEquals(text, tts.getLastSpokenText());
        return tts;
    }
}
