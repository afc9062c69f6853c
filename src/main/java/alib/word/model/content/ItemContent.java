/*
 * Base of the item content types; by default an item has no voice button and no bookmark button
 * but does have an expandable area, and subclasses override what differs.
 */
package alib.word.model.content;

/**
 * The parsed content_data of an item. Each item type tells the word screen which buttons it has:
 * a voice button, a bookmark button and the more/collapse area.
 */
public class ItemContent {

    public boolean vocable() {
        return false;
    }

    public boolean bookmarkable() {
        return false;
    }

    public boolean expandable() {
        return true;
    }
}
