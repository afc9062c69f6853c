/*
 * Connects the shipped word data to BookmarkNavigator. Constructing it installs or refreshes
 * esko_words.db from the assets, then passes that path, the version and the bookmark settings to
 * the navigator.
 */
package lib.page.core;

import android.content.Context;

import java.util.Collections;
import java.util.List;

import org.json.JSONArray;

/**
 * The app's word navigator over the shipped word data. Category 1 is the favourites
 * (bookmarks), built by the navigator from the bookmark array under mask bit 1.
 */
public class WordDb extends BookmarkNavigator<WordDb> {
    public static final String DATABASE_NAME = "esko_words.db";
    public static final int DATABASE_VERSION = 1;
    public static final int BOOKMARK_CATEGORY_ID = 1;
    public static final int BOOKMARK_MASK = 1;
    /** The selection mask when only the favourites are chosen. */
    public static final int DEFAULT_CATEGORIES_MASK = BOOKMARK_MASK;
    /**
     * A mask with no bits set.
     */
    public static final int NO_SELECTION = 0;
    /** The first category of the data, chosen when nothing else is. */
    public static final int DEFAULT_CATEGORY_ID = 2;

    public WordDb(Context context, boolean isOrderAbc, JSONArray bookmarkArray) {
        // install runs here on the constructing thread, so the first construction, or the first
        // one after a version bump, copies the asset file before returning.
        super(context, isOrderAbc, bookmarkArray, WordDatabase.install(context, DATABASE_NAME, DATABASE_VERSION),
                DATABASE_VERSION, 1, BOOKMARK_MASK, 0, BOOKMARK_CATEGORY_ID, null);
    }

    @Override
    public int getDefaultCategoryId() {
        return DEFAULT_CATEGORY_ID;
    }

    @Override
    public List getFavoriteCategories() {
        // Gives one category, id 2, in an unmodifiable list; adding to it throws
        // UnsupportedOperationException.
        return Collections.singletonList(DEFAULT_CATEGORY_ID);
    }
}
