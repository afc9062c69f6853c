/*
 * Tests the favourites list, the favourites viewer dialog and the known-words list under
 * Robolectric. Each test seeds BookmarkDatabase or DeleteDatabase directly, closes its handle,
 * then builds the activity, which loads the stores itself. Rows are driven by item clicks,
 * DragSortListView removeItem and synthetic touch events, and the idle, text and allText helpers
 * come from WordScreenTest. No controller is kept, so the only teardown is clearing the store
 * singletons.
 */
package com.syvorio.esko.common;

import static com.syvorio.esko.WordScreenTest.idle;
import static com.syvorio.esko.WordScreenTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.speech.tts.TextToSpeech;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListAdapter;

import com.mobeta.android.dslv.DragSortListView;
import com.syvorio.esko.Application;
import com.syvorio.esko.BookmarkShowDialogFragment;
import com.syvorio.esko.R;
import com.syvorio.esko.WordScreenTest;

import java.util.Collections;

import lib.page.core.BookmarkDatabase;
import lib.page.core.DeleteDatabase;
import lib.page.core.SelectionStore;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class BookmarkScreensTest {

    @After
    public void reset() {
        // Activities here are only finished, never destroyed, so clearing the singletons is the
        // whole teardown.
        WordScreenTest.closeStores();
    }

    private static void favourites(String... words) throws Exception {
        BookmarkDatabase db = BookmarkDatabase.getInstance(RuntimeEnvironment.getApplication());
        // Ids count up from 101, so ("agua", "hola", "casa") gets 101, 102 and 103. The viewer
        // test clicks id 102 to open "hola". Each display text is the word plus "!".
        int id = 101;
        for (String word : words) db.insertItemBookmark(db.getFavoriteFolderId(), word, word + "!", id++);
        BookmarkDatabase.closeInstance();
    }

    private static String words(ListAdapter adapter) {
        StringBuilder sb = new StringBuilder();
        // Adapter items are JSONObjects, and their words are joined with single spaces, e.g. "uno
        // dos tres".
        for (int i = 0; i < adapter.getCount(); i++) sb.append(((JSONObject) adapter.getItem(i)).optString("word")).append(' ');
        return sb.toString().trim();
    }

    /** A touch on the middle of the view, in the list's coordinates. */
    private static void touch(DragSortListView list, int action, View target) {
        // The drawing rect is in the target's own coordinates. It is shifted into the list's
        // coordinates because the list dispatches touches by its own position.
        Rect rect = new Rect();
        target.getDrawingRect(rect);
        list.offsetDescendantRectToMyCoords(target, rect);
        list.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, rect.centerX(), rect.centerY(), 0));
    }

    private static DragSortListView list(Activity activity) {
        return activity.findViewById(android.R.id.list);
    }

    @Test
    public void favouritesListEditsReordersAndRemoves() throws Exception {
        // With no favourites, the empty view shows and the loading view is hidden once setup ends.
        Activity empty = Robolectric.buildActivity(BookmarkActivity.class).setup().get();
        assertEquals(View.VISIBLE, empty.findViewById(R.id.bookmark_empty).getVisibility());
        assertEquals(View.GONE, empty.findViewById(R.id.bookmark_loading).getVisibility());
        empty.finish();

        favourites("uno", "dos", "tres");
        Activity activity = Robolectric.buildActivity(BookmarkActivity.class).setup().get();
        DragSortListView list = list(activity);
        assertEquals("uno dos tres", words(list.getAdapter()));
        assertEquals(View.GONE, activity.findViewById(R.id.bookmark_empty).getVisibility());
        View row = list.getAdapter().getView(0, null, list);
        // Drag handles stay hidden until edit mode is turned on.
        assertEquals(View.GONE, row.findViewById(R.id.dslv_drag_handle).getVisibility());

        activity.findViewById(R.id.wd_edit_button).performClick();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.wd_done_button).getVisibility());
        row = list.getAdapter().getView(0, null, list);
        assertEquals(View.VISIBLE, row.findViewById(R.id.dslv_drag_handle).getVisibility());
        assertEquals(activity.getString(R.string.click_remove_text), WordScreenTest.allText(row.findViewById(R.id.dslv_click_remove)).trim());
        assertEquals(activity.getString(R.string.home_button_text), WordScreenTest.allText(activity.findViewById(R.id.wd_home_button)).trim());
        // drag the first row by its handle onto the third
        idle();
        // A down on row 0's handle and an up on row 2's handle, with no moves between them, carry
        // "uno" to the end of the list.
        touch(list, MotionEvent.ACTION_DOWN, list.getChildAt(0).findViewById(R.id.dslv_drag_handle));
        touch(list, MotionEvent.ACTION_UP, list.getChildAt(2).findViewById(R.id.dslv_drag_handle));
        assertEquals("dos tres uno", words(list.getAdapter()));
        // tap the first row's remove button
        idle();
        // A down and an up on the same remove button form a tap, which removes "dos". The reload
        // below, showing "tres uno", proves the order and the removal were stored.
        touch(list, MotionEvent.ACTION_DOWN, list.getChildAt(0).findViewById(R.id.dslv_click_remove));
        touch(list, MotionEvent.ACTION_UP, list.getChildAt(0).findViewById(R.id.dslv_click_remove));
        idle();
        activity.finish();

        Activity reloaded = Robolectric.buildActivity(BookmarkActivity.class).setup().get();
        assertEquals("tres uno", words(list(reloaded).getAdapter()));
    }

    @Test
    public void lastFavouriteStaysWhileOnlyFavouritesAreSelected() throws Exception {
        favourites("uno");
        Application app = (Application) RuntimeEnvironment.getApplication();
        // With only category 1 selected, removing the last favourite is refused with a toast, and
        // the row stays in the list.
        SelectionStore.saveCategories(app, Collections.singletonList(app.getWordDb().findCategory(1)));
        Activity activity = Robolectric.buildActivity(BookmarkActivity.class).setup().get();
        list(activity).removeItem(0);
        idle();
        assertEquals(activity.getString(R.string.error_remove_favorite), ShadowToast.getTextOfLatestToast());
        assertEquals("uno", words(list(activity).getAdapter()));
    }

    @Test
    public void viewerStepsThroughTheFavouritesAndReadsTheWord() throws Exception {
        favourites("agua", "hola", "casa");
        BookmarkActivity activity = Robolectric.buildActivity(BookmarkActivity.class).setup().get();
        DragSortListView list = list(activity);
        // Position 1 with id 102 opens the viewer on "hola", at 2 / 3.
        list.performItemClick(list.getAdapter().getView(1, null, list), 1, 102);
        idle();
        BookmarkShowDialogFragment viewer = (BookmarkShowDialogFragment) activity.getSupportFragmentManager()
                .findFragmentByTag(BookmarkShowDialogFragment.class.getName());
        View root = viewer.getDialog().getWindow().getDecorView();
        assertEquals("2 / 3", text(root, R.id.progress_text));
        assertEquals("hola", text(root, R.id.wd_word_text));
        // the pronunciation has its own line; the word has no display text
        assertEquals("[올라]", text(root, R.id.wd_voice_usa_text));
        assertEquals(View.GONE, root.findViewById(R.id.wd_display_text).getVisibility());
        root.findViewById(R.id.next_button).performClick();
        idle();
        assertEquals("casa", text(root, R.id.wd_word_text));
        root.findViewById(R.id.next_button).performClick();
        idle();
        // Next on the last item shows the last-item alert. Two steps back return to 1 / 3, and one
        // more shows the first-item alert.
        assertEquals(activity.getString(R.string.dialog_title_info_last), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());
        for (int i = 0; i < 2; i++) root.findViewById(R.id.prev_button).performClick();
        idle();
        assertEquals("1 / 3", text(root, R.id.progress_text));
        root.findViewById(R.id.prev_button).performClick();
        idle();
        assertEquals(activity.getString(R.string.dialog_title_info_first), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());

        root.findViewById(R.id.voice_button).performClick();
        // The viewer's voice button starts the TTS data check from the hosting activity. Closing
        // the viewer removes its fragment.
        assertEquals(TextToSpeech.Engine.ACTION_CHECK_TTS_DATA, shadowOf(activity).getNextStartedActivityForResult().intent.getAction());
        root.findViewById(R.id.close_button).performClick();
        idle();
        assertEquals(null, activity.getSupportFragmentManager().findFragmentByTag(BookmarkShowDialogFragment.class.getName()));
    }

    @Test
    public void removedKnownWordComesBackIntoNavigation() throws Exception {
        Application app = (Application) RuntimeEnvironment.getApplication();
        DeleteDatabase known = DeleteDatabase.getInstance(app);
        // Stores "hola" (id 102) as known and sets its flag to 0 in the word store, so the count
        // for mask 2 drops from six to five.
        known.insertItem(known.getFolderId(), "hola", "안녕", 102);
        DeleteDatabase.closeInstance();
        app.getWordDb().updateDeleteFlag(102, 0);
        assertEquals(5, app.getWordDb().countItemsByMask(2));

        Activity activity = Robolectric.buildActivity(DeleteActivity.class).setup().get();
        assertEquals(activity.getString(R.string.know_activity_title), ((android.widget.TextView) activity.findViewById(R.id.wd_actionbar_title)).getText());
        DragSortListView list = list(activity);
        assertEquals("hola", words(list.getAdapter()));
        list.removeItem(0);
        // Removing the row restores the word in the background, so the test polls for up to 50
        // idle rounds until the count is back at six. A new known-words screen then shows no rows.
        for (int i = 0; i < 50 && app.getWordDb().countItemsByMask(2) != 6; i++) idle();
        assertEquals(6, app.getWordDb().countItemsByMask(2));
        assertNotNull(app.getWordDb().findItemById(102, true));
        activity.finish();
        assertEquals(0, list(Robolectric.buildActivity(DeleteActivity.class).setup().get()).getAdapter().getCount());
    }
}
