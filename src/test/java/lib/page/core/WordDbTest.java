/*
 * Tests WordDb, which steps through word items grouped in categories, using the Robolectric
 * application context. Each test builds a WordDb with a flag for item order and an optional JSON
 * array of favourites. It then selects categories, moves through items and checks keys,
 * categories, positions and counts. Every test closes the repository at the end. One test saves
 * state and builds fresh instances, to show that the selection and current item survive and that
 * resetProgress clears the position.
 */
package lib.page.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.Cursor;

import alib.word.model.Category;
import alib.word.model.CategoryItem;
import alib.word.model.Item;
import alib.word.model.content.WordContent;

import java.util.Arrays;
import java.util.HashSet;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WordDbTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * The item's key is the word the tests compare.
     */
    private static String word(CategoryItem item) {
        return item.item.key;
    }

    @Test
    public void firstItemAndStepsInPlannedOrder() {
        // With false, items come in the planned order: agua first, no previous item, and five
        // steps after going back reach comer.
        WordDb db = new WordDb(context, false, null);
        CategoryItem first = db.current();
        assertEquals("agua", word(first));
        assertEquals("기초 단어", first.category.title);
        assertEquals("물", ((WordContent) first.item.getContent()).concise);
        assertFalse(db.hasPrevious());
        assertEquals("hola", word(db.moveNext()));
        // position_in_category counts from 1, so hola, the second item, is 2.
        assertEquals(2, db.current().position_in_category);
        assertEquals("agua", word(db.movePrevious()));
        for (int i = 0; i < 5; i++) db.moveNext();
        assertEquals("comer", word(db.current()));
        // At the last item of the selection, moveNextOrNull gives null.
        assertNull(db.moveNextOrNull());
        db.closeRepository();
    }

    @Test
    public void alphabeticalOrderAndOtherCategories() {
        // With true, the expected sequence runs agua, casa, comer, then ¿Cuánto cuesta?.
        WordDb db = new WordDb(context, true, null);
        Category talk = db.findCategory(3);
        Category quiz = db.findCategory(5);
        db.setSelected(new HashSet<>(Arrays.asList(db.findCategory(2), talk, quiz)));
        // Each category id n sets bit 1 << (n - 1), so ids 2, 3 and 5 give 2 | 4 | 16 = 22.
        assertEquals(2 | 4 | 16, db.getSelectedCategoriesMask());
        assertEquals("agua", word(db.current()));
        assertEquals("casa", word(db.moveNext()));
        assertEquals("comer", word(db.moveNext()));
        assertEquals("¿Cuánto cuesta?", word(db.moveNext()));
        // The item after comer must be of type TALK.
        assertEquals(Item.ItemType.TALK, db.current().item.itemType());
        // The count for mask 22 is 11 items.
        assertEquals(11, db.countItemsByMask(db.getSelectedCategoriesMask()));
        db.closeRepository();
    }

    @Test
    public void favouritesComeFirstAndLeadIntoTheCategories() throws Exception {
        // Favourites are passed as JSON rows with id, word and concise; their order in the array
        // is the order in which they are visited.
        JSONArray bookmarks = new JSONArray()
                .put(new JSONObject().put("id", 104).put("word", "gracias").put("concise", "고마워요"))
                .put(new JSONObject().put("id", 103).put("word", "casa").put("concise", "집"));
        WordDb db = new WordDb(context, false, bookmarks);
        db.setSelected(new HashSet<>(Arrays.asList(db.findCategory(1), db.findCategory(2))));
        CategoryItem first = db.current();
        // The first favourite comes first, carrying the bookmark category id and that category's
        // title.
        assertEquals("gracias", word(first));
        assertEquals(WordDb.BOOKMARK_CATEGORY_ID, first.category_id);
        assertEquals("즐겨찾기", first.category.title);
        // Category 1 reports the two favourites as its item count.
        assertEquals(2, db.findCategory(1).item_count);
        assertEquals("casa", word(db.moveNext()));
        assertEquals(2, db.current().position_in_category);
        // past the last favourite the table rows follow
        assertEquals(2, db.moveNext().category_id);
        // and back from the first row to the last favourite
        db.setCurrentItem(db.findCategoryItem(2, 101));
        // Going back from item 101 of category 2 lands on casa, the last favourite. The favourites
        // and the table rows therefore form one sequence in both directions.
        assertEquals("casa", word(db.movePrevious()));
        assertEquals(WordDb.BOOKMARK_CATEGORY_ID, db.current().category_id);
        // The word-list cursor holds the six table rows plus one row per favourite, eight in all,
        // so subtracting 6 leaves 2.
        assertEquals(2, db.getCursor().getCount() - 6);
        db.closeRepository();
    }

    @Test
    public void firstFavouriteWithNoActiveWordGivesNoFirstItem() throws Exception {
        JSONArray bookmarks = new JSONArray().put(new JSONObject().put("id", 104).put("word", "gracias").put("concise", "고마워요"));
        WordDb db = new WordDb(context, false, bookmarks);
        // the favourite was marked known in its own category
        db.updateDeleteFlag(104, 0);
        // Its word's flag was set to 0, so the favourites-only selection has no first item and
        // findFirstCategoryItem gives null.
        db.setSelected(new HashSet<>(Arrays.asList(db.findCategory(1))));
        assertNull(db.findFirstCategoryItem());
        db.closeRepository();
    }

    @Test
    public void randomMoveStaysInTheSelection() {
        WordDb db = new WordDb(context, false, null);
        // With only category 4 selected, each of ten random moves must land on a VOICE item in
        // category 4.
        db.setSelected(new HashSet<>(Arrays.asList(db.findCategory(4))));
        for (int i = 0; i < 10; i++) {
            db.moveRandom();
            assertEquals(4, db.current().category_id);
            assertEquals(Item.ItemType.VOICE, db.current().item.itemType());
        }
        db.closeRepository();
    }

    @Test
    public void knownItemLeavesNavigationAndCounts() {
        WordDb db = new WordDb(context, false, null);
        assertEquals("agua", word(db.current()));
        assertEquals(6, db.countItemsByMask(2));
        // Flag 0 takes item 102 out: the count for mask 2 falls from 6 to 5, and moveNext from
        // agua skips to casa.
        db.updateDeleteFlag(102, 0);
        assertEquals(5, db.countItemsByMask(2));
        assertEquals("casa", word(db.moveNext()));
        // With true, only active items are found; with false, hola is found even though its flag
        // is 0.
        assertNull(db.findItemById(102, true));
        assertEquals("hola", word(db.findItemById(102, false)));
        // Flag 1 brings the item back, and the count returns to 6.
        db.updateDeleteFlag(102, 1);
        assertEquals(6, db.countItemsByMask(2));
        db.closeRepository();
    }

    @Test
    public void selectionAndCurrentItemSurviveARestart() {
        WordDb db = new WordDb(context, false, null);
        db.setSelected(new HashSet<>(Arrays.asList(db.findCategory(3))));
        db.moveNext();
        // save stores the selection and the current item. A new WordDb on the same context
        // restores mask 4 and the item after the first.
        db.save();
        db.closeRepository();

        WordDb again = new WordDb(context, false, null);
        assertEquals(4, again.getSelectedCategoriesMask());
        assertEquals("La cuenta, por favor.", word(again.current()));
        again.closeRepository();

        // After resetProgress, the next instance starts at ¿Dónde está el baño? instead of the
        // saved item.
        ProgressResetHelper.resetProgress(context);
        WordDb reset = new WordDb(context, false, null);
        assertEquals("¿Dónde está el baño?", word(reset.current()));
        reset.closeRepository();
    }

    @Test
    public void wordListCursorInNavigationOrder() throws Exception {
        WordDb db = new WordDb(context, true, null);
        // In alphabetical mode with no favourites, the cursor holds six rows, in navigation order.
        Cursor cursor = db.getCursor();
        assertEquals(6, cursor.getCount());
        assertTrue(cursor.moveToFirst());
        WordCipher cipher = new WordCipher();
        // items_key is stored in cipher form, and WordCipher.decrypt of the first row's key gives
        // agua.
        assertEquals("agua", new String(cipher.decrypt(cursor.getString(cursor.getColumnIndex("items_key")))));
        // The alphabetical position counts from 1 while findCurrentPosition counts from 0, so
        // adding 1 matches the first row.
        assertEquals(1, cursor.getInt(cursor.getColumnIndex("categories_items_position_abc_in_category")));
        assertEquals(1, db.findCurrentPosition() + 1);
        db.closeRepository();
    }
}
