/*
 * Builds the speech address by plainly joining a base address and the text.
 */
package lib.page.core;

import android.content.Context;
import android.preference.PreferenceManager;

/**
 * The web text-to-speech address for a (Spanish) text. Its base address is the setting
 * "web_tts_base_url".
 */
public final class WebTtsUrl {
    public static final String DEFAULT_BASE_URL = "https://tts.vocab-site.example/speak?lang=es-ES&q=";

    public static String build(String text) {
        Context context = AppContextProvider.getContext();
        // Without an app context the constant default is used; otherwise the setting wins, with
        // the same default when it is unset.
        String base = context == null ? DEFAULT_BASE_URL
                : PreferenceManager.getDefaultSharedPreferences(context).getString("web_tts_base_url", DEFAULT_BASE_URL);
        // The text is appended unchanged, so the base must end exactly where the text belongs, as
        // the default does with its trailing query parameter.
        return base + text;
    }
}
