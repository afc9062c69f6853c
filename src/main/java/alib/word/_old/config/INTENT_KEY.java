/*
 * Shared string keys as constants, so the code that writes a value and the code that reads it use
 * the same spelling. Each value is its constant's name in lowercase snake case. Interface fields
 * are implicitly public static final, so these are compile-time constants that can also serve as
 * switch labels.
 */
package alib.word._old.config;

public interface INTENT_KEY {
    String MEDIA = "media";

    String ITEM = "item";

    String NAME = "name";
    String IS_DESKTOP = "is_desktop";
    String IS_SHOW_ADV = "is_show_adv";
    String IS_FILTER = "is_filter";


    String CARD_ID = "card_id";
    String KEY = "key";


    String TITLE = "title";
    String UNION_ID = "union_id";
    String CATEGORY = "category";

    String URL = "url";
    String FOLDER_NAME = "folder_name";
    String REQUEST_CODE = "request_code";


    String SERVICE = "service";

    String PAGE = "page";

    String PAGE_ID = "page_id";

    String IS_SMALL = "is_small";
    String LIST_LINK = "list_link";
    String LINK = "link";
    String SITE = "site";
    String ID = "id";
    String TAG = "tag";
    String TAG_ID = "tag_id";
    String THEME_NAME = "theme_name";
    String ORDER = "order";
    String TOTAL = "total";


    /**
     * Case Previous, Next
     */
    String PREV = "prev";
    String NEXT = "next";

}
