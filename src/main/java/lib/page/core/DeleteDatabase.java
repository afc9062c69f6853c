/*
 * Stores known words in "known.db" through BookmarkDatabase's bookmark table, using its favourite
 * folder as the one known-words folder. Access goes through a counted shared instance. Each
 * getInstance adds one, each closeInstance takes one away, and the database closes when the count
 * returns to 0.
 */
package lib.page.core;

import android.content.Context;

import org.json.JSONArray;

/**
 * The known words: items the user marked as known, kept like bookmarks (one folder) in their own
 * file. A row's id is the word's item id.
 */
public class DeleteDatabase extends BookmarkDatabase {
    public static DeleteDatabase instance = null;
    public static int openCount = 0;

    public DeleteDatabase(Context context) {
        super(context, "known.db");
    }

    /** Every call must be matched by a call to {@link #closeInstance()}. */
    public static synchronized DeleteDatabase getInstance(Context context) {
        if (instance == null) {
            instance = new DeleteDatabase(context.getApplicationContext());
        }
        // The count rises even when the instance already exists, so two users need two closes.
        openCount++;
        return instance;
    }

    public static synchronized void closeInstance() {
        openCount--;
        // Two getInstance calls and then two closeInstance calls close the database on the second
        // close; a third close makes the count negative and throws.
        if (openCount == 0 && instance != null) {
            instance.close();
            instance = null;
        }
        if (openCount < 0) {
            throw new RuntimeException("getInstance(ctx) - closeInstance() matching failed! Call getInstance first or closeInstance twice");
        }
    }

    public Integer getFolderId() {
        return getFavoriteFolderId();
    }

    public void insertItem(Integer folderId, String word, String concise, Integer itemId) throws Exception {
        insertItemBookmark(folderId, word, concise, itemId);
    }

    /** The folder's known words in order, each with its item_id. */
    public JSONArray getItems(int folderId, boolean descending) {
        // The row id is selected twice, the second time as item_id, so callers read the word's
        // item id under the same key as other item rows.
        return SqlQueries.queryArray(getReadableDatabase(),
                "SELECT id, id AS item_id, position, word, concise, created_at FROM item_bookmarks WHERE folder_id = ? ORDER BY position " + (descending ? "DESC" : "ASC"),
                new String[]{String.valueOf(folderId)});
    }

    public void deleteItem(int id) {
        deleteItemBookmark(id);
    }
}
