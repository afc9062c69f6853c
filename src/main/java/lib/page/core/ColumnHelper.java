/*
 * Builds aliased column lists for joins, so every column keeps its table in its name, and folds
 * category masks into one int.
 */
package lib.page.core;

import java.util.Collection;

import alib.word.model.Category;

/**
 * SQL column lists and category masks for the word data.
 */
public final class ColumnHelper {

    /** "a, b" of table t gives "t.a AS t_a, t.b AS t_b". */
    public static String prefixColumns(String table, String columns) {
        // ("categories_items", "id, position") gives "categories_items.id AS categories_items_id,
        // categories_items.position AS categories_items_position", the prefixed names
        // CategoryItem.fromJson reads.
        StringBuilder sb = new StringBuilder();
        for (String column : columns.split(",")) {
            column = column.trim();
            if (sb.length() > 0) sb.append(", ");
            sb.append(table).append('.').append(column).append(" AS ").append(table).append('_').append(column);
        }
        return sb.toString();
    }

    /** The union of the categories' mask bits. */
    public static int maskOf(Collection<Category> categories) {
        // An empty collection gives 0; masks 1 and 4 give 5.
        int mask = 0;
        for (Category category : categories) mask |= category.mask;
        return mask;
    }
}
