/*
 * Holds whether the app-open ad is shown and its unit ids. There are no setters, so the three
 * fields stay false and null until something fills them from the JSON keys they are named after.
 */
package lib.page.core.util;

import java.util.HashMap;
import java.util.Map;

/**
 * The remote-config app-open ad (eskr_open_ad) as its JSON gives it.
 */
public class FirebaseOpenAdConfig {
    private boolean is_show;
    private String ad_unit_id;
    private String multi_unit;

    public boolean is_show() {
        return is_show;
    }

    public String getAd_unit_id() {
        return ad_unit_id;
    }

    public String getMultiUnit() {
        return multi_unit;
    }

    /** One ad unit's settings: its size and its keys (ad_unit_id, ...). */
    public static class KeysetModel {
        public String adSize;
        /**
         * Starts empty, not null, so keys can be added at once.
         */
        public Map<String, Object> keySet = new HashMap<>();
    }
}
