/*
 * Speaks text in five locales and streams remote audio in response to Otto bus events. While the
 * activity is resumed, an inner subscriber receives each TtsEvent and stores a speakAction for the
 * matching engine; it then either runs that action or starts a voice-data check. onActivityResult
 * builds the matching TextToSpeech engine or requests a voice-data install, and each engine's
 * onInit runs the pending speakAction. PlayRemoteAudioEvents play a URL through one shared
 * MediaPlayer. Pausing unregisters the subscriber and releases the player, and destroying shuts
 * down every engine.
 */
package alib.word.activity;

import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.squareup.otto.Subscribe;

import java.util.Locale;

import alib.word.R;
import lib.page.core.BaseActivity2;
import lib.page.core.LifecycleBinder;
import lib.page.core.BusProvider;
import lib.page.core.PlayRemoteAudioEvent;
import lib.page.core.Action;
import lib.page.core.AppSchedulers;
import lib.page.core.ActionTask;
import lib.page.core.Tasks;
import lib.page.core.TtsEvent;
import lib.page.core.TtsDataHelper;
import lib.page.core.AppinfoApplication;
import lib.page.core.util.CLog;
import lib.page.core.util.ToastUtil2;

public abstract class TtsActivity extends BaseActivity2 implements MediaPlayer.OnErrorListener, MediaPlayer.OnPreparedListener {

    /**
     * One engine per locale. Each is null until its voice-data check passes and the engine is
     * built, and onInit sets it back to null when the language is unavailable.
     */
    private TextToSpeech ttsUS;
    private TextToSpeech ttsUK;
    private TextToSpeech ttsZH;
    private TextToSpeech ttsJP;
    private TextToSpeech ttsES;

    private int ttsCount = 0;

    /**
     * Request codes passed to TtsDataHelper.requestCheck and matched in onActivityResult to choose
     * which engine to build. They differ from 10, which the lock-screen subclass checks after
     * calling this onActivityResult.
     */
    private int US_TTS_DATA_CHECK_CODE = 12;
    private int UK_TTS_DATA_CHECK_CODE = 14;
    private int ZH_TTS_DATA_CHECK_CODE = 20;
    private int JP_TTS_DATA_CHECK_CODE = 21;
    private int ES_TTS_DATA_CHECK_CODE = 23;

    /**
     * Registered in onResume and unregistered in onPause, so TTS and audio events arrive only
     * while the activity is resumed.
     */
    EventSubscriber subscriber = new EventSubscriber();
    /**
     * The only player reference: getMediaPlayer releases any previous player before creating
     * another.
     */
    private MediaPlayer mediaPlayer = null;

    public class EventSubscriber {
        /**
         * Builds the speak step first, then either starts a data check or runs the step. ZH, JP
         * and ES are checked only while their engine is null. Each US or UK event starts a new
         * check, and a passing check rebuilds that engine. For example, a Locale.FRANCE event
         * skips every check and speaks through ttsUS, or requests the US check if ttsUS is null.
         */
        @Subscribe public void onSubscribeTtsEvent(final TtsEvent v) {
            ttsCount++;
            final String text = v.text;
            final Locale locale = v.getLocale();

            // Reassigning replaces any step still waiting for an engine, so only the newest text
            // is spoken.
            speakAction = () -> {
                CLog.e("EventSubscriber  + " + Locale.UK + " EventSubscriber 3 " + locale.toString());
                // Unmatched locales use the US engine. US, UK, ZH and JP match by equals. Spanish
                // matches only when toString() is exactly "es_es".
                TextToSpeech speaker = ttsUS;
                if (Locale.US.equals(locale)) {
                    speaker = ttsUS;
                }
                else if (Locale.UK.equals(locale)) {
                    speaker = ttsUK;
                }
                else if (Locale.SIMPLIFIED_CHINESE.equals(locale)) {
                    speaker = ttsZH;
                }
                else if (Locale.JAPAN.equals(locale)) {
                    speaker = ttsJP;
                }
                else if (locale.toString().trim().equals("es_es")) {
                    speaker = ttsES;
                }

                if (speaker == null) {
                    // No US engine yet for an unmatched locale: its check builds one, whose onInit
                    // runs this step again.
                    TtsDataHelper.requestCheck(TtsActivity.this, US_TTS_DATA_CHECK_CODE);
                    return;
                }
                // QUEUE_FLUSH drops whatever the engine is still saying. Clearing speakAction
                // keeps later onInit callbacks from repeating this text.
                speaker.speak(text, TextToSpeech.QUEUE_FLUSH, null);
                speakAction = null;
            };

            if (ttsZH == null && Locale.SIMPLIFIED_CHINESE.equals(locale)) {
                CLog.e("EventSubscriber  == ZH_TTS_DATA_CHECK_CODE 3" );
                TtsDataHelper.requestCheck(TtsActivity.this, ZH_TTS_DATA_CHECK_CODE);
            }
            else if (ttsJP == null && Locale.JAPAN.equals(locale)) {
                CLog.e("EventSubscriber  == JP_TTS_DATA_CHECK_CODE 3" );
                TtsDataHelper.requestCheck(TtsActivity.this, JP_TTS_DATA_CHECK_CODE);
            }
            else if (ttsES == null && locale.toString().trim().equals("es_es")) {
                TtsDataHelper.requestCheck(TtsActivity.this, ES_TTS_DATA_CHECK_CODE);
            }
            else if (Locale.US.equals(locale) || Locale.UK.equals(locale)) {
                CLog.e("EventSubscriber  == ES_TTS_DATA_CHECK_CODE 3" );
                int checkDataCode = Locale.US.equals(locale) ? US_TTS_DATA_CHECK_CODE : UK_TTS_DATA_CHECK_CODE;
                TtsDataHelper.requestCheck(TtsActivity.this, checkDataCode);
            } else {
                CLog.e("EventSubscriber  == ZH_TTS_DATA_CHECK_CODE 3" + locale.toString() + " , " + locale.getCountry()   );
                speakAction.call();
            }
        }

        @Subscribe public void onSubscribePlayRemoteAudioEvent(PlayRemoteAudioEvent v) {
            // Wraps playRemote with Tasks.fromAction, subscribes it on AppSchedulers.background(),
            // passes it through LifecycleBinder.bind with this activity, and subscribes with
            // CLog::e as the handler.
            ActionTask<Void> obs = Tasks.fromAction(() -> playRemoteAudio(v));
            LifecycleBinder.bind(TtsActivity.this, Tasks.subscribeOn(obs, AppSchedulers.background())).subscribe(CLog::e);
        }

        private void playRemoteAudio(PlayRemoteAudioEvent v) {
            playRemote(v.url);
        }
    }

    /**
     * Pending speak step shared by the subscriber and every engine's onInit; it is null once the
     * text has been spoken.
     */
    Action speakAction;
    /**
     * Returns a new player each time and stores it in mediaPlayer. Any previous player is released
     * first, so callers must not keep the old reference.
     */
    public MediaPlayer getMediaPlayer() {
        if(mediaPlayer != null) {
            releaseMediaPlayer();
        }

        mediaPlayer = new MediaPlayer();
        return mediaPlayer;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        CLog.e("TTS requestCode " + requestCode + " , resultCode " + resultCode);
        if (requestCode == US_TTS_DATA_CHECK_CODE) {
            if (resultCode == TextToSpeech.Engine.CHECK_VOICE_DATA_PASS) {
                initTtsForUS();
            }
            else {
                TtsDataHelper.requestInstall(TtsActivity.this);
            }
        }
        else if (requestCode == UK_TTS_DATA_CHECK_CODE) {
            if (resultCode == TextToSpeech.Engine.CHECK_VOICE_DATA_PASS) {
                initTtsUk();

            }
            else {
                TtsDataHelper.requestInstall(TtsActivity.this);
            }
        }

        else if (requestCode == ZH_TTS_DATA_CHECK_CODE) {
            if (resultCode == TextToSpeech.Engine.CHECK_VOICE_DATA_PASS) {
                initTtsZh();
            }
            else {
                TtsDataHelper.requestInstall(TtsActivity.this);
            }
        }
        else if (requestCode == JP_TTS_DATA_CHECK_CODE) {
            if (resultCode == TextToSpeech.Engine.CHECK_VOICE_DATA_PASS) {
                initTtsJP();

            }
            else {
                TtsDataHelper.requestInstall(TtsActivity.this);
            }
        }
        else if (requestCode == ES_TTS_DATA_CHECK_CODE) {
            if (resultCode == TextToSpeech.Engine.CHECK_VOICE_DATA_PASS) {
                initTtsES();
            }
            else {
                TtsDataHelper.requestInstall(TtsActivity.this);
            }
        }
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ttsCount = 0;

    }

    /**
     * Falls back to defaultValue when the application is not an AppinfoApplication.
     */
    public String getAppinfoValue(final String name, String defaultValue) {
        AppinfoApplication o = getDefaultApplication();
        if (o == null) return defaultValue;
        return o.getAppinfoValue(name, defaultValue);
    }

    @Nullable
    public AppinfoApplication getDefaultApplication() {
        return getApplication() instanceof AppinfoApplication ? (AppinfoApplication)getApplication() : null;
    }

    private void initTtsForUS() {
        CLog.e("initTtsForUS  == initTtsForUS 3" );
        // onInit arrives later on the main thread, after the constructor result has been assigned
        // to ttsUS. The engine it replaces is shut down.
        shutdown(ttsUS);
        ttsUS = new TextToSpeech(this, status -> {
            if (status == TextToSpeech.SUCCESS) {
                // isLanguageAvailable returns LANG_AVAILABLE (0) or a higher country or variant
                // match. Negative codes mean missing data or an unsupported language, so the
                // engine is dropped and a toast is shown.
                if (ttsUS.isLanguageAvailable(Locale.US) >= TextToSpeech.LANG_AVAILABLE) {
                    ttsUS.setLanguage(Locale.US);
                    if (speakAction != null) speakAction.call();
                }
                else {
                    ToastUtil2.INSTANCE.message(R.string.tts_no_us, Toast.LENGTH_SHORT);
                    ttsUS = null;
                }
            }
            else if (status == TextToSpeech.ERROR){
                // On ERROR only a toast is shown, and the field keeps the engine.
                ToastUtil2.INSTANCE.message(R.string.tts_no_us, Toast.LENGTH_SHORT);
            }
        });
    }
    private void initTtsUk() {
        CLog.e("initTtsUk  == initTtsUk 3" );
        shutdown(ttsUK);
        ttsUK = new TextToSpeech(this, status -> {
            if (status == TextToSpeech.SUCCESS) {
                // Same flow as the US engine but for en-GB. Locale("en", "GB") equals Locale.UK.
                Locale loc = new Locale ("en", "GB");
                if (ttsUK.isLanguageAvailable(loc) >= TextToSpeech.LANG_AVAILABLE) {
                    ttsUK.setLanguage(loc);
                    if (speakAction != null) speakAction.call();
                }
                else {
                    ToastUtil2.INSTANCE.message(R.string.tts_no_uk, Toast.LENGTH_SHORT);
                    ttsUK = null;
                }
            }
            else if (status == TextToSpeech.ERROR){
                ToastUtil2.INSTANCE.message(R.string.tts_no_uk, Toast.LENGTH_SHORT);
            }
        });
    }
    private void initTtsZh() {
        // No shutdown comes before this assignment. The subscriber starts the ZH check only while
        // ttsZH is null.
        ttsZH = new TextToSpeech(this, status -> {
            if (status == TextToSpeech.SUCCESS) {
                CLog.e("initTtsZh  == ZH_TTS_DATA_CHECK_CODE 4" );
                if (ttsZH.isLanguageAvailable(Locale.SIMPLIFIED_CHINESE) >= TextToSpeech.LANG_AVAILABLE) {
                    ttsZH.setLanguage(Locale.SIMPLIFIED_CHINESE);
                    if (speakAction != null) speakAction.call();
                }
                else {
                    ToastUtil2.INSTANCE.message(R.string.tts_no_zh, Toast.LENGTH_SHORT);
                    ttsZH = null;
                }
            }
            else if (status == TextToSpeech.ERROR){
                ToastUtil2.INSTANCE.message(R.string.tts_no_zh, Toast.LENGTH_SHORT);
            }
        });
    }

    private void initTtsJP() {
        // Same flow as ZH: no earlier engine is shut down, and the check runs only while ttsJP is
        // null.
        ttsJP = new TextToSpeech(this, status -> {
            if (status == TextToSpeech.SUCCESS) {
                if (ttsJP.isLanguageAvailable(Locale.JAPAN) >= TextToSpeech.LANG_AVAILABLE) {
                    ttsJP.setLanguage(Locale.JAPAN);
                    if (speakAction != null) speakAction.call();
                }
                else {
                    ToastUtil2.INSTANCE.message(R.string.tts_no_jp, Toast.LENGTH_SHORT);
                    ttsJP = null;
                }
            }
            else if (status == TextToSpeech.ERROR){
                ToastUtil2.INSTANCE.message(R.string.tts_no_jp, Toast.LENGTH_SHORT);
            }
        });
    }

    private void initTtsES() {
        // Same flow as the other engines, written as an anonymous OnInitListener; no earlier
        // engine is shut down first.
        ttsES = new TextToSpeech(this, new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int status) {
                if (status == TextToSpeech.SUCCESS) {
                    // Spanish (Spain) as the engine knows it; the events' own locale reads "es_es".
                    Locale loc = new Locale ("es", "ES");
                    if (ttsES.isLanguageAvailable(loc) >= TextToSpeech.LANG_AVAILABLE) {
                        ttsES.setLanguage(loc);
                        if (speakAction != null) speakAction.call();
                    }
                    else {
                        ToastUtil2.INSTANCE.message(R.string.tts_no_es, Toast.LENGTH_SHORT);
                        ttsES = null;
                    }
                }
                else if (status == TextToSpeech.ERROR){
                    ToastUtil2.INSTANCE.message(R.string.tts_no_es, Toast.LENGTH_SHORT);
                }
            }
        });
    }

    @Override
    public boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
        // Returning false marks the error as unhandled, which makes MediaPlayer go on to call its
        // OnCompletionListener.
        return false;
    }

    @Override
    public void onDestroy() {
        // Shuts down every engine that exists; shutdown skips null fields.
        for (TextToSpeech tts : new TextToSpeech[] { ttsUS, ttsUK, ttsZH, ttsJP, ttsES }) {
            shutdown(tts);
        }
        super.onDestroy();
    }

    private static void shutdown(TextToSpeech tts) {
        if (tts != null) tts.shutdown();
    }

    @Override
    public void onPause() {
        // Unregistering first stops new events from reaching a pausing activity, and releasing the
        // player stops its audio.
        BusProvider.getInstance().unregister(subscriber);
        releaseMediaPlayer();
        super.onPause();
    }

    @Override
    public void onPrepared(MediaPlayer mediaPlayer) {
        // Starts playback once preparation finishes. playRemote installs an equivalent lambda
        // instead of this method.
        mediaPlayer.start();
    }
    @Override
    public void onResume() {
        super.onResume();
        BusProvider.getInstance().register(subscriber);
    }

    public void playRemote(String url) {
        CLog.e("playRemote url1 => " + url );
        try {
            mediaPlayer = getMediaPlayer();
            CLog.e("playRemote url 3=> " + url );
            if(mediaPlayer.isPlaying()){
                mediaPlayer.stop();
                mediaPlayer.release();
            }
            // STREAM_SYSTEM plays the sound at the system volume level.
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_SYSTEM);

            mediaPlayer.setDataSource(url);
            // prepareAsync returns at once, and start() runs later in the prepared callback.
            mediaPlayer.prepareAsync();
            mediaPlayer.setOnPreparedListener(mediaPlayer -> mediaPlayer.start());
        }
        catch(Exception ex) {
            // Any exception, for example from a malformed URL in setDataSource, is only logged,
            // and the task completes normally.
            CLog.e("playRemote=>" + ex.getLocalizedMessage() );
        }
    }

    public void releaseMediaPlayer() {
        // Null-safe and repeatable: the field is cleared after release, so a second call does
        // nothing.
        if(mediaPlayer != null)
            mediaPlayer.release();

        mediaPlayer = null;
    }
}
