/*
 * Counts and fetches rows through getCategories on every call, so the list it returns is the one
 * shown.
 */
package lib.page.core;

import android.widget.BaseAdapter;

import java.util.List;

/**
 * A list adapter over the list that getCategories gives.
 */
public abstract class BaseListAdapter<T> extends BaseAdapter {

    public abstract List<T> getCategories();

    @Override
    public int getCount() {
        return getCategories().size();
    }

    @Override
    public Object getItem(int position) {
        return getCategories().get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the position, so ids shift when rows are added or removed.
        return position;
    }
}
