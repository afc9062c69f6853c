/*
 * Checks what the application's startup leaves behind, since Robolectric creates the application
 * before each test: launch records in the VERSION preferences, the Korean default locale, the app
 * code, and the word database handed to DayWordConfig.
 */
package com.syvorio.esko;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Locale;

import lib.page.core.AppProfile;
import lib.page.core.DayWordConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ApplicationTest {

    @Test
    public void startRecordsLaunchInfoAndSetsUpTheLibrary() {
        Application app = (Application) RuntimeEnvironment.getApplication();
        SharedPreferences version = app.getSharedPreferences("VERSION", Context.MODE_PRIVATE);
        // After the first start first_time is stored as false and first_run_at as a positive time.
        assertFalse(version.getBoolean("first_time", true));
        assertTrue(version.getLong("first_run_at", 0) > 0);
        assertEquals(2330, version.getInt("last_version_code", 0));
        assertEquals(Locale.KOREA, Locale.getDefault());
        assertEquals(Locale.KOREA, app.getResources().getConfiguration().getLocales().get(0));
        assertEquals("esko", AppProfile.getInstance().getAppCode());
        // DayWordConfig holds the same database object the application opened, so library screens
        // read the same words.
        assertEquals(app.getWordDb(), DayWordConfig.INSTANCE.getWordDb());
        assertEquals("wordbit.intent.action.DAY_WORD_MAIN_ACTIVITY_ESKR", DayWordConfig.INSTANCE.getMainActivityAction());
        // The database is already positioned on a current item, the one keyed agua.
        assertEquals("agua", app.getWordDb().current().item.key);
    }
}
