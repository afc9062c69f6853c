package com.mobeta.android.dslv;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * Stand-in for the drag-sort ListView library (not served): a ListView whose rows can be moved
 * and removed. moveItem and removeItem (from its controller's touches, or called directly) report
 * the real positions to the drop and remove listeners.
 */
public class DragSortListView extends ListView {

    public interface DropListener {
        void drop(int from, int to);
    }

    public interface RemoveListener {
        void remove(int which);
    }

    /** Draws the row being dragged. */
    public interface FloatViewManager {
    }

    private boolean dragEnabled;
    private DropListener dropListener;
    private RemoveListener removeListener;
    private FloatViewManager floatViewManager;

    public DragSortListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDragEnabled(boolean enabled) {
        dragEnabled = enabled;
    }

    public boolean isDragEnabled() {
        return dragEnabled;
    }

    public void setDropListener(DropListener listener) {
        dropListener = listener;
    }

    public void setRemoveListener(RemoveListener listener) {
        removeListener = listener;
    }

    public void setFloatViewManager(FloatViewManager manager) {
        // The manager is only stored, and this stub has no drag touches or floating row, so rows
        // move only through moveItem and removeItem.
        floatViewManager = manager;
    }

    /** Drops the row at from onto position to, while dragging is enabled. */
    public void moveItem(int from, int to) {
        if (dragEnabled && dropListener != null && from != to) dropListener.drop(from, to);
    }

    public void removeItem(int which) {
        if (removeListener != null) removeListener.remove(which);
    }
}
