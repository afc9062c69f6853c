/*
 * Robolectric tests of the settings screens: the favourites popup, list choices and what they
 * store, the TTS radios, share and navigation actions, resets behind confirm dialogs,
 * remote-config banner, icon and app-open ad, and the font-size screens. The helpers drive
 * preferences the way the framework would, calling their listeners directly and then running the
 * main looper so posted work is done before asserting. Remote config is fed from a temporary JSON
 * file named by a system property, and each test ends by closing the stores and clearing that
 * property.
 */
package com.syvorio.esko;

import static com.syvorio.esko.WordScreenTest.idle;
import static com.syvorio.esko.WordScreenTest.prefs;
import static com.syvorio.esko.WordScreenTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.preference.ListPreference;
import android.preference.Preference;
import android.preference.PreferenceActivity;
import android.util.TypedValue;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import alib.word.RadioButtonPreference;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.syvorio.esko.common.BookmarkActivity;
import com.syvorio.esko.common.MainActivity2;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import lib.page.core.BookmarkDatabase;
import lib.page.core.SelectionStore;
import lib.page.core.WordDb;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class SettingScreensTest {

    @After
    public void reset() {
        // Closes the stores the screens opened and drops the remote-config file, so no test
        // inherits either.
        WordScreenTest.closeStores();
        System.clearProperty(FirebaseRemoteConfig.CONFIG_PATH);
    }

    private static SettingActivity launch() {
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // Idling runs the work the screen posted while starting before the caller asserts.
        idle();
        return activity;
    }

    static void change(PreferenceActivity activity, String key, String value) {
        ListPreference preference = (ListPreference) activity.findPreference(key);
        // Mirrors the framework: the value is stored only if the change listener accepts it, so a
        // rejected choice leaves the preference unchanged.
        if (preference.getOnPreferenceChangeListener().onPreferenceChange(preference, value)) preference.setValue(value);
    }

    static void click(PreferenceActivity activity, String key) {
        Preference preference = activity.findPreference(key);
        // Calls the click listener directly, bypassing the preference view, then idles for any
        // work it posts.
        preference.getOnPreferenceClickListener().onPreferenceClick(preference);
        idle();
    }

    private static String nextStarted(Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        if (intent == null) return null;
        // A chooser is unwrapped to its inner intent so shares report their real target.
        if (Intent.ACTION_CHOOSER.equals(intent.getAction())) intent = intent.getParcelableExtra(Intent.EXTRA_INTENT);
        // Explicit intents report their class name; implicit ones report their action, a space and
        // the data string, which reads "null" when there is none, as for the TTS settings action.
        return intent.getComponent() != null ? intent.getComponent().getClassName() : intent.getAction() + " " + intent.getDataString();
    }

    private static void remoteConfig(String key, JSONObject value) throws Exception {
        File file = File.createTempFile("remote", ".json");
        // The config value is stored as its JSON text under the key, so screens parse a string,
        // not a nested object.
        Files.write(file.toPath(), new JSONObject().put(key, value.toString()).toString().getBytes(StandardCharsets.UTF_8));
        // Screens launched after this read remote config from the file this property names.
        System.setProperty(FirebaseRemoteConfig.CONFIG_PATH, file.getPath());
    }

    @Test
    public void popupShowsFavouritesOrTheEmptyMessageAndOpensTheWordScreen() throws Exception {
        SettingActivity empty = launch();
        assertEquals(View.VISIBLE, empty.findViewById(R.id.popup_slide_main).getVisibility());
        // With no favourites the popup still shows, with its empty message.
        assertEquals(View.VISIBLE, empty.findViewById(R.id.favorite_empty).getVisibility());
        // The stores opened by the first launch are closed so the bookmark database below starts
        // as a fresh instance.
        WordScreenTest.closeStores();

        BookmarkDatabase db = BookmarkDatabase.getInstance(RuntimeEnvironment.getApplication());
        db.insertItemBookmark(db.getFavoriteFolderId(), "agua", "물", 101);
        db.insertItemBookmark(db.getFavoriteFolderId(), "hola", "안녕", 102);
        // Closed again so the next launch opens the database anew and reads both bookmarks.
        BookmarkDatabase.closeInstance();
        SettingActivity activity = launch();
        View popup = activity.findViewById(R.id.popup_slide_main);
        assertEquals("agua", text(popup, R.id.today_word1));
        assertEquals("안녕", text(popup, R.id.today_mean2));
        // Only two favourites exist, so the third slot is hidden.
        assertEquals(View.GONE, popup.findViewById(R.id.today_word3).getVisibility());
        popup.findViewById(R.id.btn_lockscreen).performClick();
        assertEquals(MainActivity2.class.getName(), nextStarted(activity));
        // The lock-screen button opens MainActivity2 and closes the settings screen.
        assertTrue(activity.isFinishing());

        // With CLICK_ICON false the popup stays hidden and a back press ends the screen with
        // RESULT_OK.
        Intent fromWords = new Intent(RuntimeEnvironment.getApplication(), SettingActivity.class).putExtra("CLICK_ICON", false);
        SettingActivity noPopup = Robolectric.buildActivity(SettingActivity.class, fromWords).setup().get();
        assertEquals(View.GONE, noPopup.findViewById(R.id.popup_slide_main).getVisibility());
        noPopup.onBackPressed();
        assertEquals(Activity.RESULT_OK, shadowOf(noPopup).getResultCode());
    }

    @Test
    public void expiryIntervalAndThemeChoicesAreStored() {
        SettingActivity activity = launch();
        long before = System.currentTimeMillis();
        change(activity, "setting_onscreen_expire_time", "30");
        long stamp = prefs().getLong("setting_onscreen_expire_time_stamp", 0);
        // A choice of 30 minutes stores a stamp one minute longer: at least before + 31 × 60,000 =
        // before + 1,860,000 ms.
        assertTrue(stamp >= before + 31 * 60_000 && stamp <= System.currentTimeMillis() + 31 * 60_000);
        assertNotNull(activity.findPreference("setting_onscreen_expire_time").getSummary());
        change(activity, "setting_onscreen_expire_time", "-1");
        long midnight = activity.getTomorrowMidnight().getTime();
        // -1 stores tomorrow's midnight; the two-minute margin covers the time between setting and
        // checking.
        assertTrue(Math.abs(prefs().getLong("setting_onscreen_expire_time_stamp", 0) - midnight) <= 2 * 60_000);
        change(activity, "setting_onscreen_expire_time", "0");
        // 0 stores a stamp no later than now.
        assertTrue(prefs().getLong("setting_onscreen_expire_time_stamp", 0) <= System.currentTimeMillis());
        change(activity, "setting_onscreen_expire_time", "per30min");
        // The per-30-minute choice stores a timeout of 29, one minute under the interval its label
        // names.
        assertEquals(29, prefs().getInt("setting_onscreen_timeout_minute", 0));
        assertEquals("30분마다 표시", activity.findPreference("setting_onscreen_expire_time").getSummary());
        change(activity, "setting_onscreen_show_order", "random");
        // Summaries follow the label of the chosen entry.
        assertEquals("랜덤", activity.findPreference("setting_onscreen_show_order").getSummary());

        change(activity, "setting_main_theme", "WdThemeDark");
        assertEquals("WdThemeDark", prefs().getString("setting_main_theme", null));
        // A theme choice is saved, then the screen finishes with RESULT_OK.
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }

    @Test
    public void ttsRadiosStayExclusiveAndOpenTheirPages() {
        SettingActivity activity = launch();
        RadioButtonPreference system = (RadioButtonPreference) activity.findPreference("setting_default_system_tts");
        RadioButtonPreference web = (RadioButtonPreference) activity.findPreference("setting_default_web_tts");
        // Web TTS starts checked; clicking system TTS unchecks web and stores both flags, so the
        // two stay exclusive.
        assertTrue(web.checked);
        system.dispatchClick();
        assertTrue(system.checked);
        assertFalse(web.checked);
        assertFalse(prefs().getBoolean("setting_default_web_tts", true));
        assertTrue(prefs().getBoolean("setting_default_system_tts", false));
        click(activity, "setting_default_system_tts_choice");
        // The engine choice opens the system TTS settings action with no data; the install entry
        // opens the store page of the TTS engine package.
        assertEquals("com.android.settings.TTS_SETTINGS null", nextStarted(activity));
        click(activity, "setting_default_system_tts_install");
        assertEquals(Intent.ACTION_VIEW + " market://details?id=com.google.android.tts", nextStarted(activity));
    }

    @Test
    public void actionsShareCopyAndOpenPages() {
        SettingActivity activity = launch();
        click(activity, "setting_share_app");
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        // The shared text, sent through a chooser, ends with one store address resource, while
        // copying puts buildShareText with another on the clipboard.
        assertTrue(((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT).endsWith(activity.getString(R.string.google_url_3)));
        click(activity, "setting_copy_current_content");
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(activity.buildShareText(activity.getString(R.string.google_url_2)), clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        // The copied text also begins with the app's Korean title.
        assertTrue(clipboard.getPrimaryClip().getItemAt(0).getText().toString().startsWith("잠금화면으로 배우는 스페인어 단어 – 스페인어 단어 앱 "));
        click(activity, "setting_voice_of_customer");
        assertEquals(Intent.ACTION_VIEW + " " + activity.getString(R.string.url_voice_of_customer), nextStarted(activity));
        click(activity, "setting_go_google_play");
        assertEquals(Intent.ACTION_VIEW + " " + activity.getString(R.string.google_url_5), nextStarted(activity));
        click(activity, "setting_move_to_bookmarks");
        assertEquals(BookmarkActivity.class.getName(), nextStarted(activity));
        click(activity, "setting_move_to_word_setting");
        assertEquals(SettingWordActivity.class.getName(), nextStarted(activity));
        click(activity, "setting_move_to_talk_setting");
        assertEquals(SettingTalkActivity.class.getName(), nextStarted(activity));
    }

    @Test
    public void resetsEmptyTheFavouritesAndRestartNavigation() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        BookmarkDatabase db = BookmarkDatabase.getInstance(app);
        db.insertItemBookmark(db.getFavoriteFolderId(), "agua", "물", 101);
        BookmarkDatabase.closeInstance();
        WordDb words = new WordDb(app, false, null);
        // Moving one word on and saving leaves stored progress for the reset to clear.
        words.current();
        words.moveNext();
        words.save();
        words.closeRepository();

        SettingActivity activity = launch();
        click(activity, "setting_reset_all_favorite");
        // Each reset acts only after the confirm dialog's positive button.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        db = BookmarkDatabase.getInstance(app);
        // The favourites folder is empty after the first reset.
        assertEquals(0, db.queryItemBookmarks(db.getFavoriteFolderId(), false).length());
        BookmarkDatabase.closeInstance();

        click(activity, "setting_reset_progress");
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        // After the progress reset no current item is stored.
        assertNull(SelectionStore.loadCurrentItem(app));
    }

    @Test
    public void bannerFromRemoteConfigShowsAndOpensItsUrl() throws Exception {
        // Without a banner config the shortcut stays hidden.
        assertEquals(View.GONE, launch().findViewById(R.id.layout_shortcut).getVisibility());
        remoteConfig("esko_banner", new JSONObject().put("is_show_banner", true).put("banner_text", "새 단어장")
                .put("banner_url", "https://example.org/new").put("banner_image", ""));
        SettingActivity activity = launch();
        View banner = activity.findViewById(R.id.layout_shortcut);
        assertEquals(View.VISIBLE, banner.getVisibility());
        assertEquals("새 단어장", text(activity.getWindow().getDecorView(), R.id.text_shortcut));
        banner.performClick();
        assertEquals(Intent.ACTION_VIEW + " https://example.org/new", nextStarted(activity));
        // a tap on its 열기 button reaches the banner
        View button = activity.findViewById(R.id.btn_shortcut);
        Rect rect = new Rect();
        button.getDrawingRect(rect);
        ((ViewGroup) banner).offsetDescendantRectToMyCoords(button, rect);
        // A down and an up at the button's centre form a tap; the same address opening again shows
        // the tap counts as a click on the banner.
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) banner.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, rect.centerX(), rect.centerY(), 0));
        idle();
        assertEquals(Intent.ACTION_VIEW + " https://example.org/new", nextStarted(activity));

        remoteConfig("eskr_open_ad", new JSONObject().put("is_show", true).put("ad_unit_id", "open-1").put("multi_unit", "open-1"));
        // With is_show true the screen flags the app-open ad and logs under OpenAdLog.
        assertTrue(launch().showOpenAd);
        assertFalse(ShadowLog.getLogsForTag("OpenAdLog").isEmpty());
        // switched off in the config, no app-open ad is asked for
        remoteConfig("eskr_open_ad", new JSONObject().put("is_show", false).put("ad_unit_id", "open-1").put("multi_unit", "open-1"));
        // Logs are cleared so the check below sees only this launch.
        ShadowLog.clear();
        assertFalse(launch().showOpenAd);
        assertTrue(ShadowLog.getLogsForTag("OpenAdLog").isEmpty());
    }

    @Test
    public void iconFromRemoteConfigShowsItsBubbleOnTheWordScreen() throws Exception {
        remoteConfig("esko_icon", new JSONObject().put("is_show_icon", true).put("icon_img", "")
                .put("icon_url", "https://example.org/icon").put("icon_txt", "오늘의 선물").put("txt_want_day", 3).put("txt_max_count", 5));
        ActivityController<MainActivity2> controller = Robolectric.buildActivity(MainActivity2.class).setup();
        MainActivity2 activity = controller.get();
        idle();
        View root = activity.getWindow().getDecorView();
        // The icon config shows its bubble with its text on MainActivity2, and a click opens
        // icon_url.
        assertEquals(View.VISIBLE, root.findViewById(R.id.goto_coupang).getVisibility());
        assertEquals("오늘의 선물", text(root, R.id.text_coupang));
        root.findViewById(R.id.goto_coupang).performClick();
        assertEquals(Intent.ACTION_VIEW + " https://example.org/icon", nextStarted(activity));
        // The word screen is taken through to destroy before reset closes the stores.
        controller.pause().stop().destroy();
    }

    @Test
    public void wordAndTalkFontSizesFollowAndRestore() {
        SettingWordActivity word = Robolectric.buildActivity(SettingWordActivity.class).setup().get();
        TextView wordText = word.findViewById(R.id.wd_word_text);
        change(word, "setting_word_word_font_size", "20");
        idle();
        // One sp in pixels for these display metrics, so expected sizes hold whatever the density.
        float sp = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 1, word.getResources().getDisplayMetrics());
        assertEquals(20 * sp, wordText.getTextSize(), 0.01);
        click(word, "setting_word_restore_setting");
        // Restore writes the default 32 back as a string, and the preview follows at once.
        assertEquals("32", prefs().getString("setting_word_word_font_size", null));
        assertEquals(32 * sp, wordText.getTextSize(), 0.01);

        SettingTalkActivity talk = Robolectric.buildActivity(SettingTalkActivity.class).setup().get();
        TextView example = talk.findViewById(R.id.wd_talk_example_text);
        change(talk, "setting_talk_example_font_size", "14");
        idle();
        // The talk screen works the same way, with 14 applied and 24 restored.
        assertEquals(14 * sp, example.getTextSize(), 0.01);
        click(talk, "setting_talk_restore_setting");
        assertEquals(24 * sp, example.getTextSize(), 0.01);
    }

    @Test
    public void dateSizeAppliesOnBothFontScreens() {
        float sp = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 1, RuntimeEnvironment.getApplication().getResources().getDisplayMetrics());
        // The date size preference exists on both font screens and sizes the date view the same
        // way, and the date view must show text.
        for (Class<? extends PreferenceActivity> screen : java.util.Arrays.asList(SettingWordActivity.class, SettingTalkActivity.class)) {
            PreferenceActivity activity = Robolectric.buildActivity(screen).setup().get();
            TextView date = activity.findViewById(R.id.datetime);
            change(activity, "setting_datetime_font_size", "20");
            idle();
            assertEquals(20 * sp, date.getTextSize(), 0.01);
            assertFalse(date.getText().toString().isEmpty());
        }
    }
}
