/*
 * Keeps a string cache in an SQLite table where each key has a value and an expiry time. Typed
 * helpers for int, boolean, Date and JSON convert values to and from strings and all go through
 * set and get. get treats a missing or past-due row as absent and deletes it. Each call opens and
 * closes the database. One shared instance is handed out by getInstance and released by matching
 * closeInstance calls, which close it once the count reaches zero.
 */
package alib.word._old.cache;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.text.TextUtils;

import java.text.DateFormat;
import java.util.Calendar;
import java.util.Date;

import lib.page.core.DateTimeUtil;
import lib.page.core.util.CLog;

import org.json.JSONArray;
import org.json.JSONObject;
import org.json.JSONTokener;

public class KeyValueDBHelper extends SQLiteOpenHelper {
    static int VERSION = 1;
    private static final int DAY_IN_MINS = 60 * 24;
    /**
     * Ten years is 5,256,000 minutes, which fits in an int; it is the default lifetime for the set
     * and save overloads that take no time.
     */
    private static final int TEN_YEAR_IN_MINS = 60 * 24 * 365 * 10;
    static int EXPIRE_IN_MINS = TEN_YEAR_IN_MINS;

    private KeyValueDBHelper(Context context) {
        super(context, "cache.db", null, VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // key is indexed but not unique; set keeps one row per key by deleting before it inserts.
        db.execSQL("CREATE TABLE items(" +
                "                        id INTEGER PRIMARY KEY AUTOINCREMENT," +
                "    key TEXT NOT NULL," +
                "                       data TEXT NOT NULL," +
                "                      expire_at TEXT NOT NULL," +
                "                 refreshed_count INTEGER DEFAULT 0" +
                "      );                                       ");
        db.execSQL("CREATE INDEX items_key ON items (key);");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Any version change discards all cached data.
        db.execSQL("DROP TABLE IF EXISTS items");
        onCreate(db);
    }

    synchronized public String get(String key) {
        String data = null;
        if (key == null)
            return null;
        try {
            SQLiteDatabase db = getReadableDatabase();
            // SQLite's datetime returns NULL for text it cannot parse, so an unreadable expire_at
            // counts as expired, just like one earlier than now.
            String sql = "SELECT (datetime(expire_at) IS NULL) OR (datetime(expire_at) < datetime('now')) AS expired, data, expire_at FROM items WHERE key = ?";
            Cursor cursor = db.rawQuery(sql, new String[]{key});

            // a missing row counts as expired; only the first row is read
            boolean expired = true;
            try {
                if (cursor.moveToNext()) {
                    expired = cursor.getInt(0) != 0;
                    data = cursor.getString(1);
                    CLog.d("key=" + key + " expire_at=" + cursor.getString(2));
                }
            } finally {
                cursor.close();
                db.close();
            }
            // An expired row is deleted so later reads skip it; remove reopens the database, which
            // the finally block above has already closed.
            if (expired) {
                data = null;
                remove(key);
                CLog.d("Expired item key=" + key);
            }
        } catch (Exception ex) {
            // Errors are logged, not thrown to the caller.
            CLog.d("Exception =" + ex.getLocalizedMessage());
        }

        return data;
    }

    synchronized public KeyValueDBHelper remove(String key) {
        SQLiteDatabase db = getWritableDatabase();
        try {
            String sql = "DELETE FROM items where key = ?";
            String[] bindings = {key};
            db.execSQL(sql, bindings);
        } finally {
            db.close();
        }
        return this;
    }

    synchronized public void reset() {
        SQLiteDatabase db = getWritableDatabase();
        String sql = "DROP TABLE IF EXISTS items";
        // Drops and recreates the table, erasing every key.
        db.execSQL(sql);
        onCreate(db);
        db.close();
    }

    public void saveJSONArray(String key, JSONArray jsonArr, int mins) {
        String data = jsonArr.toString();
        // A null serialization is only logged, and nothing is stored.
        if (data != null) {
            set(key, data, mins);
        } else {
            CLog.e("JSONArray serialization falied key:" + key);
        }
    }

    public void saveJSONArray(String key, JSONArray jsonArr) {
        this.saveJSONArray(key, jsonArr, EXPIRE_IN_MINS);
    }

    public void saveJSONObject(String key, JSONObject jsonObj, int mins) {
        String data = jsonObj.toString();
        if (data != null) {
            this.set(key, data, mins);
        } else {
            CLog.e("JSONObject serialization falied key:" + key);
        }
    }

    public void saveJSONObject(String key, JSONObject jsonObj) {
        this.saveJSONObject(key, jsonObj, EXPIRE_IN_MINS);
    }

    public KeyValueDBHelper set(String key, String data) {
        if (key == null) return this;
        return this.set(key, data, EXPIRE_IN_MINS);
    }

    public KeyValueDBHelper set(String key, String data, int mins) {
        if (key == null) return this;
        // Expiry is now plus mins in DateTimeUtil.TIME_ZONE, e.g. mins 60 at 10:00 gives 11:00; a
        // negative mins stores a value that is already expired at the next get.
        Calendar calendar = Calendar.getInstance(DateTimeUtil.TIME_ZONE);
        calendar.add(Calendar.MINUTE, mins);
        Date expire = calendar.getTime();
        return this.set(key, data, expire);
    }

    synchronized public KeyValueDBHelper set(String key, String data, Date expireAt) {
        if (key == null) return this;

        // Any old row for the key is removed first, so the insert below leaves one row per key;
        // data must be non-null because the column is NOT NULL.
        this.remove(key);

        SQLiteDatabase db = getWritableDatabase();
        DateFormat df = DateTimeUtil.getDateFormat();
        try {
            String sql = "INSERT INTO items (key, data, expire_at) VALUES (?,?,?);";
            // expire_at is written in DateTimeUtil's format, and get compares it with
            // datetime('now').
            String[] bindings = {key, data, df.format(expireAt)};
            db.execSQL(sql, bindings);
        } finally {
            db.close();
        }
        return this;
    }

    public Date getDate(String key) {
        String utcStr = this.get(key);
        return DateTimeUtil.parseDate(utcStr);
    }

    public KeyValueDBHelper setDate(String key, Date date) {
        String utcStr = DateTimeUtil.formatDate(date);
        return this.set(key, utcStr);
    }

    public int getInt(String key) {
        return this.getInt(key, 0);
    }

    /**
     * Missing, expired or non-numeric values give fallback, e.g. a stored "42" gives 42 and a
     * stored "abc" gives fallback.
     */
    public int getInt(String key, int fallback) {
        String tmp = this.get(key);
        int ret = fallback;
        if (tmp != null) {
            try {
                ret = Integer.parseInt(tmp);
            } catch (NumberFormatException ignore) {
            }
        }
        return ret;
    }

    public KeyValueDBHelper setInt(String key, int number) {
        return this.set(key, Integer.toString(number));
    }

    public boolean getBoolean(String key, boolean fallback) {
        boolean ret = fallback;
        if (this.get(key) != null) {
            // Any stored text other than exactly "true" gives false; get runs twice here, so the
            // row is read from the database twice.
            ret = TextUtils.equals(this.get(key), "true");
        }
        return ret;
    }

    public KeyValueDBHelper setBoolean(String key, boolean flag) {
        String data = flag ? "true" : "false";
        return this.set(key, data);
    }

    public JSONObject getJSONObject(String key) {
        return this.getJSONObject(key, null);
    }

    public JSONObject getJSONObject(String key, JSONObject fallback) {
        JSONObject obj = null;
        String data = this.get(key);
        if (data != null) {
            try {
                JSONTokener tokener = new JSONTokener(data);
                Object object = tokener.nextValue();
                // A stored value that is not a JSON object makes this cast throw; the exception is
                // logged and fallback is returned.
                obj = (JSONObject) object;
            } catch (Exception ex) {
                CLog.e(ex);
            }
        }
        obj = obj != null ? obj : fallback;
        return obj;
    }

    public JSONArray getJSONArray(String key) {
        return this.getJSONArray(key, null);
    }

    public JSONArray getJSONArray(String key, JSONArray fallback) {
        JSONArray arr = null;
        String data = this.get(key);
        if (data != null) {
            try {
                JSONTokener tokener = new JSONTokener(data);
                Object object = tokener.nextValue();
                // As in getJSONObject, a value that is not an array is logged and falls back.
                arr = (JSONArray) object;
            } catch (Exception ex) {
                CLog.e(ex);
            }
        }
        arr = arr != null ? arr : fallback;
        return arr;
    }

    /**
     * Singleton
     */
    static synchronized public KeyValueDBHelper getInstance(Context context) {
        // Built from the application context so the shared helper holds no activity; every call,
        // including the first, adds one to refCount.
        if (instance == null) {
            Context appContext = context.getApplicationContext();
            instance = new KeyValueDBHelper(appContext);
        }
        ++refCount;
        return instance;
    }

    /**
     * Each getInstance needs exactly one matching call here, e.g. two gets followed by two closes
     * close the database on the second close; a third close leaves refCount at -1 and throws.
     */
    static synchronized public void closeInstance() {
        --refCount;
        if (refCount == 0) {
            if (instance != null) {
                instance.close();
                instance = null;
            }
        }
        if (refCount < 0) {
            throw new RuntimeException("getInstant(ctx) - closeInstance() matching failed! Call getInstance first or closeInstance twice");
        }
    }

    /**
     * Shared by all callers; instance and refCount are changed only inside the synchronized static
     * methods.
     */
    static KeyValueDBHelper instance;
    static int refCount;
}
