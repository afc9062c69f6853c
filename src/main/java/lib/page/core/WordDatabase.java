/*
 * Opens the word data file read-write and installs it from the app's assets. install decides
 * whether the copy in the database folder is current by reading its SQLite user version, and
 * returns the path that getInstance then opens. Both connection fields of an instance point at
 * that one connection.
 */
package lib.page.core;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * The word data (tables categories, items, categories_items) opened from a file. The shipped
 * data is copied from the app's assets on first use, and again when its version is newer.
 */
public class WordDatabase {
    public final SQLiteDatabase database;
    public final SQLiteDatabase readableDatabase;
    /** The key the data was opened with; the word columns themselves go through WordCipher. */
    public final String key;

    private WordDatabase(String path, String key) {
        this.database = SQLiteDatabase.openDatabase(path, null, SQLiteDatabase.OPEN_READWRITE);
        // readableDatabase is the same writable connection, not a separate read-only one.
        this.readableDatabase = database;
        this.key = key;
    }

    /** A new connection to the data at path; close its database when done. */
    public static WordDatabase getInstance(String path, int version, String key) {
        // Each call opens a new connection to the path.
        return new WordDatabase(path, key);
    }

    /**
     * Copies the asset of that name to the app's database folder unless a copy of at least this
     * version is there, and gives its path.
     */
    public static synchronized String install(Context context, String name, int version) {
        // The method is synchronized on the class, so two callers cannot copy the same file at the
        // same time.
        File file = context.getDatabasePath(name);
        if (file.exists()) {
            // try-with-resources closes the read-only connection before the method returns or the
            // file is overwritten. A file at version 1 passes when version is 1, and is replaced
            // when version is 2.
            try (SQLiteDatabase db = SQLiteDatabase.openDatabase(file.getPath(), null, SQLiteDatabase.OPEN_READONLY)) {
                if (db.getVersion() >= version) return file.getPath();
            }
        }
        // Reached when the file is missing or older, and the copy overwrites it in place.
        file.getParentFile().mkdirs();
        try (InputStream in = context.getAssets().open(name); OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            // read returns -1 at the end of the asset, which ends the loop.
            for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
        } catch (IOException e) {
            // The I/O failure is wrapped in an unchecked exception, so WordDb's constructor can
            // call install without a throws clause.
            throw new IllegalStateException("word data " + name + " could not be installed", e);
        }
        return file.getPath();
    }
}
