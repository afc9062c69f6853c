/*
 * Thin helpers over SQLite that turn query results into org.json values. Every query goes through
 * queryArray(SQLiteDatabase, ...), which walks the cursor and converts each row with toJson. The
 * queryObject overloads keep only row zero of that array, and queryById builds its SQL text and
 * then reuses them. Values are read with Cursor.getString, so numbers come back as text.
 */
package lib.page.core;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Runs SQL on a helper's database and gives the rows as JSON objects keyed by column name, each
 * value as text (a NULL column is left out).
 */
public final class SqlQueries {

    /** The first row, or null when there is none. */
    public static JSONObject queryObject(SQLiteOpenHelper helper, String sql) {
        JSONArray rows = queryArray(helper, sql);
        // All rows are read and converted before the first one is taken.
        return rows.length() > 0 ? rows.optJSONObject(0) : null;
    }

    /** The first row, or null when there is none. */
    public static JSONObject queryObject(SQLiteDatabase db, String sql) {
        JSONArray rows = queryArray(db, sql, null);
        return rows.length() > 0 ? rows.optJSONObject(0) : null;
    }

    public static JSONObject queryObject(WordDatabase words, String sql) {
        // Uses the connection held by the WordDatabase, which it opened read-write.
        return queryObject(words.readableDatabase, sql);
    }

    public static JSONArray queryArray(SQLiteOpenHelper helper, String sql) {
        return queryArray(helper.getReadableDatabase(), sql, null);
    }

    /** The row of that id, or null when the id is null or not there. */
    public static JSONObject queryById(SQLiteOpenHelper helper, String table, String columns, Integer id) {
        if (id == null) return null;
        // The id is formatted with %d, so only digits enter the text, while table and column names
        // are inserted as given. For table items, columns "id, key" and id 7, the text is SELECT
        // id, key FROM items WHERE id = 7.
        return queryObject(helper, String.format("SELECT %s FROM %s WHERE id = %d", columns, table, id));
    }

    public static void execute(SQLiteOpenHelper helper, String sql) {
        // Runs on the writable database and returns nothing, so it suits statements that have no
        // result rows; execSQL throws SQLException on failure.
        helper.getWritableDatabase().execSQL(sql);
    }

    public static JSONArray queryArray(SQLiteDatabase db, String sql, String[] args) {
        JSONArray rows = new JSONArray();
        // try-with-resources closes the cursor even when toJson throws.
        try (Cursor cursor = db.rawQuery(sql, args)) {
            while (cursor.moveToNext()) {
                rows.put(toJson(cursor));
            }
        }
        return rows;
    }

    public static JSONObject toJson(Cursor cursor) {
        JSONObject row = new JSONObject();
        try {
            for (int i = 0; i < cursor.getColumnCount(); i++) {
                String name = cursor.getColumnName(i);
                // Because NULL columns are skipped, SQL NULL shows up as a missing key rather than
                // as a null value, and the opt-style getters then return their defaults.
                if (!cursor.isNull(i)) row.put(name, cursor.getString(i));
            }
        } catch (JSONException e) {
            // The checked JSONException is rethrown as an unchecked exception instead of being
            // handled.
            throw new IllegalStateException(e);
        }
        return row;
    }
}
