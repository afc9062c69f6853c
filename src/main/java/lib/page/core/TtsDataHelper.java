/*
 * Starts the platform text-to-speech engine's standard screens for checking and installing voice
 * data.
 */
package lib.page.core;

import android.app.Activity;
import android.content.Intent;
import android.speech.tts.TextToSpeech;

/**
 * Asks the system text-to-speech engine to check or install its voice data.
 */
public final class TtsDataHelper {

    /** The result comes back to the activity's onActivityResult under requestCode. */
    public static void requestCheck(Activity activity, int requestCode) {
        // If no installed app handles the action, this throws ActivityNotFoundException.
        activity.startActivityForResult(new Intent(TextToSpeech.Engine.ACTION_CHECK_TTS_DATA), requestCode);
    }

    public static void requestInstall(Activity activity) {
        // Started without a request code, so no result comes back from this screen.
        activity.startActivity(new Intent(TextToSpeech.Engine.ACTION_INSTALL_TTS_DATA));
    }
}
