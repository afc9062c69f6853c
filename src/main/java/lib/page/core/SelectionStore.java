/*
 * Persists the word selection in the private preferences file word_selection. The categories are
 * stored as one JSON array string under "categories", with each element written by Category.toJson
 * and read back with Category.fromJson. The current item is stored as two ints, category_id and
 * item_id.
 */
package lib.page.core;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

import alib.word.model.Category;
import alib.word.model.CategoryItem;

/**
 * Keeps the selected categories and the current item across restarts.
 */
public final class SelectionStore {
    private static final String PREFS = "word_selection";

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static void saveCategories(Context context, Collection<Category> categories) {
        JSONArray array = new JSONArray();
        // Elements keep the collection's iteration order, and loadCategories returns them in that
        // order.
        for (Category category : categories) array.put(category.toJson());
        prefs(context).edit().putString("categories", array.toString()).apply();
    }

    public static List<Category> loadCategories(Context context) {
        List<Category> categories = new ArrayList<>();
        try {
            // A missing key reads as an empty array, which gives an empty list.
            JSONArray array = new JSONArray(prefs(context).getString("categories", "[]"));
            // If an element fails partway through, the catch below returns the categories already
            // read before it, not an empty list.
            for (int i = 0; i < array.length(); i++) categories.add(Category.fromJson(array.getJSONObject(i)));
        } catch (JSONException e) {
            // an unreadable selection counts as none
        }
        return categories;
    }

    /** A null item forgets the current one. */
    public static void saveCurrentItem(Context context, CategoryItem item) {
        SharedPreferences.Editor editor = prefs(context).edit();
        if (item == null) {
            // Both keys are removed in the same edit, so loadCurrentItem afterwards finds no
            // item_id and returns null.
            editor.remove("category_id").remove("item_id");
        } else {
            editor.putInt("category_id", item.category_id).putInt("item_id", item.item_id);
        }
        editor.apply();
    }

    /** The saved item's category and item ids, or null. */
    public static CategoryItem loadCurrentItem(Context context) {
        SharedPreferences prefs = prefs(context);
        // Presence is judged by item_id alone, so a missing category_id then reads as 0.
        if (!prefs.contains("item_id")) return null;
        CategoryItem item = new CategoryItem();
        item.category_id = prefs.getInt("category_id", 0);
        item.item_id = prefs.getInt("item_id", 0);
        return item;
    }
}
