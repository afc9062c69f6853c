/*
 * Holds a pronunciation item's sound URL and text fields; it overrides only expandable, to false,
 * so vocable and bookmarkable keep the base's false.
 */
package alib.word.model.content;

/**
 * A pronunciation item: a sound (sound_url, or the pronunciation read aloud) with its vowel and
 * example.
 */
public class VoiceContent extends ItemContent {
    public String sound_url;
    public String pronunciation;
    public String explanation;
    public String korean_display;
    public String vowel;
    public String example;

    @Override
    public boolean expandable() {
        return false;
    }
}
