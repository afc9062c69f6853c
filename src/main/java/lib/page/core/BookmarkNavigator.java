/*
 * Walks a word-list database one item at a time across a user-chosen set of categories, plus a
 * synthetic bookmark category backed by the in-memory bookmarkArray. Categories are loaded lazily
 * from the categories table and indexed by id, title and abbreviation. The selected set is reduced
 * to a bitmask that filters categories_items rows through category_mask. Navigation keeps a
 * current item and lazily resolved previous and next items, which are dropped whenever the current
 * item changes. When the selected mask shares a bit with maskNumber, bookmark order drives
 * positions and lookups, and words go through WordCipher before they are matched against
 * items.key.
 */
package lib.page.core;

import alib.word.model.Category;
import alib.word.model.CategoryItem;
import alib.word.model.Item;
import alib.word.model.content.WordContent;

import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.MatrixCursor;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Random;
import java.util.Set;

import lib.page.core.util.CLog;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * T is meant to be the concrete subclass, so that self() and the fluent methods return that type.
 */
public abstract class BookmarkNavigator<T> {

    /**
     * Static, so every instance shares it and the most recently constructed navigator sets it.
     * getDbHelper passes it to WordDatabase.getInstance on its first call.
     */
    public static String encryptionKey;

    /**
     * The row JSON read elsewhere in this class uses keys of the form table_column, such as
     * categories_items_category_id and items_key, which these prefixed column lists are built to
     * produce.
     */
    public static String categoryColumns = ColumnHelper.prefixColumns("categories", "id, mask, title, abbreviation, position, item_count");

    public static String itemColumns = ColumnHelper.prefixColumns("items", "id, item_type, key, display, content_data");

    public static String itemShortColumns = ColumnHelper.prefixColumns("items", "id, item_type, key, display");

    public static String itemKeyColumns = ColumnHelper.prefixColumns("items", "key, display");

    public static String categoryItemColumns = ColumnHelper.prefixColumns("categories_items", "id, category_mask, category_id,item_id, position, position_in_category, position_abc, position_abc_in_category");

    /**
     * Leaves out category_mask so that cursorColumns yields exactly the ten columns of the
     * MatrixCursor header in getCursor: _id, seven categories_items columns and the two item key
     * columns.
     */
    public static String categoryItemColumnsNoMask = ColumnHelper.prefixColumns("categories_items", "id, category_id,item_id,position,position_in_category,position_abc,position_abc_in_category");

    /**
     * Join column list used by every single-row lookup; its rows are turned into CategoryItem
     * objects through fromJson.
     */
    public static String allColumns = categoryItemColumns + "," + itemColumns;

    public static String cursorColumns = "categories_items.id AS _id," + categoryItemColumnsNoMask + "," + itemKeyColumns;

    /**
     * Static like databasePath, and read only when getDbHelper creates the connection, so a change
     * takes effect only after closeDb.
     */
    public static int databaseVersion = 1;

    public static String databasePath = "";

    public static int mappedFromId = 170;
    public static int mappedToId = 200;

    /**
     * Database ID remapping: [fromId, toId] pairs.
     */
    public static final int[][] idRemapTable = {
            {170, 200}
    };

    /**
     * getCategoryTitle reads this static map by category id; nothing in this class fills it.
     */
    public static Map<Integer, String> categoryTitles = new HashMap<>();

    /**
     * Created lazily by getDbHelper and set back to null by closeDb, so the next access reopens
     * it.
     */
    public WordDatabase dbHelper;

    /**
     * The neighbour caches are filled by hasPrevious and hasNext and cleared by setCurrentItem.
     */
    public CategoryItem previousItem;
    public CategoryItem currentItem;
    public CategoryItem nextItem;

    /**
     * Loaded lazily by getCategories and findCategory; also holds the synthetic bookmark category
     * when hasAllCategory is 1.
     */
    public List<Category> categories = null;
    /**
     * Keys mix Integer ids and String titles and abbreviations, hence the Object key type; a later
     * category with the same key overwrites an earlier one.
     */
    public Map<Object, Category> categoryIndex = new HashMap<>();
    /**
     * replaceSelection rebuilds this set together with categoryLookup, and resets selectedMask and
     * sortedCategories so they are recomputed from the new selection.
     */
    public Set<Category> selectedCategories = null;
    public List<Category> sortedCategories = null;
    public Map<Object, Category> categoryLookup = null;
    public Integer selectedMask = null;

    public SortMode sortMode;

    /**
     * 전체, 증겨찾기 분기
     */
    public int hasAllCategory = 1;

    /**
     * Bit or bits that mark the bookmark category; each check of getSelectedCategoriesMask() &
     * maskNumber > 0 switches to bookmark handling.
     */
    public int maskNumber = 0;

    public int bookmarkIndex = 0;

    /**
     * Any item whose category_id equals this value is located through bookmarkArray rather than
     * through category rows.
     */
    public int bookmarkCategoryId = 0;

    /**
     * Runs during field initialisation, before the subclass constructor body, so the subclass's
     * getDefaultCategoryId must not depend on its own fields.
     */
    public List categoryIdList = Arrays.asList(getDefaultCategoryId());

    public Context context;

    /**
     * Entries are JSON objects read for id, word and an optional concise field; their order
     * defines bookmark positions 1 to n.
     */
    public JSONArray bookmarkArray;

    /**
     * Overwrites the static path, version and key shared by all instances; no database is opened
     * until getDbHelper is called.
     */
    public BookmarkNavigator(Context context, boolean is_position_abc, JSONArray bookmark_array, String db_path, int db_version, int has_all, int mask_number, int bookmark_index, int bookmark_category_id, String enc_key) {
        this.sortMode = SortMode.ABC;
        this.context = context;
        this.sortMode = !is_position_abc ? SortMode.PLANNED : SortMode.ABC;
        this.bookmarkArray = bookmark_array;

        databasePath = db_path;
        databaseVersion = db_version;
        this.hasAllCategory = has_all;
        this.maskNumber = mask_number;
        this.bookmarkIndex = bookmark_index;
        this.bookmarkCategoryId = bookmark_category_id;
        encryptionKey = enc_key;
    }

    /**
     * Used as the weight of each category when moveCurrentByRandom sums the selected item counts.
     */
    public static Integer getItemCount(Category c) {
        return c.item_count;
    }

    /**
     * True when the category id is in the subclass's favourite list; this is the default selection
     * used by getSelected.
     */
    private Boolean isSelected(Category category) {
        return getFavoriteCategories().contains(category.id);
    }

    public static int compareByPosition(Category lhs, Category rhs) {
        return Integer.compare(lhs.position, rhs.position);
    }

    /**
     * Swaps a stored category for the instance held in categoryIndex, so the selection shares
     * objects with the loaded list; an unknown id gives null, which getSelected filters out.
     */
    private Category findCategoryById(Category category) {
        return findCategory(category.id);
    }

    public static Boolean isNotNull(final Category category) {
        return (category != null);
    }

    public static Boolean isNotNullCategory(final Category category) {
        return (category != null);
    }

    /**
     * Requires categoryLookup to exist, which replaceSelection guarantees by creating it before
     * adding.
     */
    private void addSelected(Category category) {
        selectedCategories.add(category);
        indexCategory(category);
    }

    /**
     * In bookmark mode the result is the 1-based bookmark index when the current item is in the
     * bookmark category; otherwise it is the count of active selected rows that sort before it.
     * For example, the third bookmark gives 3, and an item with 12 selected rows before it gives
     * 12.
     */
    public int findCurrentPosition() {
        CLog.i("getSelectedCategoriesMask => " + getSelectedCategoriesMask() + " mask_number => " + this.maskNumber);
        CLog.d("current().category_id => " + current().category_id + " current().item.key =>" + current().item.key);
        if ((getSelectedCategoriesMask() & this.maskNumber) > 0) {

            CLog.e("findCategoryItemWord(current().category_id, current().item.key) => " + findCategoryItemPositionByWord(current().category_id, current().item.key));
            return findCategoryItemPositionByWord(current().category_id, current().item.key);
        } else {

            return findCategoryItemPosition(current().category_id, current().item_id);
        }

    }

    /**
     * Bookmark mode with a non-empty bookmarkArray starts at the first bookmark; any other case
     * takes the lowest row of the order column among the selected categories.
     */
    public CategoryItem findFirstCategoryItem() {
        CLog.d("findFirstCategoryItem() ");
        String columnPosition = getOrderColumn();
        JSONObject jsonObject;
        if ((getSelectedCategoriesMask() & maskNumber) > 0) {
            // optJSONObject returns null when entry 0 is not an object, which sends control to the
            // database query branch.
            JSONObject firstBookmark = (bookmarkArray != null && bookmarkArray.length() > 0) ? bookmarkArray.optJSONObject(0) : null;
            if (firstBookmark != null) {
                WordCipher cipher = new WordCipher();
                jsonObject = null;
                try {
                    // items.key holds words in encrypted and encoded form, so the plain bookmark
                    // word must go through the same two steps before it can match.
                    String word_enc = WordCipher.encode(cipher.encrypt(firstBookmark.optString("word")));
                    jsonObject = SqlQueries.queryObject(getDbHelper().readableDatabase,
                            String.format("SELECT %s FROM categories_items  INNER JOIN items ON categories_items.item_id = items.id  WHERE items.key=%s and delete_flag=1 LIMIT 1 ",
                                    allColumns, DatabaseUtils.sqlEscapeString(word_enc)));
                    CLog.e("s =>" + jsonObject.toString());
                    // The row found belongs to a real category, so its category fields are
                    // replaced by the bookmark category, and all positions become 1 because this
                    // is the first bookmark.
                    jsonObject.put("categories_items_category_id", bookmarkCategoryId);
                    jsonObject.put("categories_items_category_mask", maskNumber);
                    CLog.e("json " + jsonObject.toString());
                    jsonObject.put("categories_items_position_abc_in_category", 1);
                    jsonObject.put("categories_items_position_in_category", 1);
                    jsonObject.put("categories_items_position", 1);
                } catch (Exception e) {
                    // Any failure, including a missing row that leaves jsonObject null, is only
                    // logged; the null check below then returns null.
                    CLog.e("ERROR+=>" + e.getLocalizedMessage());
                }
            } else {
                String sql = String.format("SELECT %s FROM categories_items  INNER JOIN items ON categories_items.item_id = items.id   WHERE categories_items.category_mask & %d and delete_flag=1 ORDER BY  %s  ASC LIMIT 1",
                        allColumns, getSelectedCategoriesMask(), columnPosition);
                jsonObject = SqlQueries.queryObject(getDbHelper(), sql);
            }
        } else {
            CLog.e("findFirstCategoryItem => 1 ");
            String sql = String.format("SELECT %s FROM categories_items  INNER JOIN items ON categories_items.item_id = items.id  WHERE categories_items.category_mask & %d and delete_flag=1 ORDER BY %s  ASC LIMIT 1",
                    allColumns, getSelectedCategoriesMask(), columnPosition);
            jsonObject = SqlQueries.queryObject(getDbHelper(), sql);
        }
        // A first bookmark with no active item row gives no first item.
        if (jsonObject == null) {
            return null;
        }
        // Attaches the resolved Category under the key category; findAdjacentWithMode later reads
        // currentItem.category.title.
        putCategoryInto(jsonObject);
        CLog.e("findFirstCategoryItem => " + jsonObject.toString());
        return CategoryItem.fromJson(jsonObject);
    }

    /**
     * Returns whatever categoryTitles holds for the category id, which is null when the map has no
     * entry.
     */
    @NonNull
    public String getCategoryTitle(@NonNull final Category category) {
        if (category == null) {
            return null;
        }
        return categoryTitles.get(category.id);
    }

//  ********************************
//  Retrieve
//  ********************************

    public Item findItemByKey(@NonNull String key) {

        // 사용가능한 word 가 있는지 찾기.
        String sql = String.format("SELECT %s FROM items  WHERE items.key = %s   LIMIT 1", itemColumns, DatabaseUtils.sqlEscapeString(key));

        // Matches items.key exactly as given, with no encryption and no delete_flag filter, unlike
        // the word lookups further down.
        JSONObject jsonObject = SqlQueries.queryObject(getDbHelper(), sql);

        if (jsonObject == null) {
            return null;
        }

        return Item.fromJson(jsonObject);

    }

    /**
     * Returns the target of the first pair whose source equals id, so 170 becomes 200; every other
     * id comes back unchanged.
     */
    public int mapId(int id) {
        for (int[] pair : idRemapTable) {
            if (id == pair[0]) return pair[1];
        }
        return id;
    }

    /**
     * The bookmark entry's count is refreshed on every call, not only on first load, because
     * setBookmarkArray can replace the array at any time.
     */
    public List<Category> getCategories() {
        if (this.categories == null) {
            setCategories(loadCategories());
        }
        for (int i = 0; i < this.categories.size(); i++) {
            // Compares against the same escaped title constant that buildCategories gives the
            // synthetic bookmark category.
            if (this.categories.get(i).title.equals("\uc990\uaca8\ucc3e\uae30")) {
                if (bookmarkArray == null) {
                    this.categories.get(i).item_count = 0;
                } else {
                    this.categories.get(i).item_count = bookmarkArray.length();
                }
                this.categories.set(i, this.categories.get(i));
            }
        }
        return this.categories;
    }

    /**
     * Counts joined active rows whose category_mask shares at least one bit with mask; the format
     * string has no arguments, so the mask is concatenated in directly.
     */
    public long countItemsByMask(int mask) {
        String sql = String.format("SELECT count(1) as count FROM categories_items INNER JOIN items ON categories_items.item_id = items.id WHERE categories_items.category_mask & "
                + String.valueOf(mask) + " AND  delete_flag=1");
        return SqlQueries.queryObject(getDbHelper(), sql).optInt("count");
    }

    /**
     * Keeps the categories whose id appears in getFavoriteCategories, in getCategories order.
     */
    public List<Category> getCategoriesWithItems() {
        return Sequence.of(getCategories()).filter(category -> isSelected(category)).toList().first().get();
    }

    public SortMode getSortMode() {
        return sortMode;
    }

    /**
     * Sorted by ascending position and cached until replaceSelection clears the cache.
     */
    public List<Category> getSelectedCategories() {
        CLog.e("getSelectedCategories");
        if (sortedCategories == null) {
            sortedCategories = new ArrayList<>(getSelected());
            Collections.sort(sortedCategories, (lhs, rhs) -> compareByPosition(lhs, rhs));
        }
        return sortedCategories;
    }

    /**
     * Computed once from getSelected through ColumnHelper.maskOf and cached until the selection is
     * replaced.
     */
    public int getSelectedCategoriesMask() {
        CLog.d("getSelectedCategoriesMask");
        if (selectedMask == null) {
            selectedMask = ColumnHelper.maskOf(getSelected());
        }
        return selectedMask;
    }

    /**
     * Builds one combined list: bookmark rows first, when bookmarks exist and are selected,
     * followed by every active database row in the selected mask, in order-column order.
     */
    public Cursor getCursor() {
        String columnPosition = getOrderColumn();

        MatrixCursor cursor = new MatrixCursor(new String[]{"_id", "categories_items_id", "categories_items_category_id", "categories_items_item_id", "categories_items_position", "categories_items_position_in_category", "categories_items_position_abc", "categories_items_position_abc_in_category", "items_key", "items_display"});

        int bookmark_array_length = 0;

        if (bookmarkArray != null) {
            bookmark_array_length = bookmarkArray.length();
        }

        CLog.e("getSelectedCategoriesMask() => " + getSelectedCategoriesMask());
        CLog.e("getSelectedCategoriesMask())&mask_number)() => " + (getSelectedCategoriesMask() & maskNumber));
        if (bookmark_array_length > 0 && (getSelectedCategoriesMask() & maskNumber) > 0) {

            for (int i = 0; i < bookmarkArray.length(); i++) {
                try {
                    JSONObject jsonObject = bookmarkArray.getJSONObject(i);
                    CLog.e("COLUMN => " + jsonObject.toString());
                    // Bookmark rows use the array index as _id, 0 as the categories_items id and i
                    // + 1 for all four positions; the word fills both key and display. Two
                    // bookmarks give _id 0 and 1 with positions 1 and 2.
                    Object[] row = {
                            i,
                            0,
                            bookmarkCategoryId,
                            jsonObject.optLong("id"),
                            (i + 1),
                            (i + 1),
                            (i + 1),
                            (i + 1),
                            jsonObject.optString("word"),
                            jsonObject.optString("word")
                    };
                    cursor.addRow(row);
                } catch (Exception e) {
                    CLog.e("JO ERR => " + e.getLocalizedMessage());
                    e.printStackTrace();
                }

            }

        }
        String sql = String.format("SELECT %s FROM categories_items  INNER JOIN items ON categories_items.item_id = items.id  WHERE categories_items.category_mask & %d  AND delete_flag=1  ORDER BY %s ASC", cursorColumns, getSelectedCategoriesMask(), columnPosition);
        Cursor c = getDbHelper().database.rawQuery(sql, new String[0]);

        c.moveToFirst();
        for (int i = 0; i < c.getCount(); i++) {
            // Column 0 is the integer _id and the rest are copied as strings, in the order fixed
            // by cursorColumns, which matches the MatrixCursor header.
            Object[] row = {c.getInt(0), c.getString(1), c.getString(2), c.getString(3), c.getString(4), c.getString(5), c.getString(6), c.getString(7), c.getString(8), c.getString(9)};

            cursor.addRow(row);
            c.moveToNext();
        }
        // All values have been copied into the MatrixCursor, so the raw query cursor can be closed
        // before returning.
        c.close();

        return cursor;

    }

    /**
     * On first use the stored selection is mapped onto loaded categories, and unknown ids are
     * dropped.
     */
    @NonNull
    public Set<Category> getSelected() {
        if (selectedCategories == null) {
            List<Category> list = Sequence.of(SelectionStore.loadCategories(context)).map(category -> findCategoryById(category)).filter(category -> isNotNull(category)).toList().first().get();
            // If nothing survives, the favourite categories become the selection; selectCategories
            // fills selectedCategories.
            selectCategories(list.size() == 0 ? new ArrayList<>(getCategoriesWithItems()) : list);
        }
        return selectedCategories;
    }

    /**
     * Synchronized so concurrent callers share one WordDatabase; the static path, version and key
     * are read only when the helper is created.
     */
    public synchronized WordDatabase getDbHelper() {
        if (dbHelper == null) {
            dbHelper = WordDatabase.getInstance(databasePath, databaseVersion, encryptionKey);
        }
        return dbHelper;
    }

    /**
     * A found next item is cached until setCurrentItem clears it; a null result is not cached, so
     * each later call queries again.
     */
    public boolean hasNext() {
        if (nextItem == null) {
            JSONObject jsonObject = findAdjacent(Direction.NEXT);
            if (jsonObject != null) {
                nextItem = CategoryItem.fromJson(jsonObject);
            }
        }
        return nextItem != null;
    }

    public boolean hasPrevious() {
        if (previousItem == null) {
            JSONObject jsonObject = findAdjacent(Direction.PREV);
            // When nothing precedes a non-bookmark item and bookmarks are selected, the previous
            // item wraps to the last bookmark, which matches getCursor placing bookmark rows ahead
            // of database rows.
            if (jsonObject == null && bookmarkArray != null && bookmarkArray.length() > 0 && (getSelectedCategoriesMask() & maskNumber) > 0 && currentItem.category_id != bookmarkCategoryId) {
                JSONObject lastBookmark = bookmarkArray.optJSONObject(bookmarkArray.length() - 1);
                previousItem = findCategoryItem(bookmarkCategoryId, lastBookmark.optInt("id"));
            } else if (jsonObject != null) {
                previousItem = CategoryItem.fromJson(jsonObject);
            }
        }
        return previousItem != null;
    }

    /**
     * A saved item is restored only when both its ids are positive; if it can no longer be found,
     * the first item of the current selection is used instead.
     */
    public CategoryItem loadCurrent() {
        CategoryItem saved = SelectionStore.loadCurrentItem(context);
        if (saved != null && saved.category_id > 0 && saved.item_id > 0) {
            currentItem = findCategoryItem(saved.category_id, saved.item_id);
        }
        if (currentItem == null) {
            currentItem = findFirstCategoryItem();
        }
        return currentItem;
    }

    /**
     * Makes up to five attempts and stops at the first one that does not throw; self() is returned
     * whether or not any attempt succeeded.
     */
    public T moveRandom() {
        for (int attempt = 0; attempt < 5; attempt++) {
            try {
                moveCurrentByRandom();
                break;
            } catch (Exception e) {
                CLog.e("moveCurrentByRandom Exception -=>" + e.getLocalizedMessage());
                e.printStackTrace();
            }
        }
        return self();
    }

    /**
     * Throws NoSuchElementException at the end of the list; moveNextOrNull is the variant that
     * returns null there instead.
     */
    public CategoryItem moveNext() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        setCurrentItem(nextItem);
        return current();
    }

    public CategoryItem moveNextOrNull() {
        return hasNext() ? moveNext() : null;
    }

    /**
     * PLANNED orders by position and ABC by position_abc, for every query that sorts or compares
     * rows.
     */
    public String getOrderColumn() {
        return SortMode.PLANNED == sortMode ? "categories_items.position" : "categories_items.position_abc";
    }

    public CategoryItem movePrevious() {
        if (!hasPrevious()) {
            throw new NoSuchElementException();
        }
        setCurrentItem(previousItem);
        return current();
    }

    /**
     * Closes the connection and drops the helper, so the next getDbHelper call opens a new one.
     */
    public synchronized void closeDb() {
        if (dbHelper != null) {
            dbHelper.database.close();
        }
        dbHelper = null;
    }

    /**
     * Saves the current item first and then the category selection.
     */
    public T save() {
        SelectionStore.saveCurrentItem(context, current());
        refreshSelection();
        return self();
    }

    /**
     * Draws an index over the combined item counts of the selected categories, then turns it into
     * a category and a position within that category. With counts 5 and 10 and an index of 8, the
     * first category is skipped, leaving 3, so the draw lands on position 3 of the second
     * category.
     */
    public void moveCurrentByRandom() {
        int randomIndex = RandomUtils.between(1, Sequence.of(getSelectedCategories()).sum(category -> getItemCount(category)).first().get());
        int categoryId = 0;
        int position = 0;
        // Walk the selected categories until the random index falls inside one of them
        for (Category category : getSelectedCategories()) {
            if (randomIndex <= category.item_count) {
                categoryId = category.id;
                position = randomIndex;
                break;
            }
            randomIndex -= category.item_count;
        }
        // When bookmarks are selected, half of the draws switch to a random bookmark. An empty
        // bookmarkArray makes nextInt(0) throw IllegalArgumentException outside the try, and
        // moveRandom then retries.
        if (bookmarkArray != null && new Random().nextInt(2) % 2 == 0 && (getSelectedCategoriesMask() & maskNumber) > 0) {
            int bookmarkPosition = new Random().nextInt(bookmarkArray.length());
            try {
                JSONObject jsonObject = bookmarkArray.optJSONObject(bookmarkPosition);
                setCurrentItem(findCategoryItem(bookmarkCategoryId, jsonObject.optInt("id")));
                return;
            } catch (Exception e) {
                CLog.e("_moveCurrentByRandom Exception => " + e.getLocalizedMessage());
            }
        }
        // Takes the first active row at or after the drawn position within the chosen category.
        String sql = String.format("SELECT %s FROM categories_items INNER JOIN items ON categories_items.item_id = items.id   WHERE categories_items.category_id = %d     AND categories_items.position_in_category >= %d    AND delete_flag=1  LIMIT %d;",
                categoryItemColumns, categoryId, position, 1);
        CategoryItem item = CategoryItem.fromJson(SqlQueries.queryObject(getDbHelper(), sql));
        // The query selects only categories_items columns, so findCategoryItem reloads the row
        // with item data and its category attached.
        setCurrentItem(findCategoryItem(item.category_id, item.item_id));
    }

    /**
     * Persists the current selection through SelectionStore.
     */
    public T refreshSelection() {
        SelectionStore.saveCategories(context, getSelected());
        return self();
    }

    /**
     * Same id, title and abbreviation keying as categoryIndex, but limited to the selected
     * categories.
     */
    public void indexCategory(Category category) {
        categoryLookup.put(category.id, category);
        categoryLookup.put(category.title, category);
        categoryLookup.put(category.abbreviation, category);
    }

    /**
     * Unchecked cast that holds only when the subclass declares itself as T.
     */
    public T self() {
        return (T) this;
    }

    /**
     * Adds delete_flag with default 1, so every existing item starts out active. If the column
     * already exists, ALTER TABLE throws and the outer catch skips every remaining step, so the
     * follow-up updates run only on the call that adds the column.
     */
    public void alterColumnDeleteFlag() {
        try {
            CLog.e("JDOE word_data=> alterColumnDeleteFlagNoEnc");
            getDbHelper().database.execSQL("ALTER TABLE items ADD COLUMN delete_flag int default 1;");
            DeleteDatabase wordListStore = DeleteDatabase.getInstance(context);
            int listId = wordListStore.getFolderId();
            try {
                JSONArray words = wordListStore.getItems(listId, false);
                for (int i = 0; i < words.length(); i++) {
                    JSONObject jsonObject = words.getJSONObject(i);
                    CLog.e("JDOE word_data=>" + jsonObject.toString());
                    // Words in the delete list are matched against items.key as stored, without
                    // encryption, and flagged 0 so that queries filtering on delete_flag=1 skip
                    // them.
                    getDbHelper().database.execSQL(String.format("Update items set delete_flag=0 where key=%s",
                            DatabaseUtils.sqlEscapeString(jsonObject.getString("word"))));
                }
                BookmarkDatabase bookmarkStore = BookmarkDatabase.getInstance(context);
                JSONArray bookmarks = bookmarkStore.queryItemBookmarks(bookmarkStore.getFavoriteFolderId(), false);
                for (int i = 0; i < bookmarks.length(); i++) {
                    JSONObject jsonObject = bookmarks.getJSONObject(i);
                    WordContent content = (WordContent) findItemByKey(jsonObject.getString("word")).getContent();
                    try {
                        // Refreshes the bookmark's concise text from the item content; if this
                        // update throws, that bookmark is deleted.
                        bookmarkStore.updateItemBookmark(jsonObject.getInt("id"), jsonObject.getString("word"), content.concise);
                    } catch (Exception e) {
                        bookmarkStore.deleteItemBookmark(jsonObject.getInt("id"));
                    }
                }
                // Re-reads the delete list so its concise text can be refreshed the same way; here
                // a failing update deletes the entry.
                words = wordListStore.getItems(listId, false);
                for (int i = 0; i < words.length(); i++) {
                    JSONObject jsonObject = words.getJSONObject(i);
                    WordContent content = (WordContent) findItemByKey(jsonObject.getString("word")).getContent();
                    try {
                        wordListStore.updateItemBookmark(jsonObject.getInt("id"), jsonObject.getString("word"), content.concise);
                    } catch (Exception e) {
                        wordListStore.deleteItem(jsonObject.getInt("id"));
                    }
                }
            } catch (JSONException e) {
                CLog.e("JDOE alterColumnDeleteFlagNoEnc =>  " + e.getLocalizedMessage());
                e.printStackTrace();
            }
        } catch (Exception e) {
            CLog.e("JDOE alterColumnDeleteFlagNoEnc =>  " + e.getLocalizedMessage());
        }
    }

    /**
     * Only replaces the array; category counts pick up the new length on the next getCategories,
     * and cached neighbours are left as they are.
     */
    public void setBookmarkArray(final JSONArray bookmarkArray) {
        this.bookmarkArray = bookmarkArray;
    }

    /**
     * With hasAllCategory 1, a synthetic bookmark category is placed first and the database
     * categories move up one slot, so three rows fill indexes 1 to 3 of a four-element array. With
     * 0, only database categories are returned.
     */
    @NonNull
    public List<Category> buildCategories(@NonNull final JSONArray jsonArray) {
        int offset = this.hasAllCategory;
        Category[] categoryArray = new Category[jsonArray.length() + offset];
        int i = 0;
        if (offset == 1) {
            Category category = new Category();
            category.abbreviation = "\uc990\uaca8\ucc3e\uae30";
            category.id = bookmarkCategoryId;
            category.item_count = 0;
            category.mask = maskNumber;
            category.position = 0;
            category.title = "\uc990\uaca8\ucc3e\uae30";
            categoryArray[0] = category;
        }
        for (; i < jsonArray.length(); i++) {
            categoryArray[i + offset] = Category.fromJson(jsonArray.optJSONObject(i));
        }
        // Arrays.asList gives a fixed-size list: set works, as getCategories uses it, but add and
        // remove throw.
        return Arrays.asList(categoryArray);
    }

    /**
     * Gives the bookmark entry the current bookmark count and indexes every category by id, title
     * and abbreviation for findCategory.
     */
    public void setCategories(final List<Category> categories) {
        this.categories = categories;
        for (Category category : categories) {
            if (category.title.equals("\uc990\uaca8\ucc3e\uae30")) {
                if (bookmarkArray == null) {
                    category.item_count = 0;
                } else {
                    category.item_count = bookmarkArray.length();
                }
            }
            categoryIndex.put(category.id, category);
            categoryIndex.put(category.title, category);
            categoryIndex.put(category.abbreviation, category);
        }
    }

    /**
     * Stores the Category object itself, which is null when the id is unknown; a JSONException is
     * only printed.
     */
    public void putCategory(int category_id, JSONObject jsonObject) {
        try {
            jsonObject.put("category", findCategory(category_id));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Clears both neighbours so the next hasNext and hasPrevious calls query relative to the new
     * current item.
     */
    public void setCurrentItem(final CategoryItem current) {
        previousItem = null;
        this.currentItem = current;
        nextItem = null;
    }

    public void putCategoryInto(JSONObject jsonObject) {
        // Prefers the prefixed join column, then a plain category_id, then the subclass default.
        int category_id = jsonObject.optInt("categories_items_category_id", jsonObject.optInt("category_id", getDefaultCategoryId()));
        putCategory(category_id, jsonObject);
    }

    /**
     * Replaces the selection without moving the current item; setSelected also jumps to the first
     * item of the new selection.
     */
    public T selectCategories(final List<Category> categories) {
        return replaceSelection(new HashSet<>(categories));
    }

    public T setSelected(@NonNull final Set<Category> categories) {
        replaceSelection(categories);
        setCurrentItem(findFirstCategoryItem());
        return self();
    }

    public T replaceSelection(final Set<Category> categories) {
        selectedCategories = new HashSet<>();
        categoryLookup = new HashMap<>();
        selectedMask = null;
        sortedCategories = null;
        // Null categories are dropped; each remaining one is added to the set and to
        // categoryLookup.
        Sequence.of(categories).filter(category -> isNotNullCategory(category)).forEach(category -> addSelected(category));

        return self();
    }

    /**
     * Closes the database first, then persists the selection.
     */
    public void closeRepository() {
        CLog.e("AdstractWprdDb close");
        closeDb();
        refreshSelection();
    }

    public void updateDeleteFlag(int item_id, int status_int) {
        // A status of 0 hides the item from every query here that requires delete_flag=1. The
        // delete list's folder count is then refreshed and its instance closed.
        getDbHelper().database.execSQL(String.format("Update items set delete_flag=%d where id=%d", status_int, item_id));
        DeleteDatabase wordListStore = DeleteDatabase.getInstance(context);
        wordListStore.refreshFolderCount(wordListStore.getFolderId());
        DeleteDatabase.closeInstance();
    }

    /* @return new Current item
    * */
    public CategoryItem current() {
        // Loads lazily, so the first call may read saved state and query the database.
        if (currentItem == null) {
            currentItem = loadCurrent();
        }
        return currentItem;
    }

    /**
     * Returns database categories ordered by position, with the synthetic bookmark entry prepended
     * when hasAllCategory is 1.
     */
    public List<Category> loadCategories() {
        String sql = String.format("SELECT %s FROM %s ORDER BY position", categoryColumns, "categories");
        return buildCategories(SqlQueries.queryArray(getDbHelper().readableDatabase, sql, null));
    }

    public Category findCategory(Object key) {
        if (categoryIndex.isEmpty()) {
            setCategories(loadCategories());
        }
        // Integer keys pass through mapId and all other keys are used as they are, so titles and
        // abbreviations are never remapped.
        Object mappedKey = key instanceof Integer ? Integer.valueOf(mapId((Integer) key)) : key;
        return categoryIndex.get(mappedKey);
    }

    /**
     * For the bookmark category the row is found by the item's encrypted key without a delete_flag
     * filter, relabelled as a bookmark, and given the 1-based index of the matching bookmark as
     * its in-category position.
     */
    public CategoryItem findCategoryItem(int category_id, int item_id) {

        WordCipher cipher = new WordCipher();

        // Resolves the item first to get its plain key, which the bookmark branch encrypts and
        // compares against bookmark words.
        CategoryItem itemWithoutKey = findItemByItemId(item_id);
        String sql = String.format("SELECT %s FROM categories_items  INNER JOIN items ON categories_items.item_id = items.id  WHERE categories_items.category_id = %d AND categories_items.item_id = %d   AND delete_flag=1  LIMIT 1", allColumns, category_id, item_id);
        String word_enc;

        try {
            word_enc = WordCipher.encode(cipher.encrypt(itemWithoutKey.item.key));
        } catch (Exception e) {
            e.printStackTrace();
            word_enc = null;
        }
        if (category_id == bookmarkCategoryId) {
            sql = String.format("SELECT %s FROM categories_items  INNER JOIN items ON categories_items.item_id = items.id  WHERE items.key = %s  LIMIT 1", allColumns, DatabaseUtils.sqlEscapeString(word_enc));
            CLog.e("sql => " + sql);
        }

        JSONObject jsonObject = SqlQueries.queryObject(getDbHelper(), sql);
        if (jsonObject == null) {
            return null;
        }
        if (category_id == bookmarkCategoryId) {

            try {

                jsonObject.putOpt("categories_items_category_id", bookmarkCategoryId);
                jsonObject.putOpt("categories_items_category_mask", maskNumber);
                if (bookmarkArray != null) {
                    for (int i = 0; i < bookmarkArray.length(); i++) {

                        JSONObject obj = bookmarkArray.optJSONObject(i);
                        CLog.e("'" + itemWithoutKey.item.key + "' <=obj=>obj=>  '" + obj.toString() + "'");
                        // For bookmarks without concise text, angle brackets in the stored word
                        // are replaced by parentheses in place, so "a<b>" becomes "a(b)" before
                        // the comparison below.
                        if (obj.optString("concise", "").trim().length() < 1) {
                            obj.putOpt("word", obj.optString("word").replace("<", "("));
                            obj.putOpt("word", obj.optString("word").replace(">", ")"));
                        }
                        if (obj.optString("word").trim().equals(itemWithoutKey.item.key.trim())) {

                            jsonObject.putOpt("categories_items_position_in_category", (i + 1));
                            jsonObject.putOpt("categories_items_position_abc_in_category", (i + 1));

                        }

                    }
                }
            } catch (JSONException e) {
                CLog.e("JSON JSONException => " + e.getLocalizedMessage());
                e.printStackTrace();
            }
        }

        putCategoryInto(jsonObject);

        return CategoryItem.fromJson(jsonObject);

    }

    /**
     * Returns the first active row for the item in any category.
     */
    public CategoryItem findItemByItemId(int item_id) {
        String sql = String.format("SELECT %s FROM categories_items  INNER JOIN items ON categories_items.item_id = items.id  WHERE categories_items.item_id = %d   AND delete_flag=1  LIMIT 1", allColumns, item_id);
        JSONObject jsonObject = SqlQueries.queryObject(getDbHelper(), sql);
        if (jsonObject == null) {
            return null;
        }

        putCategoryInto(jsonObject);

        return CategoryItem.fromJson(jsonObject);

    }

    /**
     * With only_active false, the lookup also finds rows flagged as deleted.
     */
    public CategoryItem findItemById(int item_id, boolean only_active) {
        String sql = String.format("SELECT %s FROM categories_items  INNER JOIN items ON categories_items.item_id = items.id  WHERE categories_items.item_id = %d"
                + (only_active ? " AND delete_flag=1 " : " ") + " LIMIT 1", allColumns, item_id);
        JSONObject jsonObject = SqlQueries.queryObject(getDbHelper(), sql);
        if (jsonObject == null) {
            return null;
        }

        putCategoryInto(jsonObject);

        return CategoryItem.fromJson(jsonObject);
    }

// ********************************************************
// Key methods
// ********************************************************

    public JSONObject findAdjacent(final Direction direction) {
        return findAdjacentWithMode(direction, sortMode);
    }

    /**
     * Outside the bookmark category, this returns the nearest active selected row strictly after
     * or before the current position in the chosen order. For bookmarks, the target index is the
     * current position plus or minus one.
     */
    public JSONObject findAdjacentWithMode(final Direction direction, final SortMode sortMode) {
        WordCipher cipher = new WordCipher();
        JSONObject jsonObject = null;

        try {

            String operator = direction == Direction.NEXT ? ">" : "<";
            String direction_sql = direction == Direction.NEXT ? "ASC" : "DESC";
            String columnPosition = sortMode == SortMode.PLANNED ? "categories_items.position" : "categories_items.position_abc";
            // Bookmark items compare by their in-category position because that position is their
            // index in bookmarkArray.
            int currentPosition = sortMode == SortMode.PLANNED ? currentItem.position : currentItem.position_abc;

            if (currentItem.category_id == bookmarkCategoryId) {

                currentPosition = sortMode == SortMode.PLANNED ? currentItem.position_in_category : currentItem.position_abc_in_category;
                CLog.d("current.position => " + currentPosition + " current.category_id2 => " + currentItem.category_id);
            }

            CLog.d("current.position => " + currentPosition + " current.category_id => " + currentItem.category_id);
            // Relies on putCategoryInto having attached the category object to the current item.
            boolean is_bookmark = currentItem.category.title.equals("\uc990\uaca8\ucc3e\uae30");
            if (is_bookmark) {

                // The first i that reaches the target is the target itself, so the bookmark at
                // array index target minus 1 is used. From position 2, NEXT loads
                // bookmarkArray[2]. From position 1, PREV gives target 0 and returns null.
                for (int i = 1; i <= bookmarkArray.length(); i++) {
                    int bookmark_index = (Direction.NEXT == direction ? 1 : -1) + currentPosition;

                    CLog.d("current.position => " + currentPosition + " current.category_id3 => " + currentItem.category_id + " bookmark_index =>" + bookmark_index);
                    if (bookmark_index < 1) {
                        return null;
                    } else if (bookmark_index <= i) {

                        try {
                            JSONObject obj = bookmarkArray.optJSONObject(i - 1);
                            if (obj.optString("concise", "").trim().length() < 1) {
                                obj.putOpt("word", obj.optString("word").replace("<", "("));
                                obj.putOpt("word", obj.optString("word").replace(">", ")"));
                            }

                            String sql = String.format("SELECT %s FROM categories_items  INNER JOIN items ON categories_items.item_id = items.id  WHERE items.key = %s  LIMIT 1", allColumns, DatabaseUtils.sqlEscapeString(WordCipher.encode(cipher.encrypt(obj.optString("word")))));
                            CLog.e("SQL ==> " + sql);
                            jsonObject = SqlQueries.queryObject(getDbHelper(), sql);

                            // If the word has no row, jsonObject is null, and the
                            // NullPointerException thrown here is caught below; the loop then
                            // tries the next bookmark, still labelled with the target index.
                            try {
                                jsonObject.putOpt("categories_items_category_id", bookmarkCategoryId);
                                jsonObject.putOpt("categories_items_category_mask", maskNumber);

                                jsonObject.putOpt("categories_items_position_in_category", bookmark_index);
                                jsonObject.putOpt("categories_items_position_abc_in_category", bookmark_index);
                            } catch (JSONException e) {
                                CLog.e("JSON JSONException => " + e.getLocalizedMessage());
                                e.printStackTrace();
                            }
                            if (jsonObject != null) {
                                putCategoryInto(jsonObject);
                            }
                            if (Direction.PREV == direction && jsonObject == null) {
                                return null;
                            }
                            return jsonObject;
                        } catch (Exception e) {
                            CLog.e("Exception => " + e.getLocalizedMessage());
                        }

                    }
                }
            }

            // Reached when the target is past the last bookmark or the item is not a bookmark. For
            // example, after the fifth of five bookmarks the query looks for rows whose order
            // column exceeds 5.
            String sql = String.format("SELECT %s FROM categories_items  INNER JOIN items ON categories_items.item_id = items.id  WHERE %s %s %d AND categories_items.category_mask & %d AND delete_flag=1  ORDER BY %s %s   LIMIT 1", allColumns, columnPosition, operator, currentPosition, getSelectedCategoriesMask(), columnPosition, direction_sql);

            jsonObject = SqlQueries.queryObject(getDbHelper(), sql);

        } catch (Exception e) {
            e.printStackTrace();
        }
        if (jsonObject != null) {
            putCategoryInto(jsonObject);
        }
        return jsonObject;
    }

    // *******************************************************************************************
    // Position and index
    // *******************************************************************************************

    public int findCategoryItemPosition(int category_id, int item_id) {
        CLog.d("findCategoryItemPosition " + category_id + ", item_id => " + item_id + " bookmark_category_id =>" + bookmarkCategoryId);
        if (category_id == bookmarkCategoryId) {
            if (bookmarkArray != null) {
                for (int i = 0; i < bookmarkArray.length(); i++) {
                    JSONObject jsonObject = bookmarkArray.optJSONObject(i);
                    CLog.e("findCategoryItemPosition = > " + jsonObject.toString());
                    if (jsonObject.optInt("id") == item_id) {
                        return i + 1;
                    }

                }
            }
        }

        String columnPosition = getOrderColumn();

        String sql = String.format("SELECT %s AS position FROM categories_items  INNER JOIN items ON categories_items.item_id = items.id   WHERE categories_items.category_id = %d AND categories_items.item_id = %d  LIMIT 1", columnPosition, category_id, item_id);
        CLog.d("categoryItemJson => " + sql);
        JSONObject categoryItemJson = SqlQueries.queryObject(getDbHelper(), sql);

        int categoryItemPosition = categoryItemJson.optInt("position");

        sql = String.format("SELECT count(*) AS count FROM categories_items INNER JOIN items ON categories_items.item_id = items.id    WHERE categories_items.category_mask & %d AND %s < %d  AND delete_flag=1  ORDER BY  %s ASC", getSelectedCategoriesMask(), columnPosition, categoryItemPosition, columnPosition);
        categoryItemJson = SqlQueries.queryObject(getDbHelper(), sql);

        return categoryItemJson.optInt("count");

    }

    /**
     * Same counting as findCategoryItemPosition, but bookmarks match on trimmed word and database
     * rows on the encrypted key; if encryption fails, the plain key is used.
     */
    public int findCategoryItemPositionByWord(int category_id, String item_key) {
        CLog.e("findCategoryItemPosition " + category_id + ": word => " + item_key + " bookmark_category_id =>" + bookmarkCategoryId);
        if (category_id == bookmarkCategoryId) {

            CLog.e("findCategoryItemPosition " + category_id + ": bookmark_array.length()  =>" + (bookmarkArray != null ? bookmarkArray.length() : 0));
            if (bookmarkArray != null) {
                for (int i = 0; i < bookmarkArray.length(); i++) {

                    JSONObject jsonObject = bookmarkArray.optJSONObject(i);

                    CLog.e("findCategoryItemPosition = > " + jsonObject.toString());
                    if (jsonObject.optString("word").trim().equals(item_key.trim())) {
                        CLog.e(i + "findCategoryItemPosition = > i+1 => " + (i + 1));
                        return i + 1;
                    }

                }
            }
        }
        WordCipher cipher = new WordCipher();
        String item_encKey = item_key;

        try {
            item_encKey = WordCipher.encode(cipher.encrypt(item_key));
        } catch (Exception e) {
            e.printStackTrace();

        }

        String columnPosition = getOrderColumn();

        String sql = String.format("SELECT %s AS position FROM categories_items  INNER JOIN items ON categories_items.item_id = items.id   WHERE categories_items.category_id = %d AND items.key = %s  LIMIT 1", columnPosition, category_id, DatabaseUtils.sqlEscapeString(item_encKey));
        CLog.d("categoryItemJson => " + sql);
        JSONObject categoryItemJson = SqlQueries.queryObject(getDbHelper(), sql);

        int categoryItemPosition = categoryItemJson.optInt("position");

        sql = String.format("SELECT count(*) AS count FROM categories_items INNER JOIN items ON categories_items.item_id = items.id   WHERE categories_items.category_mask & %d AND %s < %d  AND delete_flag=1  ORDER BY %s ASC", getSelectedCategoriesMask(), columnPosition, categoryItemPosition, columnPosition);

        categoryItemJson = SqlQueries.queryObject(getDbHelper(), sql);

        return categoryItemJson.optInt("count");

    }

    /**
     * The key is encrypted for the query and decrypted again for the bookmark comparison; the loop
     * does not stop at a match, so the last matching bookmark decides the position.
     */
    public CategoryItem findCategoryItemByWord(int category_id, String item_key) {
        WordCipher cipher = new WordCipher();
        try {
            item_key = WordCipher.encode(cipher.encrypt(item_key));
        } catch (Exception e) {
            e.printStackTrace();
        }
        String sql = String.format("SELECT %s FROM categories_items  INNER JOIN items ON categories_items.item_id = items.id  WHERE categories_items.category_id = %d AND items.key = %s   AND delete_flag=1  LIMIT 1",
                allColumns, category_id, DatabaseUtils.sqlEscapeString(item_key));
        if (category_id == bookmarkCategoryId) {
            sql = String.format("SELECT %s FROM categories_items  INNER JOIN items ON categories_items.item_id = items.id  WHERE items.key = %s  LIMIT 1",
                    allColumns, DatabaseUtils.sqlEscapeString(item_key));
        }
        JSONObject jsonObject = SqlQueries.queryObject(getDbHelper(), sql);
        if (jsonObject == null) {
            return null;
        }
        if (category_id == bookmarkCategoryId) {
            try {
                jsonObject.putOpt("categories_items_category_id", bookmarkCategoryId);
                jsonObject.putOpt("categories_items_category_mask", maskNumber);
                if (bookmarkArray != null) {
                    for (int i = 0; i < bookmarkArray.length(); i++) {
                        JSONObject obj = bookmarkArray.optJSONObject(i);
                        try {
                            if (obj.optString("word").equals(new String(cipher.decrypt(item_key)))) {
                                jsonObject.putOpt("categories_items_position_in_category", (i + 1));
                                jsonObject.putOpt("categories_items_position_abc_in_category", (i + 1));
                                CLog.e("json ==>" + jsonObject.toString());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            } catch (JSONException e) {
                CLog.e("JSON JSONException => " + e.getLocalizedMessage());
                e.printStackTrace();
            }
        }
        putCategoryInto(jsonObject);
        return CategoryItem.fromJson(jsonObject);
    }

    /**
     * Fallback category id in putCategoryInto; it is also called while fields are being
     * initialised.
     */
    public abstract int getDefaultCategoryId();

    /**
     * Checked with contains against Category.id, so entries must be Integer ids.
     */
    public abstract List getFavoriteCategories();

    /**
     * PLANNED uses the position columns and ABC uses the position_abc columns.
     */
    public enum SortMode {
        PLANNED,
        ABC
    }

    /**
     * NEXT compares with > and sorts ascending; PREV compares with < and sorts descending.
     */
    public enum Direction {
        NEXT,
        PREV
    }
}
