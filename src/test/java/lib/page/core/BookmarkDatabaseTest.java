/*
 * Tests the bookmark store, which is a shared instance taken from the Robolectric application
 * before each test and closed after it. The tests create folders, insert items and refuse a
 * duplicate, reorder an item by naming the rows on either side of its new place, delete items, and
 * cap how many items a folder keeps. Results are read back as JSON rows through queryItemBookmarks
 * and queryFolders. The words helper flattens those rows into one string, so a whole order can be
 * checked in one assert.
 */
package lib.page.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.robolectric.RuntimeEnvironment;

import org.json.JSONArray;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BookmarkDatabaseTest {
    private BookmarkDatabase db;

    @Before
    public void open() {
        // The instance comes from the static accessor rather than a constructor, so each test
        // pairs it with the closeInstance call in close().
        db = BookmarkDatabase.getInstance(RuntimeEnvironment.getApplication());
    }

    @After
    public void close() {
        BookmarkDatabase.closeInstance();
    }

    /**
     * Reads the word field of each row in array order and joins the words with single spaces. The
     * trim drops the trailing space, so three rows give "uno dos tres" and an empty array gives an
     * empty string.
     */
    private static String words(JSONArray rows) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < rows.length(); i++) sb.append(rows.optJSONObject(i).optString("word")).append(' ');
        return sb.toString().trim();
    }

    @Test
    public void writeLeavesTheSharedDatabaseOpenForAnotherCaller() {
        // another caller is reading the shared database when a write ends
        SQLiteDatabase shared = db.getReadableDatabase();
        // The handle was taken before this write and is queried after it. The count must be 1, so
        // insertFolder has to leave that handle open and its new row visible through it.
        db.insertFolder("otra");
        try (Cursor cursor = shared.rawQuery("SELECT count(*) FROM folders WHERE name = ?", new String[]{"otra"})) {
            assertTrue(cursor.moveToFirst());
            assertEquals(1, cursor.getInt(0));
        }
    }

    @Test
    public void foldersAreMadeOnceEach() {
        // A repeated call must return the same id, the recent folder must get a different id, and
        // only two folders may exist afterwards, so each accessor creates its folder at most once.
        int favorite = db.getFavoriteFolderId();
        assertEquals(favorite, (int) db.getFavoriteFolderId());
        assertNotEquals(favorite, (int) db.getRecentFolderId());
        assertEquals(2, db.queryFolders().length());
    }

    @Test
    public void insertRefusesDuplicateReordersAndDeletes() throws Exception {
        int folder = db.getFavoriteFolderId();
        int a = db.insertItemBookmark(folder, "uno", "하나", 11).optInt("id");
        int b = db.insertItemBookmark(folder, "dos", "둘", 12).optInt("id");
        int c = db.insertItemBookmark(folder, "tres", "셋", 13).optInt("id");
        // The fourth argument, 11, comes back as the row id, so an id passed in by the caller is
        // kept.
        assertEquals(11, a);
        try {
            // The same folder and word with a null id must throw; the catch accepts any Exception
            // type.
            db.insertItemBookmark(folder, "dos", "둘", null);
            fail("duplicate word accepted");
        } catch (Exception expected) {
        }
        assertEquals("uno dos tres", words(db.queryItemBookmarks(folder, false)));
        // The first folder row carries the item count, which is three after three inserts and two
        // after the delete below.
        assertEquals(3, db.queryFolders().optJSONObject(0).optInt("count"));

        // move "tres" between "uno" and "dos"
        db.reorderItemBookmark(c, a, b);
        // The arguments are the moved id, the upper id and the lower id. Putting c between a and b
        // turns "uno dos tres" into "uno tres dos".
        assertEquals("uno tres dos", words(db.queryItemBookmarks(folder, false)));
        // no upper neighbour: to the top
        db.reorderItemBookmark(a, null, c);
        // With a null upper id the moved row ends up last in this listing: "uno tres dos" becomes
        // "tres dos uno".
        assertEquals("tres dos uno", words(db.queryItemBookmarks(folder, false)));

        db.deleteItemBookmark(b);
        assertEquals("tres uno", words(db.queryItemBookmarks(folder, false)));
        assertEquals(2, db.queryFolders().optJSONObject(0).optInt("count"));
        db.deleteItemBookmarksInFolder(folder);
        assertEquals(0, db.queryItemBookmarks(folder, false).length());
    }

    @Test
    public void droppingIntoOneGapUntilPositionsRunOutKeepsTheStoredOrder() throws Exception {
        int folder = db.getFavoriteFolderId();
        // A null id and a null third value are accepted here, and the items list in insertion
        // order.
        for (String word : new String[]{"uno", "dos", "tres"}) db.insertItemBookmark(folder, word, null, null);
        // Each of the 14 rounds drops the current first row into the same gap between the second
        // and third rows. For example, round one turns "uno dos tres" into "dos uno tres", and
        // every round must keep the stored order exact.
        for (int drop = 0; drop < 14; drop++) {
            JSONArray rows = db.queryItemBookmarks(folder, false);
            // the first row goes between the last two: the row after the gap is the upper one
            db.reorderItemBookmark(rows.optJSONObject(0).optInt("id"), rows.optJSONObject(2).optInt("id"), rows.optJSONObject(1).optInt("id"));
            // The expected order is built from the rows read before the move: second, first,
            // third.
            String expected = rows.optJSONObject(1).optString("word") + " " + rows.optJSONObject(0).optString("word") + " " + rows.optJSONObject(2).optString("word");
            assertEquals(expected, words(db.queryItemBookmarks(folder, false)));
        }
    }

    @Test
    public void folderKeepsAtMostTheCapDroppingTheFirst() throws Exception {
        // maxRecords is set directly on the instance. With a cap of 2 the third insert drops the
        // earliest item, leaving "dos tres".
        db.maxRecords = 2;
        int folder = db.getFavoriteFolderId();
        db.insertItemBookmark(folder, "uno", null, null);
        db.insertItemBookmark(folder, "dos", null, null);
        db.insertItemBookmark(folder, "tres", null, null);
        assertEquals("dos tres", words(db.queryItemBookmarks(folder, false)));
    }
}
