/*
 * Moves and removes rows of a drag-sort list from its touch events while in edit mode. A drag
 * starts only on a press over a visible drag handle, and the row is tinted while held. On release
 * the row moves to the row under the finger. With no drag, a tap on a visible remove button
 * removes that row. Outside edit mode it consumes nothing.
 */
package lib.page.core;

import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.mobeta.android.dslv.DragSortListView;

/**
 * Turns touches on a drag-sort list into moves and removals while editing: a press on a row's
 * drag handle and a release over another row moves it there; a tap on a row's remove button
 * removes it.
 */
public class DragController implements View.OnTouchListener, DragSortListView.FloatViewManager {
    private final DragSortListView list;
    private final int dragHandleId;
    private final int clickRemoveId;
    private int backgroundColor;
    private boolean editMode;
    /**
     * -1 while no drag is held; otherwise the adapter position where the drag began.
     */
    private int dragFrom = -1;

    public DragController(DragSortListView list, int dragHandleId, int dragInitMode, int removeMode, int clickRemoveId) {
        this.list = list;
        this.dragHandleId = dragHandleId;
        this.clickRemoveId = clickRemoveId;
    }

    /** The colour of the row while it is dragged. */
    public void setBackgroundColor(int color) {
        backgroundColor = color;
    }

    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Returning false leaves scrolling and clicks to the list.
        if (!editMode) return false;
        int x = (int) event.getX(), y = (int) event.getY();
        int position = list.pointToPosition(x, y);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // A press anywhere but the handle leaves dragFrom at -1, so the row can still be
                // tapped or scrolled.
                dragFrom = position != DragSortListView.INVALID_POSITION && hits(position, dragHandleId, x, y) ? position : -1;
                if (dragFrom >= 0) rowAt(dragFrom).setBackgroundColor(backgroundColor);
                return dragFrom >= 0;
            case MotionEvent.ACTION_UP:
                if (dragFrom >= 0) {
                    int from = dragFrom;
                    dragFrom = -1;
                    // Colour 0 is fully transparent, which clears the tint.
                    rowAt(from).setBackgroundColor(0);
                    // A release outside every row ends the drag without moving anything.
                    if (position != DragSortListView.INVALID_POSITION) list.moveItem(from, position);
                    return true;
                }
                if (position != DragSortListView.INVALID_POSITION && hits(position, clickRemoveId, x, y)) {
                    list.removeItem(position);
                    return true;
                }
                return false;
            default:
                // Moves are consumed while a drag is held, so the list does not scroll under it.
                return dragFrom >= 0;
        }
    }

    private View rowAt(int position) {
        // Positions are adapter positions, while child indexes count from the first visible row; a
        // position off screen gives null.
        return list.getChildAt(position - list.getFirstVisiblePosition());
    }

    /** Whether (x, y) in the list falls on the view with that id inside the row. */
    private boolean hits(int position, int id, int x, int y) {
        View row = rowAt(position);
        View target = row == null ? null : row.findViewById(id);
        if (target == null || target.getVisibility() != View.VISIBLE) return false;
        Rect rect = new Rect();
        target.getDrawingRect(rect);
        ((ViewGroup) list).offsetDescendantRectToMyCoords(target, rect);
        return rect.contains(x, y);
    }
}
