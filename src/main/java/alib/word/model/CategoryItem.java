/*
 * Builds a CategoryItem from one JSON row. It reads the placement columns either with the prefix a
 * join gives them or bare. It then reads the item from the same object, and takes a Category only
 * if one was put there as an object.
 */
package alib.word.model;

import androidx.annotation.NonNull;

import org.json.JSONObject;

/**
 * A row of categories_items joined with its item: where the item stands in its category, the item
 * itself and, when the navigator attached one under "category", its Category.
 */
public class CategoryItem {
    public int id;
    public int category_id;
    public int category_mask;
    public int item_id;
    public int position;
    public int position_in_category;
    public int position_abc;
    public int position_abc_in_category;
    public Item item;
    public Category category;

    @NonNull
    public static CategoryItem fromJson(@NonNull JSONObject root) {
        // Joined rows carry the "categories_items_" prefix, a plain row has none.
        String prefix = root.has("categories_items_id") ? "categories_items_" : "";
        CategoryItem categoryItem = new CategoryItem();
        // optInt gives 0 for any column the row lacks, so a missing position reads as 0;
        // "categories_items_position": 3 on a joined row gives position 3.
        categoryItem.id = root.optInt(prefix + "id");
        categoryItem.category_id = root.optInt(prefix + "category_id");
        categoryItem.category_mask = root.optInt(prefix + "category_mask");
        categoryItem.item_id = root.optInt(prefix + "item_id");
        categoryItem.position = root.optInt(prefix + "position");
        categoryItem.position_in_category = root.optInt(prefix + "position_in_category");
        categoryItem.position_abc = root.optInt(prefix + "position_abc");
        categoryItem.position_abc_in_category = root.optInt(prefix + "position_abc_in_category");
        // Item.fromJson gets the whole row, the same object the placement columns came from.
        categoryItem.item = Item.fromJson(root);
        // Only a Category instance stored as a plain Java value counts; a JSONObject under
        // "category" is ignored and category stays null.
        Object category = root.opt("category");
        if (category instanceof Category) {
            categoryItem.category = (Category) category;
        }
        return categoryItem;
    }
}
