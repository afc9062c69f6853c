/*
 * Robolectric tests of the key-value store: typed reads and writes, per-value expiry and JSON
 * reads with fallbacks. Each test opens the shared instance first and closes it afterwards, so no
 * test reuses a handle opened by another.
 */
package alib.word._old.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.robolectric.RuntimeEnvironment;

import java.util.Date;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class KeyValueDBHelperTest {
    private KeyValueDBHelper db;

    @Before
    public void open() {
        db = KeyValueDBHelper.getInstance(RuntimeEnvironment.getApplication());
    }

    @After
    public void close() {
        KeyValueDBHelper.closeInstance();
    }

    @Test
    public void valuesAreReadBackByType() throws Exception {
        // Setters return the helper, so calls chain; the second set on name replaces the first
        // value.
        db.set("name", "hola").setInt("count", 3).setBoolean("on", true);
        db.set("name", "adiós");
        assertEquals("adiós", db.get("name"));
        assertEquals(3, db.getInt("count"));
        // A missing key reads as the default passed in.
        assertEquals(9, db.getInt("missing", 9));
        assertTrue(db.getBoolean("on", false));
        db.set("on", "yes");
        // Once the key holds the text yes, getBoolean gives false and ignores the default true.
        assertFalse(db.getBoolean("on", true));
        Date date = new Date(1_700_000_000_000L);
        assertEquals(date, db.setDate("when", date).getDate("when"));
        db.saveJSONObject("obj", new JSONObject().put("a", 1));
        assertEquals(1, db.getJSONObject("obj").optInt("a"));
    }

    @Test
    public void expiredValueIsGone() {
        // A negative lifetime stores a value that is already expired, so get returns null; a
        // positive one keeps it readable at once.
        db.set("old", "x", -1);
        assertNull(db.get("old"));
        db.set("old", "y", 1);
        assertEquals("y", db.get("old"));
    }

    @Test
    public void wrongJsonTypeGivesFallback() {
        JSONObject fallback = new JSONObject();
        db.saveJSONArray("list", new JSONArray().put(1));
        // An array read as an object gives back the very fallback instance passed in.
        assertSame(fallback, db.getJSONObject("list", fallback));
        assertEquals(1, db.getJSONArray("list").length());
        db.set("text", "not json");
        // Text that does not parse as JSON reads as null from getJSONArray.
        assertNull(db.getJSONArray("text"));
    }
}
