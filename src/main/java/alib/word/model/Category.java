/*
 * Holds one category record and converts it to and from JSON. fromJson accepts plain keys, or keys
 * prefixed with "categories_" when "categories_id" is present. toJson always writes plain keys, so
 * its output reads back through the unprefixed branch.
 */
package alib.word.model;

import androidx.annotation.NonNull;

import lib.page.core.HashUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class Category {
    public int id;
    public int mask;
    public String title;
    public String abbreviation;
    public int item_count;
    public int position;

    private Category(@NonNull JSONObject root, String prefix) {
        this.id = root.optInt(prefix + "id");
        this.mask = root.optInt(prefix + "mask");
        this.title = root.optString(prefix + "title");
        this.abbreviation = root.optString(prefix + "abbreviation");
        this.position = root.optInt(prefix + "position");
        this.item_count = root.optInt(prefix + "item_count");
    }

    public Category() {
    }

    @NonNull
    public static Category fromJson(@NonNull JSONObject root) {
        String prefix = "";
        // The prefix is decided from the id key alone; for {"categories_id":3,"title":"x"} every
        // field is read with the prefix, so title becomes "" and the missing ints become 0.
        if (root.has("categories_id")) {
            prefix = "categories_";
        }

        return new Category(root, prefix);
    }

    @NonNull
    public JSONObject toJson() {
        JSONObject root = new JSONObject();

        try {
            // putOpt skips null values, so a null title or abbreviation is left out of the output.
            root.putOpt("id", this.id);
            root.putOpt("mask", this.mask);
            root.putOpt("title", this.title);
            root.putOpt("abbreviation", this.abbreviation);
            root.putOpt("position", this.position);
            root.putOpt("item_count", this.item_count);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return root;
    }

    @Override
    public String toString() {
        return super.toString() + " id-" + id + ":" + title;
    }

    @Override
    public int hashCode() {
        // Only id feeds the hash; equals is not overridden here, so two instances still compare by
        // identity.
        return HashUtil.hash(this.id);
    }
}
