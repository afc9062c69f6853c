/*
 * Keeps its rows in a list it owns. addItems and clearItems change that list without notifying, so
 * callers call notifyDataSetChanged after filling it, while removeItem and moveItem notify by
 * themselves.
 */
package lib.page.core;

import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * A list adapter over JSON rows; a row's id is its value under the key field.
 */
public abstract class JsonArrayAdapter extends BaseAdapter {
    private final String keyField;
    private final List<JSONObject> items = new ArrayList<>();

    public JsonArrayAdapter(String keyField) {
        this.keyField = keyField;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public JSONObject getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // A row without the key gets id 0.
        return items.get(position).optLong(keyField);
    }

    public void clearItems() {
        items.clear();
    }

    public void addItems(JSONArray rows) {
        // An entry that is not an object is added as null.
        for (int i = 0; i < rows.length(); i++) items.add(rows.optJSONObject(i));
    }

    public JSONObject removeItem(int position) {
        JSONObject removed = items.remove(position);
        notifyDataSetChanged();
        return removed;
    }

    /** Moves the row at from to position to. */
    public void moveItem(int from, int to) {
        // to is the final index: for A, B, C, moveItem(0, 2) removes A and then inserts it at 2,
        // giving B, C, A.
        items.add(to, items.remove(from));
        notifyDataSetChanged();
    }
}
