/*
 * Drives the main word screen through its views under Robolectric. Each test first sets
 * preferences or the word store, then opens MainActivity2 through start, clicks with click and
 * reads views with text and allText. Both click and start end with idle, so the assertions after
 * them see settled results. Alerts, toasts, started activities and media are checked through
 * Robolectric shadows. The static helpers idle, text, allText and closeStores are shared with
 * BookmarkScreensTest. After each test, stopScreen destroys the open screen and clears the store
 * singletons.
 */
package com.syvorio.esko;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.speech.tts.TextToSpeech;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import alib.word.CategoryDialogFragment;
import alib.word.dialog.ActionListDialogFragment;

import com.syvorio.esko.common.MainActivity2;

import java.util.HashSet;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import lib.page.core.BookmarkDatabase;
import lib.page.core.DeleteDatabase;
import lib.page.core.WebTtsUrl;
import lib.page.core.WordDb;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class WordScreenTest {

    /**
     * Throws a ClassCastException if the id is not a TextView, and a NullPointerException if it is
     * not under root.
     */
    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The texts of all text views at or below the view. */
    public static String allText(View view) {
        // Each TextView adds its text and a newline, even when the text is empty or the view is
        // hidden. A button holding one label "X" therefore gives "X\n", which is why callers trim.
        if (view instanceof TextView) return ((TextView) view).getText() + "\n";
        StringBuilder sb = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) sb.append(allText(((ViewGroup) view).getChildAt(i)));
        }
        return sb.toString();
    }

    /**
     * Tests commit to these default preferences before start so that the screen reads the values
     * when it is created.
     */
    static SharedPreferences prefs() {
        return PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
    }

    /**
     * Twenty rounds, each advancing the main looper clock by 300 ms and then sleeping 10 ms of
     * real time so background threads can post their results back. That gives 6 s of looper time
     * in about 200 ms of real time. An interrupt becomes an AssertionError so that callers need
     * not declare InterruptedException.
     */
    public static void idle() {
        for (int i = 0; i < 20; i++) {
            ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    @After
    public void stopScreen() {
        // the word screen's clock timer runs until the screen is destroyed
        if (controller != null) controller.pause().stop().destroy();
        // Runs after the screen is destroyed, so no open screen is left holding a store that has
        // just been cleared.
        closeStores();
    }

    /**
     * The stores are app-wide singletons and a test's screens may stay open, so each test starts
     * with none open (as a new process would).
     */
    public static void closeStores() {
        BookmarkDatabase.instance = null;
        BookmarkDatabase.openCount = 0;
        DeleteDatabase.instance = null;
        DeleteDatabase.openCount = 0;
    }

    /**
     * Kept so that stopScreen and the restart tests can drive the lifecycle. It stays null in a
     * test that never calls start, which stopScreen checks for.
     */
    private ActivityController<MainActivity2> controller;
    private MainActivity2 activity;
    private View root;

    private void start() {
        // setup brings the activity to resumed. idle then lets posted and background loading land
        // before the first assertion.
        controller = Robolectric.buildActivity(MainActivity2.class).setup();
        activity = controller.get();
        root = activity.getWindow().getDecorView();
        idle();
    }

    private void click(int id) {
        // performClick runs the listener at once. The following idle lets posted follow-ups, such
        // as dialogs and reloads, take effect.
        root.findViewById(id).performClick();
        idle();
    }

    private String latestAlertTitle() {
        // Returns null when no AlertDialog has been shown in this test. The random-order test
        // relies on this to prove that no first or last alert appeared.
        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        return alert == null ? null : shadowOf(alert).getTitle().toString();
    }

    @SuppressWarnings("unchecked")
    private <F extends DialogFragment> F dialog(Class<F> type) {
        // Relies on the dialogs being added with their class name as the tag. Any other tag gives
        // null.
        return (F) activity.getSupportFragmentManager().findFragmentByTag(type.getName());
    }

    private static ListView list(DialogFragment dialog) {
        // getDialog is null until the fragment has been shown, so this is only called after the
        // click that opens the dialog.
        return dialog.getDialog().findViewById(android.R.id.list);
    }

    private void bookmarkMenu(int position) {
        click(R.id.bookmark_button);
        ListView list = list(dialog(ActionListDialogFragment.class));
        // The id passed equals the position. In the tests, position 0 saves the word as a
        // favourite and position 1 marks it known.
        list.performItemClick(null, position, position);
        idle();
    }

    @Test
    public void firstItemShowsWithCategoryProgressMeaningAndExamples() {
        start();
        assertEquals("기초 단어", text(root, R.id.category_text));
        // The default selection is one category of six items, and the first item is "agua".
        assertEquals("1 / 6", text(root, R.id.progress_text));
        assertEquals("agua", text(root, R.id.wd_word_text));
        assertEquals("물", text(root, R.id.wd_concise_text));
        assertEquals("n, f", text(root, R.id.wd_grammer_text));
        assertTrue(allText(root.findViewById(R.id.wd_example_container)).contains("Bebo agua fría."));
        assertFalse(text(root, R.id.datetime).isEmpty());
        assertEquals(View.VISIBLE, root.findViewById(R.id.wd_word_item_container).getVisibility());
        assertEquals(View.GONE, root.findViewById(R.id.wd_toeic_item_container).getVisibility());
    }

    @Test
    public void nextAndPreviousWithFirstAndLastAlerts() {
        start();
        click(R.id.prev_button);
        // Previous on the first item shows the first-item alert and does not move.
        assertEquals(activity.getString(R.string.dialog_title_info_first), latestAlertTitle());
        click(R.id.next_button);
        assertEquals("hola", text(root, R.id.wd_word_text));
        assertEquals("2 / 6", text(root, R.id.progress_text));
        click(R.id.prev_button);
        assertEquals("agua", text(root, R.id.wd_word_text));
        // From "agua" at 1 / 6, five steps reach the sixth item, "comer".
        for (int i = 0; i < 5; i++) click(R.id.next_button);
        assertEquals("comer", text(root, R.id.wd_word_text));
        // Clears earlier alerts so the next assertion cannot pass on a stale dialog.
        ShadowAlertDialog.reset();
        click(R.id.next_button);
        assertEquals(activity.getString(R.string.dialog_title_info_last), latestAlertTitle());
    }

    @Test
    public void randomModeJumpsInsideTheSelection() {
        // commit writes synchronously, so the order is stored before the screen reads it at
        // creation.
        prefs().edit().putString("setting_onscreen_show_order", "random").commit();
        start();
        assertEquals(activity.getString(R.string.random), text(root, R.id.next_button_text));
        for (int i = 0; i < 5; i++) {
            click(R.id.next_button);
            assertEquals("기초 단어", text(root, R.id.category_text));
        }
        // In random order the screen never hits an end, so no alert is raised across the five
        // jumps.
        assertNull(latestAlertTitle());
    }

    @Test
    public void moreShowsThePromptFirstThenTheFullWordAndCollapses() {
        start();
        // The first click only shows the recommendation alert and leaves the more button in place.
        // The second click expands the item.
        click(R.id.wd_more_button);
        assertEquals(activity.getString(R.string.show_more_button_recommendation_title), latestAlertTitle());
        assertEquals(View.VISIBLE, root.findViewById(R.id.wd_more_button).getVisibility());
        click(R.id.wd_more_button);
        assertEquals(View.GONE, root.findViewById(R.id.wd_more_button).getVisibility());
        assertEquals(View.VISIBLE, root.findViewById(R.id.wd_collapse_button).getVisibility());
        assertTrue(text(root, R.id.wd_content_text).contains("여성 명사"));
        assertTrue(allText(root.findViewById(R.id.wd_example_container)).contains("Necesito agua."));
        click(R.id.wd_collapse_button);
        assertEquals(View.VISIBLE, root.findViewById(R.id.wd_more_button).getVisibility());
        assertFalse(allText(root.findViewById(R.id.wd_example_container)).contains("Necesito agua."));
    }

    @Test
    public void toeicTalkAndVoiceItemsShowTheirOwnContainers() {
        // The store is opened directly, and categories at indexes 1 to 4 are selected (subList
        // excludes the end). The selection is saved and closed before start so that the screen
        // loads it. Six steps from item 1 of the six basic words reach the first talk item. Three
        // more reach the voice item, and three more reach the question item.
        WordDb words = new WordDb(RuntimeEnvironment.getApplication(), false, null);
        words.setSelected(new HashSet<>(words.getCategories().subList(1, 5))).save();
        words.closeRepository();
        start();
        for (int i = 0; i < 6; i++) click(R.id.next_button);
        assertEquals("여행 회화", text(root, R.id.category_text));
        assertEquals(View.VISIBLE, root.findViewById(R.id.wd_talk_item_container).getVisibility());
        assertEquals(View.GONE, root.findViewById(R.id.wd_word_item_container).getVisibility());
        assertEquals("화장실이 어디예요?", text(root, R.id.wd_talk_voice_text));
        for (int i = 0; i < 3; i++) click(R.id.next_button);
        assertEquals(View.VISIBLE, root.findViewById(R.id.wd_voice_item_container).getVisibility());
        assertEquals("ña ñe ñi ño ñu", text(root, R.id.wd_voice_vowel_text));
        assertTrue(text(root, R.id.wd_voice_explanation_text).contains("eñe (에녜)"));
        for (int i = 0; i < 3; i++) click(R.id.next_button);
        assertEquals(View.VISIBLE, root.findViewById(R.id.wd_toeic_item_container).getVisibility());
        // Marks the prompt as already given, so one more click expands at once instead of showing
        // the recommendation alert first.
        SharePromptOff();
        click(R.id.wd_more_button);
        assertTrue(text(root, R.id.wd_choice_text).contains("(A) soy   <= 정답"));
        assertEquals(View.VISIBLE, root.findViewById(R.id.wd_explanation_container).getVisibility());
    }

    @Test
    public void toeicItemShowsItsQuestionAndStartsCollapsed() {
        WordDb words = new WordDb(RuntimeEnvironment.getApplication(), false, null);
        // Selects only the category returned for 5, so the first shown item is a question item.
        words.setSelected(java.util.Collections.singleton(words.findCategory(5))).save();
        words.closeRepository();
        start();
        assertFalse(text(root, R.id.wd_question_text).isEmpty());
        SharePromptOff();
        click(R.id.wd_more_button);
        assertFalse(text(root, R.id.wd_choice_text).isEmpty());
        click(R.id.wd_collapse_button);
        assertEquals("", text(root, R.id.wd_choice_text));
        assertEquals(View.GONE, root.findViewById(R.id.wd_explanation_container).getVisibility());
    }

    private WordFragment fragment() {
        // WordFragment is looked up by its container, so this returns the fragment of whichever
        // activity is current.
        return (WordFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    @Test
    public void placeAndCategoryChoiceSurviveARestart() {
        start();
        click(R.id.category_button);
        CategoryDialogFragment dialog = dialog(CategoryDialogFragment.class);
        ListView list = list(dialog);
        // Row 1 is the ticked default, so clicking it unticks it, while rows 2 and 3 become
        // ticked. The bound row view is passed so that the click acts on a real row, with id
        // position plus one.
        for (int i = 1; i <= 3; i++) list.performItemClick(list.getAdapter().getView(i, null, list), i, i + 1);
        dialog.getDialog().findViewById(R.id.dialog_ok_button).performClick();
        idle();
        assertEquals("여행 회화", text(root, R.id.category_text));
        // Done finishes the screen, and the current item's id is read before the teardown.
        click(R.id.done_button);
        assertTrue(activity.isFinishing());
        int movedTo = fragment().getItem().id;
        // The old screen is fully destroyed before start replaces the fields, so the new one must
        // restore the place from storage.
        controller.pause().stop().destroy();
        start();
        assertEquals(movedTo, fragment().getItem().id);
        assertFalse(text(root, R.id.category_text).equals("기초 단어"));
    }

    @Test
    public void settingsResultRestartsWithTheChosenThemeAfterAProgressReset() {
        start();
        click(R.id.next_button);
        click(R.id.setting_button);
        // Captures the settings intent. The main screen is paused and stopped as if covered by the
        // settings screen.
        Intent toSettings = shadowOf(activity).getNextStartedActivityForResult().intent;
        controller.pause().stop();
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class, toSettings).setup().get();
        SettingScreensTest.click(settings, "setting_reset_progress");
        // Confirms the progress reset in the dialog the reset row opens.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        SettingScreensTest.change(settings, "setting_main_theme", "WdThemeDark");
        // The restart brings the main screen back, and receiveResult delivers the settings result
        // code to it. The screen then finishes and starts itself again with a new intent.
        controller.restart();
        shadowOf(activity).receiveResult(toSettings, shadowOf(settings).getResultCode(), null);
        assertTrue(activity.isFinishing());
        Intent restart = shadowOf(activity).getNextStartedActivity();
        // The finishing controller is run through to destroy so that its clock stops before the
        // field is replaced, because stopScreen only tears down the new one.
        controller.resume().pause().stop().destroy();
        controller = Robolectric.buildActivity(MainActivity2.class, restart).setup();
        activity = controller.get();
        root = activity.getWindow().getDecorView();
        idle();
        // Progress was 2 / 6 before settings and is 1 / 6 after the reset. The dark theme is
        // proved by the button text attribute resolving to the dark_button colour.
        assertEquals("1 / 6", text(root, R.id.progress_text));
        TypedValue color = new TypedValue();
        activity.getTheme().resolveAttribute(R.attr.ref_light_button_text_default_color, color, true);
        assertEquals(activity.getColor(R.color.dark_button), color.data);
    }

    private static void SharePromptOff() {
        prefs().edit().putBoolean("share_prompted", true).commit();
    }

    @Test
    public void bookmarkMenuSavesFavouritesAndMarksKnownWords() {
        start();
        bookmarkMenu(0);
        assertEquals(activity.getString(R.string.bookmark_saved), ShadowToast.getTextOfLatestToast());
        bookmarkMenu(0);
        assertEquals(activity.getString(R.string.bookmark_already), ShadowToast.getTextOfLatestToast());
        // The second save is refused, so the static array holds exactly one favourite.
        assertEquals(1, WordFragment.bookmark_array.length());

        // "hola" becomes known: it leaves navigation and is stored with the known words
        click(R.id.next_button);
        // At "hola" (2 / 6), menu item 1 marks it known. The screen moves on to "casa", and going
        // back skips straight to "agua".
        bookmarkMenu(1);
        assertEquals(activity.getString(R.string.know_saved), ShadowToast.getTextOfLatestToast());
        assertEquals("casa", text(root, R.id.wd_word_text));
        click(R.id.prev_button);
        assertEquals("agua", text(root, R.id.wd_word_text));
        DeleteDatabase known = DeleteDatabase.getInstance(activity);
        // The test's own handle on the known-words store is closed right after reading, so it does
        // not stay open alongside the screen's.
        assertEquals("hola", known.getItems(known.getFolderId(), false).optJSONObject(0).optString("word"));
        DeleteDatabase.closeInstance();

        // a favourite shown from the favourites category cannot be marked known
        click(R.id.category_button);
        CategoryDialogFragment categories = dialog(CategoryDialogFragment.class);
        ListView list = list(categories);
        // Row 0 ticks favourites and row 1 unticks the default category, leaving favourites as the
        // only selection.
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 1);
        list.performItemClick(list.getAdapter().getView(1, null, list), 1, 2);
        categories.getDialog().findViewById(R.id.dialog_ok_button).performClick();
        idle();
        assertEquals("즐겨찾기", text(root, R.id.category_text));
        assertEquals("agua", text(root, R.id.wd_word_text));
        bookmarkMenu(1);
        assertEquals(activity.getString(R.string.not_allow_favorite_know), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void categoryDialogRefusesAnEmptyChoiceAndAppliesANewOne() {
        start();
        click(R.id.category_button);
        CategoryDialogFragment dialog = dialog(CategoryDialogFragment.class);
        ListView list = list(dialog);
        // untick the default category: nothing left
        list.performItemClick(list.getAdapter().getView(1, null, list), 1, 2);
        dialog.getDialog().findViewById(R.id.dialog_ok_button).performClick();
        idle();
        assertEquals(activity.getString(R.string.select_one_more_category), ShadowToast.getTextOfLatestToast());
        // tick the pronunciation category
        list.performItemClick(list.getAdapter().getView(3, null, list), 3, 4);
        dialog.getDialog().findViewById(R.id.dialog_ok_button).performClick();
        idle();
        assertEquals("발음", text(root, R.id.category_text));
        // The pronunciation category holds three items.
        assertEquals("1 / 3", text(root, R.id.progress_text));
    }

    @Test
    public void wordListShowsHeadersAndJumpsToATappedWord() {
        start();
        click(R.id.wd_wordlist_button);
        WordListDialogFragment dialog = dialog(WordListDialogFragment.class);
        idle();
        ListView list = list(dialog);
        // One row per word of the six-word default selection, and the backing cursor stays open
        // while the dialog is shown.
        assertEquals(6, list.getAdapter().getCount());
        assertFalse(((android.widget.CursorAdapter) list.getAdapter()).getCursor().isClosed());
        View first = list.getAdapter().getView(0, null, list);
        assertEquals("물", text(first, R.id.wordlist_item_word));
        // The first row shows the category header and the reading line. The third row is in the
        // same category as the row above it, so its header is gone.
        assertEquals(View.VISIBLE, first.findViewById(R.id.wordlist_item_category_container).getVisibility());
        assertEquals(View.VISIBLE, first.findViewById(R.id.wordlist_item_reading).getVisibility());
        View third = list.getAdapter().getView(2, null, list);
        assertEquals(View.GONE, third.findViewById(R.id.wordlist_item_category_container).getVisibility());
        list.performItemClick(third, 2, list.getAdapter().getItemId(2));
        idle();
        assertEquals("casa", text(root, R.id.wd_word_text));
    }

    @Test
    public void wordListHeadersFollowTheRowAboveWhenScrolledBackUp() {
        WordDb words = new WordDb(RuntimeEnvironment.getApplication(), false, null);
        words.setSelected(new HashSet<>(words.getCategories().subList(1, 3))).save();
        words.closeRepository();
        start();
        click(R.id.wd_wordlist_button);
        ListView list = list(dialog(WordListDialogFragment.class));
        // a row of the talk category is bound, then the fourth word above it
        list.getAdapter().getView(7, null, list);
        View fourth = list.getAdapter().getView(3, null, list);
        assertEquals(View.GONE, fourth.findViewById(R.id.wordlist_item_category_container).getVisibility());
    }

    @Test
    public void dateLineStaysHiddenOnceSwitchedOff() throws Exception {
        start();
        assertEquals(View.VISIBLE, root.findViewById(R.id.datetime).getVisibility());
        prefs().edit().putBoolean("setting_is_show_datetime", false).commit();
        // Pausing and resuming makes the screen pick up the switched-off preference. The real-time
        // sleep then lets the clock, which runs on real time, tick once.
        controller.pause().resume();
        // past the next tick of the clock
        Thread.sleep(1100);
        idle();
        assertEquals(View.GONE, root.findViewById(R.id.datetime).getVisibility());
    }

    @Test
    public void voiceButtonPlaysWebTtsOrPostsToTheSystemEngine() {
        start();
        String url = WebTtsUrl.build("agua");
        // Registers the spoken URL with a 1000 ms duration and no preparation delay, so the shadow
        // player can prepare it.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new ShadowMediaPlayer.MediaInfo(1000, 0));
        List<ShadowMediaPlayer> players = new CopyOnWriteArrayList<>();
        // A copy-on-write list because players may be created off the test thread while the loop
        // below reads the list.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
        click(R.id.voice_button);
        // Polls for up to 100 idle rounds until the first player has its data source set.
        for (int i = 0; i < 100 && (players.isEmpty() || players.get(0).getDataSource() == null); i++) idle();
        assertEquals(DataSource.toDataSource(url), players.get(0).getDataSource());
        // The web path starts no TTS data check.
        assertNull(shadowOf(activity).getNextStartedActivityForResult());

        prefs().edit().putBoolean("setting_default_web_tts", false).commit();
        click(R.id.voice_button);
        Intent check = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(TextToSpeech.Engine.ACTION_CHECK_TTS_DATA, check.getAction());
        ShadowTextToSpeech.addLanguageAvailability(new Locale("es", "ES"));
        // Delivers a passing voice-data check with request code 23 as the answer to the check
        // started above.
        activity.onActivityResult(23, TextToSpeech.Engine.CHECK_VOICE_DATA_PASS, null);
        idle();
        ShadowTextToSpeech tts = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance());
        // If the engine has not reported initialisation yet, success is reported by hand so the
        // queued word is spoken.
        if (tts.getLastSpokenText() == null) tts.getOnInitListener().onInit(TextToSpeech.SUCCESS);
        assertEquals("agua", tts.getLastSpokenText());
    }

    @Test
    public void exampleGuideAfterTheFourthStart() {
        // Stored before start, so this launch is counted on top of four earlier ones.
        prefs().edit().putInt("word_fragment_launch_count", 4).commit();
        start();
        assertEquals(View.VISIBLE, root.findViewById(R.id.wd_example_guide_container).getVisibility());
        click(R.id.wd_example_guide_button);
        AlertDialog guide = ShadowAlertDialog.getLatestAlertDialog();
        guide.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        // Confirming the guide stores the example count as the string "1" and hides the guide.
        assertEquals("1", prefs().getString("setting_word_example_count", null));
        assertEquals(View.GONE, root.findViewById(R.id.wd_example_guide_container).getVisibility());
    }

    @Test
    public void settingsButtonOpensSettingsWithoutThePopupForResultTen() {
        start();
        // The buttons are containers, so their labels are read through allText and trimmed of the
        // newline.
        assertEquals(activity.getString(R.string.setting_button_text), allText(root.findViewById(R.id.setting_button)).trim());
        assertEquals(activity.getString(R.string.wordlist_button_text), allText(root.findViewById(R.id.wd_wordlist_button)).trim());
        click(R.id.setting_button);
        org.robolectric.shadows.ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(SettingActivity.class.getName(), started.intent.getComponent().getClassName());
        // The default of true makes a missing extra fail, so only an explicit false passes. The
        // request code must be 10.
        assertFalse(started.intent.getBooleanExtra("CLICK_ICON", true));
        assertEquals(10, started.requestCode);
    }
}
