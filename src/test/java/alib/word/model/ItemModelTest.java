/*
 * Tests how item rows are read: the item type from its number, prefixed columns of a joined
 * category row, stored text that must be decoded and decrypted, and the text helpers on word and
 * TOEIC content.
 */
package alib.word.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import alib.word.model.content.ToeicContent;
import alib.word.model.content.WordContent;

import lib.page.core.WordCipher;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ItemModelTest {

    /**
     * Produces a value in the form the rows hold, encrypted and then encoded, so reading back the
     * plain text proves fromJson decodes and decrypts.
     */
    private static String stored(String plain) throws Exception {
        return WordCipher.encode(new WordCipher().encrypt(plain));
    }

    @Test
    public void itemTypeMapsTwoFourFiveAndElseWord() {
        // Only 2, 4 and 5 have types of their own (TOEIC, TALK, VOICE); 0, 1, 3, 6 and any other
        // number fall back to WORD.
        int[] types = {0, 1, 2, 3, 4, 5, 6};
        Item.ItemType[] expected = {Item.ItemType.WORD, Item.ItemType.WORD, Item.ItemType.TOEIC,
                Item.ItemType.WORD, Item.ItemType.TALK, Item.ItemType.VOICE, Item.ItemType.WORD};
        for (int i = 0; i < types.length; i++) {
            Item item = new Item();
            item.item_type = types[i];
            assertEquals(expected[i], item.itemType());
        }
    }

    @Test
    public void joinedRowIsReadWithPrefixAndDecrypted() throws Exception {
        // A joined row carries each table's columns under its prefix, categories_items_ for the
        // link and items_ for the item, and fromJson splits them into a CategoryItem that holds
        // its Item.
        JSONObject row = new JSONObject()
                .put("categories_items_id", 7).put("categories_items_item_id", 3)
                .put("categories_items_position_in_category", 2)
                .put("items_id", 3).put("items_item_type", 2)
                .put("items_key", stored("hola"))
                .put("items_display", stored("안녕"))
                .put("items_content_data", stored("{\"choice\":\"(A) uno\\n(B) dos\",\"answer\":\"B\"}"));
        CategoryItem categoryItem = CategoryItem.fromJson(row);
        assertEquals(3, categoryItem.item_id);
        assertEquals(2, categoryItem.position_in_category);
        Item item = categoryItem.item;
        assertEquals(3, item.id);
        assertEquals("hola", item.key);
        assertEquals("안녕", item.display);
        // Type 2 makes the content a ToeicContent; with answer B the result is the choices with
        // the mark after the (B) dos line.
        assertEquals("(A) uno\n(B) dos   <= 정답", ((ToeicContent) item.getContent()).markedChoice());
    }

    @Test
    public void plainRowWithoutContentHasNoContent() throws Exception {
        // A plain row uses unprefixed keys; with no content data getContent gives null.
        Item item = Item.fromJson(new JSONObject().put("id", 4).put("item_type", 4));
        assertEquals(4, item.id);
        assertEquals(Item.ItemType.TALK, item.itemType());
        assertNull(item.getContent());
    }

    @Test
    public void wordContentExamplesAndGrammar() {
        WordContent content = new WordContent();
        content.example = "a1\na2\nb1\nb2\nc1\nc2";
        // Lines are taken in groups of EXAMPLE_LINE_2: two groups give the first four lines, one
        // group with the flag set puts a blank line between its two lines, and zero groups give an
        // empty string.
        assertEquals("a1\na2\nb1\nb2", content.examplesPerLines(WordContent.EXAMPLE_LINE_2, 2, false));
        assertEquals("a1\n\na2", content.examplesPerLines(WordContent.EXAMPLE_LINE_2, 1, true));
        assertEquals("", content.examplesPerLines(WordContent.EXAMPLE_LINE_2, 0, false));
        // " n ,  v, adj" gives "n, v": the parts are trimmed and adj is left out.
        content.grammer = " n ,  v, adj";
        assertEquals("n, v", content.conciseGrammer());
        content.grammer = "";
        // Once computed the concise form stays, so emptying grammer still gives "n, v", while
        // content whose grammer was never set gives null.
        assertEquals("n, v", content.conciseGrammer());
        assertNull(new WordContent().conciseGrammer());
    }

    @Test
    public void toeicWithoutChoiceGivesEmptyMark() {
        // A TOEIC content with no choices gives an empty string rather than null.
        assertEquals("", new ToeicContent().markedChoice());
    }
}
