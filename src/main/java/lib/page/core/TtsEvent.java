/*
 * Immutable event that pairs a text with a Language, whose fixed Locale is handed out by
 * getLocale.
 */
package lib.page.core;

import java.util.Locale;

/**
 * Asks the current TtsActivity to speak a text with the system engine of a language.
 */
public class TtsEvent {
    public enum Language {
        // "es_ES" as a whole is the language, so the locale reads "es_es" as TtsActivity expects.
        ES(new Locale("es_ES"));

        /**
         * Package-private, so code outside the package reaches the locale only through getLocale.
         */
        final Locale locale;

        Language(Locale locale) {
            this.locale = locale;
        }
    }

    public final String text;
    public final Language language;

    public TtsEvent(String text, Language language) {
        this.text = text;
        this.language = language;
    }

    public Locale getLocale() {
        // Every event of a language shares this one Locale instance, and a null language throws
        // NullPointerException here.
        return language.locale;
    }
}
