/*
 * Stores bookmark folders, and the words bookmarked into them, in a SQLite file through one
 * reference-counted helper. Rows in both tables are ordered by a sparse integer position and read
 * highest first. A new row goes 1000 above the current top, and a moved row takes the midpoint of
 * its new neighbours. When no gap is left, or a row is moved to the bottom, the whole list is
 * renumbered in steps of 1000. Every item insert or delete recomputes the folder's stored count,
 * and an insert past maxRecords deletes the folder's bottom item.
 */
package lib.page.core;

import android.content.Context;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Manages bookmarks in the app.
 */
public class BookmarkDatabase extends SQLiteOpenHelper {
	/**
	 * The shared helper is handed out by getInstance and released by closeInstance. Both run under
	 * the class lock, so the check-then-create step and the count stay consistent.
	 */
	public static BookmarkDatabase instance = null;
	/**
	 * Counts getInstance calls not yet matched by closeInstance. The shared helper is closed when
	 * this returns to zero.
	 */
	public static int openCount = 0;
	/**
	 * Schema version passed to SQLiteOpenHelper. onUpgrade is empty, so raising this value leaves
	 * existing tables as they are.
	 */
	public static int version = 1;
    /**
     * Most items a folder may hold. When an insert pushes a folder past this, refreshFolderCount
     * deletes its lowest-positioned item.
     */
    public int maxRecords = 1000;

	public BookmarkDatabase(Context c) {
		this(c, "bookmark.db");
	}

	/** A store of the same tables in another file. */
	protected BookmarkDatabase(Context c, String name) {
		super(c, name, null, version);
	}

	/**
	 * Every call must be matched by a call to {@link #closeInstance()}. Once the instance
	 * is closed, this method creates a new one.
	 */
	public static synchronized BookmarkDatabase getInstance(Context c) {
		if (instance == null) {
			// The application context is kept because this one helper outlives any single caller.
			instance = new BookmarkDatabase(c.getApplicationContext());
		}
		openCount++;
		return instance;
	}

	public static synchronized void closeInstance() {
		try {
			openCount--;
			if (openCount == 0) {
				if (instance != null) {
					instance.close();
					instance = null;
				}
			}
		} catch (Exception e) {
		}
		// This check runs after the decrement, so an unmatched call leaves the count lowered and
		// then throws.
		if (openCount < 0) {
			throw new RuntimeException("getInstant(ctx) - closeInstance() matching failed! Call getInstance first or closeInstance twice");
		}
	}

	/**
	 * Looks the folder up by its fixed name and creates it on first use. Once the row exists,
	 * every call returns the same id.
	 */
	public Integer getFavoriteFolderId() {
        String favoriteFolderName = "favorite";

        Integer defaultFolderId;

        JSONObject f = SqlQueries.queryObject(this, String.format("SELECT id FROM %s WHERE name = %s",
                "folders", DatabaseUtils.sqlEscapeString(favoriteFolderName)));
        // insertFolder returns the highest-positioned folder. That is the new one, because it was
        // placed 1000 above the previous top.
        if (f == null) {
            f = insertFolder(favoriteFolderName);
        }
        defaultFolderId = f.optInt("id");
		return defaultFolderId;
	}

    public Integer getRecentFolderId() {
        String recentFolderName = "recent";

        Integer defaultFolderId;

        JSONObject f = SqlQueries.queryObject(this, String.format("SELECT id FROM %s WHERE name = %s",
                "folders", DatabaseUtils.sqlEscapeString(recentFolderName)));
        if (f == null) {
            f = insertFolder(recentFolderName);
        }
        defaultFolderId = f.optInt("id");
        return defaultFolderId;
    }


	@Override
	public void onCreate(SQLiteDatabase db) {
		// Both tables carry a position column for sparse ordering. Times are Unix seconds from
		// strftime('%s','now'), and folders.count holds the number of item_bookmarks rows last
		// counted for the folder.
		String create = "CREATE TABLE folders (" + "id INTEGER PRIMARY KEY, "
				+ "position INTEGER, "
				+ "name TEXT, "
				+ "count INTEGER, "
				+ "created_at INTEGER, "
				+ "updated_at INTEGER);";
		db.execSQL(create);

		create = "CREATE TABLE item_bookmarks (" + "id INTEGER PRIMARY KEY, "
				+ "folder_id INTEGER, "
				+ "position INTEGER, "
				+ "word TEXT, "
				+ "concise TEXT, "
				+ "categories_info TEXT, "
				+ "created_at INTEGER);";
		db.execSQL(create);

		// These indexes cover the per-folder lookups below: listing by position, duplicate checks
		// by word, and sorting by created_at.
		create = "CREATE INDEX folder_id_on_item_bookmarks            ON item_bookmarks (folder_id);";
		db.execSQL(create);

		create = "CREATE INDEX folder_id_position_on_item_bookmarks   ON item_bookmarks (folder_id, position);";
		db.execSQL(create);

		create = "CREATE INDEX folder_id_word_on_item_bookmarks       ON item_bookmarks (folder_id, word);";
		db.execSQL(create);

		create = "CREATE INDEX folder_id_created_at_on_item_bookmarks ON item_bookmarks (folder_id, created_at);";
		db.execSQL(create);

		create = "CREATE INDEX position_on_folders ON folders (position);";
		db.execSQL(create);
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

	}

    /** folder start **/

    public JSONArray queryFolders() {
        // Highest position first. renumberFolders relies on this order to keep the current
        // arrangement.
        String sql = String.format("SELECT %s FROM %s ORDER BY position DESC",
                "id, position, name, count",
                "folders");
        return SqlQueries.queryArray(this, sql);
    }

    public JSONObject queryLastFolder() {
        String sql = String
                .format("SELECT %s FROM folders ORDER BY position DESC LIMIT 1",
                        "id, position, name, count");
        return SqlQueries.queryObject(this, sql);
    }

    public JSONObject insertFolder(String folderName) {
        Integer lastPosition = getLastFolderPosition();
        // Example: if the top folder sits at 3000, the new one gets 4000. With no folders,
        // getLastFolderPosition gives 0, so the first folder gets 1000.
        Integer nextPosition = lastPosition + 1000;
        SQLiteDatabase db = this.getWritableDatabase();
        String sql = "INSERT INTO folders "
                + "(position, name, count, created_at, updated_at) VALUES "
                + "(?,?, 0, strftime('%s','now'), strftime('%s','now'));";
        db.execSQL(sql, new Object[] { nextPosition, folderName });
        return queryLastFolder();
    }

    public final void updatePosition(String table, Integer id, int nextPosition){
        // id and position are formatted as integers, but table is inserted as given, so only the
        // two table names used in this class belong here.
        String sql = String.format("UPDATE %s SET position = %d WHERE id = %d", table, nextPosition, id);
        SQLiteDatabase db = this.getWritableDatabase();
        db.execSQL(sql);
    }

    public void updatePositions(final String table, Integer[] ids){
        List<String> sqls = new ArrayList<String>(ids.length);
        for (int i = 0; i < ids.length; ++i) {
            final Integer id = ids[i];
            // Example: three ids get 3000, 2000 and 1000. The first id ends highest, matching the
            // descending order of the queries that feed this method.
            int nextPosition = (ids.length - i) * 1000;
            String sql = String.format("UPDATE %s SET position = %d WHERE id = %d;", table, nextPosition, id);
            sqls.add(sql);
        }
        SQLiteDatabase db = this.getWritableDatabase();
        for(String sql: sqls) {
            db.execSQL(sql);
        }
    }

    /**
     * upperId is the row that should sit just above the moved one, and lowerId the row just below.
     * A missing upper row moves it to the top; a missing lower row moves it to the bottom.
     */
    public void reorderFolder(final Integer id, final Integer upperId, final Integer lowerId) {
        JSONObject upper = SqlQueries.queryById(this, "folders", "id, position", upperId);
        JSONObject lower = SqlQueries.queryById(this, "folders", "id, position", lowerId);
        Integer nextPosition;
        if (upper == null) {
            nextPosition = getLastFolderPosition() + 1000;
        } else if (lower == null) {
            nextPosition = -1;
        } else {
            int upperPosition = upper.optInt("position");
            int lowerPosition = lower.optInt("position");
            // Example: upper at 3000 and lower at 2000 give 2500. Upper at 2001 and lower at 2000
            // give 2000, which equals lower and triggers the renumbering below.
            nextPosition = (upperPosition + lowerPosition) / 2;
            // The midpoint rounds down to the lower neighbour once no position lies between.
            if (lowerPosition == nextPosition) {
                renumberFolders();
                // After renumbering, any two distinct rows are at least 1000 apart, so the retry
                // finds a gap.
                reorderFolder(id, upperId, lowerId);
                return;
            }
        }
        updatePosition("folders", id, nextPosition);
        // -1 lies below every renumbered position, since those are all 1000 or more. Renumbering
        // therefore puts the row in the bottom slot at 1000.
        if (nextPosition == -1){
            renumberFolders();
        }
    }

    public void refreshFolderCount(Integer folderId) {
        int count = SqlQueries.queryObject(this, String.format("SELECT count(*) AS count FROM item_bookmarks WHERE folder_id = %d", folderId)).optInt("count");
        // Example: an insert into a full folder counts 1001, so the bottom item is deleted. That
        // delete calls back into this method, which writes 1000, and then this call writes
        // maxRecords.
        if (count > maxRecords) {
            deleteFirstItemBookmark(folderId);
            count = maxRecords;
        }

        String sql = String.format("UPDATE folders SET count = %d WHERE id = %d;",
                count,
                folderId);
        SQLiteDatabase db = this.getWritableDatabase();
        db.execSQL(sql);
    }

    public final Integer[] toIdArray(JSONArray fs) {
        List<Integer> ids = new ArrayList<Integer>(fs.length());
        for (int i = 0; i < fs.length(); ++i) {
            int id = fs.optJSONObject(i).optInt("id");
            ids.add(id);
        }
        return ids.toArray(new Integer[ids.size()]);
    }

    /**
     * Returns 0 for an empty table, so the first folder lands at 1000.
     */
    public Integer getLastFolderPosition() {
        JSONObject f = queryLastFolder();
        Integer position = 0;
        if (f != null) {
            position = f.optInt("position");
        }
        return position;
    }

    /** folder end **/

    /** item_bookmark start **/
    public JSONArray queryItemBookmarks(int folderId, boolean descending) {
        String sql = String.format("SELECT %s FROM %s WHERE folder_id = %d ORDER BY position %s",
                "id, position, word, concise, created_at",
                "item_bookmarks",
                folderId,
                descending ? "DESC" : "ASC");
        return SqlQueries.queryArray(this, sql);
    }

    public JSONArray queryItemBookmarksSorted(int folderId, String sortType) {
        // sortType goes verbatim after ORDER BY, so it must be an ordering clause, such as a
        // selected column with ASC or DESC.
        String sql = String.format("SELECT id, position, word, concise, created_at "
                + " FROM item_bookmarks" + " WHERE folder_id='" + folderId
                + "'" + " ORDER BY " + sortType);
        return SqlQueries.queryArray(this, sql);
    }

    public JSONObject queryLastItemBookmark(int folderId) {
        String sql = String
                .format("SELECT %s FROM %s WHERE folder_id = %d ORDER BY position DESC LIMIT 1",
                        "id, position, word, concise, created_at",
                        "item_bookmarks", folderId);
        return SqlQueries.queryObject(this, sql);
    }

    public void updateItemBookmark(
            Integer itemBookmarkId,
            String word,
            String concise
    ){
        // Single quotes are doubled so the values cannot leave their SQL string literals.
        String sql = String
                .format("UPDATE %s SET word ='%s',concise='%s',created_at = strftime('%%s','now') WHERE id = %d;",
                        "item_bookmarks",
                        String.valueOf(word).replace("'", "''"),
                        (concise == null ? "" : concise).replace("'", "''"),
                        itemBookmarkId);
        // word passes through String.valueOf, so a null word is stored as the text null, while a
        // null concise becomes an empty string. created_at is reset to now, and the doubled
        // percent sign in the format leaves %s for strftime.
        SqlQueries.execute(this, sql);
    }

    public JSONObject insertItemBookmark(@NonNull Integer folderId, @NonNull String word,
                               @Nullable String concise, @Nullable Integer itemKey) throws Exception {
        // Positions are counted per folder, so an item in an empty folder starts at 1000.
        Integer lastPosition = getLastItemPosition(folderId);
        Integer nextPosition = lastPosition + 1000;

        String sql = String.format("SELECT id FROM %s WHERE folder_id = %d AND word = %s", "item_bookmarks", folderId, DatabaseUtils.sqlEscapeString(word));
        JSONObject o = SqlQueries.queryObject(this, sql);
        // A word already bookmarked in the same folder stops the insert before anything is
        // written.
        if (o != null) {
            throw new Exception("ERROR");
        }

        SQLiteDatabase db = this.getWritableDatabase();
        String sqlw = "INSERT INTO item_bookmarks " +
                "(id , folder_id, position, word, concise, created_at) VALUES " +
                "(?,?,?,?,?, strftime('%s','now'));";
        // A null itemKey lets SQLite choose the id, since id is an INTEGER PRIMARY KEY. A given
        // key that already exists makes execSQL throw.
        db.execSQL(sqlw, new Object[] { itemKey, folderId, nextPosition, word, concise });
        // This may delete the folder's lowest-positioned item if the insert pushed the count past
        // maxRecords.
        refreshFolderCount(folderId);
        return queryLastItemBookmark(folderId);
    }

    /**
     * The folder id is read before the row is deleted, because the count refresh needs it. An
     * unknown id changes nothing, and the method always returns null.
     */
    public Void deleteItemBookmark(int id){
        JSONObject bookmark = SqlQueries.queryById(this, "item_bookmarks", "id, folder_id, position, word, concise, created_at", id);
        if (bookmark == null) {
            return null;
        }
        deleteById("item_bookmarks", id);
        refreshFolderCount(bookmark.optInt("folder_id"));
        return null;
    }

    public final void deleteById(String table, Integer id) {
        String sql = String.format("DELETE FROM %s where id = ?", table);
        SQLiteDatabase db = this.getWritableDatabase();
        // The id is bound as a parameter; only the table name is formatted into the SQL.
        db.execSQL(sql, new String[]{ id.toString() });
    }

    public void reorderItemBookmark(
            final Integer itemKey,
            final Integer upperId,
            final Integer lowerId
    ) {
        // The moved item's folder sets both the new top position and the scope of any renumbering,
        // since positions are compared only within one folder.
        Integer folderKey = SqlQueries.queryById(this, "item_bookmarks", "folder_id", itemKey).optInt("folder_id");
        JSONObject upper = SqlQueries.queryById(this, "item_bookmarks", "position", upperId);
        JSONObject lower = SqlQueries.queryById(this, "item_bookmarks", "position", lowerId);
        Integer nextPosition;
        if (upper == null) {
            nextPosition = getLastItemPosition(folderKey) + 1000;
        } else if (lower == null) {
            nextPosition = -1;
        } else {
            int upperPosition = upper.optInt("position");
            int lowerPosition = lower.optInt("position");
            nextPosition = (upperPosition + lowerPosition) / 2;

            // The midpoint rounds down to the lower neighbour once no position lies between.
            if (lowerPosition == nextPosition) {
                renumberItemBookmarks(folderKey);
                reorderItemBookmark(itemKey, upperId, lowerId);
                return;
            }
        }
        updatePosition("item_bookmarks", itemKey, nextPosition);
        if (nextPosition == -1){
            renumberItemBookmarks(folderKey);
        }
    }

	public final Integer getLastItemPosition(int folderId) {
        JSONObject bookmark = queryLastItemBookmark(folderId);
		Integer position = 0;
		if (bookmark != null) {
			position = bookmark.optInt("position");
		}
		return position;
    }
	
	/**
	 * The lowest position is the bottom of the folder, which holds the earliest insert unless
	 * items were moved.
	 */
	public final void deleteFirstItemBookmark(Integer folderKey) {
        JSONObject bookmark = SqlQueries.queryObject(this, String.format("SELECT %s FROM %s WHERE folder_id = %d ORDER BY position ASC LIMIT 1",
                "id", "item_bookmarks", folderKey));
		int itemKey = bookmark.optInt("id");
		deleteItemBookmark(itemKey);
	}

	public void renumberItemBookmarks(Integer folderKey) {
        // Reads the items highest first and rewrites them as multiples of 1000, so the order is
        // kept and the gaps reopen. For example, positions 2001, 2000 and 5 become 3000, 2000 and
        // 1000.
        updatePositions("item_bookmarks", toIdArray(queryItemBookmarks(folderKey, true)));
	}

	public void renumberFolders() {
        updatePositions("folders", toIdArray(queryFolders()));
	}

    public void deleteItemBookmarksInFolder(Integer folderKey) {
        SQLiteDatabase db = this.getWritableDatabase();
        // folders.count is left unchanged here; refreshFolderCount recomputes it from the rows.
        String sql = "DELETE FROM item_bookmarks WHERE folder_id = ?";
        db.execSQL(sql, new Object[] { folderKey });
    }

    /** item_bookmark end **/

}
