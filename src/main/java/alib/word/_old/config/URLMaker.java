package alib.word._old.config;

import android.text.TextUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

import lib.page.core.util.CLog;

/**
 * Builds request URLs; instance methods append the application key given to the constructor.
 */
public class URLMaker {
    String applicationKey;
    public URLMaker(String appKey) {
       this.applicationKey = appKey;
    }

    public static String APPINFO = "core://application/appinfo";

    /**
     * Convert a key-value parameter array to a parameter map.
     * Pairs with a null or empty key or value are skipped.
     */
    public static Map<String,Object> arrayToParams(String[][] args) {
        Map<String,Object> map = new HashMap<>();
        // Each inner array needs at least two elements or indexing throws; extra elements are
        // ignored. A repeated key keeps its last value. Values are stored as strings.
        for(String[] args2 : args) {
            String key = args2[0];
            String value = args2[1];
            if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(value)) {
                map.put(key, value);
            }
        }
        return map;
    }

    /**
     * let make string.[[k,v],[k,v],...] => k=v&k=v
     * Pairs with a null or empty key or value are skipped.
     */
    public static String arrayToQuery(String[][] args) {
        StringBuilder sb = new StringBuilder();
        for(String[] args2 : args) {
            String key = args2[0];
            String value = args2[1];
            if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(value)) {
                try {
                    // The separator is added only between written pairs, so skipped pairs leave no
                    // stray '&'.
                    if (sb.length() > 0) sb.append("&");
                    sb.append( URLEncoder.encode(key, "UTF-8") );
                    sb.append("=");
                    sb.append( URLEncoder.encode(value, "UTF-8") );
                } catch (UnsupportedEncodingException e) {
                    // This exception should never occur.
                    throw new RuntimeException("This method requires UTF-8 encoding support", e);
                }
            }
        }
        return sb.toString();
    }

    /**
     * Mixing of key, value array and URL definition. It makes to the 'key = value & key2 = value2' format.
     */
    public static String createURL(String urlpattern, String[][] args) {
        return String.format("%s?%s", urlpattern, arrayToQuery(args));
    }

    public String appinfo(boolean isAd) {
        // isAd selects the legacy endpoint. The key is appended unencoded directly after "key=".
        String s = isAd ? String.format("%s%s", URLPattern.LEGACY_AD_KEY_SERVER, applicationKey) : String.format("%s%s", URLPattern.AD_KEY_SERVER, applicationKey);
        CLog.d("URL => " + s);
        return s;
    }
}
