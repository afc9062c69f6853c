/*
 * Handles a drop in a drag-sort list. The adapter row moves first, then the moved row's id and its
 * new neighbours' ids are read from the adapter and passed to reorderItemBookmark.
 */
package lib.page.core;

import com.mobeta.android.dslv.DragSortListView;

import org.json.JSONObject;

/**
 * Stores a dragged row's new place: the row moves in the adapter, and in the store it goes
 * between its new neighbours (the list shows positions in ascending order, so the row after it
 * is the "upper" one).
 */
public class ItemDropListener implements DragSortListView.DropListener {
    public enum ListType {
        BOOKMARK
    }

    private final JsonArrayAdapter adapter;
    private final BookmarkDatabase db;
    private final ListType type;

    public ItemDropListener(JsonArrayAdapter adapter, BookmarkDatabase db, ListType type) {
        this.adapter = adapter;
        this.db = db;
        this.type = type;
    }

    @Override
    public void drop(int from, int to) {
        // A drop on its own place has nothing to store.
        if (from == to) return;
        adapter.moveItem(from, to);
        JSONObject moved = adapter.getItem(to);
        // With ids 1, 2, 3, 4, drop(0, 2) gives 2, 3, 1, 4, so row 1 is stored with upper 4 and
        // lower 3; at either end the missing neighbour is null.
        Integer lower = to > 0 ? adapter.getItem(to - 1).optInt("id") : null;
        Integer upper = to < adapter.getCount() - 1 ? adapter.getItem(to + 1).optInt("id") : null;
        db.reorderItemBookmark(moved.optInt("id"), upper, lower);
    }
}
