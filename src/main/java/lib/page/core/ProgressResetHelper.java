/*
 * Resets navigation progress by removing the saved category and item ids through SelectionStore,
 * and leaves the chosen categories untouched.
 */
package lib.page.core;

import android.content.Context;

/**
 * "Reset progress": the stored current item is forgotten, so navigation starts again from the
 * first item of the selection.
 */
public final class ProgressResetHelper {

    public static void resetProgress(Context context) {
        SelectionStore.saveCurrentItem(context, null);
    }
}
