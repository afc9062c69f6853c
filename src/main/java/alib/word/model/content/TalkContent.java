/*
 * Holds a talk item's text fields and overrides only expandable, so its word row has no
 * more/collapse area.
 */
package alib.word.model.content;

/**
 * A talk item: an example sentence read aloud by its own button, with its Korean line.
 */
public class TalkContent extends ItemContent {
    public String example;
    public String korean_display;
    public String explanation;
    public String concise;

    @Override
    public boolean expandable() {
        return false;
    }
}
