/*
 * Tests query building from key-value pairs and the choice of ad-key server.
 */
package alib.word._old.config;

import static org.junit.Assert.assertEquals;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class URLMakerTest {

    @Test
    public void queryEncodesAndSkipsEmptyPairs() {
        String[][] args = {{"q", "sí no"}, {"", "x"}, {"empty", ""}, {"n", "1&2"}};
        // Pairs with an empty key or an empty value are dropped; values are form-encoded in UTF-8,
        // so í becomes %C3%AD, the space + and the ampersand %26.
        assertEquals("q=s%C3%AD+no&n=1%262", URLMaker.arrayToQuery(args));
        assertEquals("http://h/p?q=s%C3%AD+no&n=1%262", URLMaker.createURL("http://h/p", args));
        Map<String, Object> params = URLMaker.arrayToParams(args);
        // The map keeps the two surviving pairs with their raw, unencoded values.
        assertEquals(2, params.size());
        assertEquals("1&2", params.get("n"));
    }

    @Test
    public void appinfoChoosesServerAndAppendsKey() {
        URLMaker maker = new URLMaker("esko");
        // The app code is appended straight to the server prefix; true picks the legacy server.
        assertEquals(URLPattern.AD_KEY_SERVER + "esko", maker.appinfo(false));
        assertEquals(URLPattern.LEGACY_AD_KEY_SERVER + "esko", maker.appinfo(true));
    }
}
