/*
 * Runs small checks on many library classes under Robolectric, using a real Activity wherever
 * views or resources are needed. Generated bindings are found by listing compiled classes on disk
 * and are inflated by reflection. The data-binder mappers are checked for their dependency order
 * and their id names. The ad, the bitmap cache, the Glide decoder wrapper, the map key set, the
 * JSON template, the camera config helpers and the string, random and thread helpers are each
 * driven through normal and edge inputs, and their results are asserted.
 */
package lib.page.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;

import androidx.camera.core.impl.Config;
import androidx.camera.core.impl.ReadableConfig;
import androidx.databinding.DataBinderMapper;
import androidx.viewbinding.ViewBinding;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import lib.page.core.ad.dialog.AdFullDialog;
import lib.page.core.util.FirebaseOpenAdConfig;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import rx.Observable;

@RunWith(RobolectricTestRunner.class)
public class LibraryPartsTest {

    @Test
    public void everyBindingInflatesItsLayout() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LayoutInflater inflater = activity.getLayoutInflater();
        int count = 0;
        // Lists the compiled class folders under target/classes, so the test needs a finished
        // build and must run from the module root. A missing folder makes list() return null, and
        // the loop then throws.
        for (String pkg : new String[]{"alib/word/databinding", "com/syvorio/esko/databinding", "lib/page/core/databinding"}) {
            for (String file : new File("target/classes/" + pkg).list()) {
                // Only classes whose file names end in Binding are inflated; any other generated
                // class in the folder is skipped.
                if (!file.endsWith("Binding.class")) continue;
                // Turns a folder and file pair into a class name, for example
                // lib/page/core/databinding with XBinding.class gives
                // lib.page.core.databinding.XBinding.
                String name = pkg.replace('/', '.') + "." + file.replace(".class", "");
                try {
                    // Calls each binding's static inflate(LayoutInflater). A null target is
                    // allowed because the method is static.
                    Object binding = Class.forName(name).getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
                    assertNotNull(((ViewBinding) binding).getRoot());
                    count++;
                } catch (Exception e) {
                    throw new AssertionError(name + " does not inflate", e);
                }
            }
        }
        // The total over the three packages must be exactly 38, so adding or removing a binding
        // layout means changing this number.
        assertEquals(38, count);
    }

    @Test
    public void mappersNameTheirIdsAndDependencies() {
        DataBinderMapper app = new com.syvorio.esko.DataBinderMapperImpl();
        List<String> dependencies = new ArrayList<>();
        // Collects the class names of the app mapper's dependencies in the order it returns them.
        // The list below must match that order exactly.
        for (DataBinderMapper mapper : app.collectDependencies()) dependencies.add(mapper.getClass().getName());
        assertEquals(Arrays.asList("alib.word.DataBinderMapperImpl",
                "androidx.databinding.library.baseAdapters.DataBinderMapperImpl", "lib.page.core.DataBinderMapperImpl"), dependencies);
        // Binding variable ids: 2 names viewModel in the app mapper, 3 names vm in the alib.word
        // mapper, 0 names _all in the core mapper, and 4 has no name in the app mapper, so it
        // gives null.
        assertEquals("viewModel", app.convertBrIdToString(2));
        assertEquals("vm", new alib.word.DataBinderMapperImpl().convertBrIdToString(3));
        assertEquals("_all", new lib.page.core.DataBinderMapperImpl().convertBrIdToString(0));
        assertNull(app.convertBrIdToString(4));
        // The app mapper answers 0 for this tag, and null for an empty view array with layout id
        // 1.
        assertEquals(0, app.getLayoutId("layout/activity_main2_0"));
        assertNull(app.getDataBinder(null, new View[0], 1));
    }

    /**
     * Overrides only the two load callbacks, and each appends a marker to calls. The test can then
     * assert which callbacks fired, how often and in what order.
     */
    public static class RecordingDialog extends AdFullDialog {
        final List<String> calls = new ArrayList<>();

        @Override
        public void onLoaded(FirebaseOpenAdConfig.KeysetModel adModel) {
            calls.add("loaded");
        }

        @Override
        public void onLoadFail(FirebaseOpenAdConfig.KeysetModel adModel) {
            calls.add("failed");
        }
    }

    @Test
    public void mrecAdReportsAMissingUnitAndAFailedLoad() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AppContextProvider.setContext(activity);
        RecordingDialog dialog = new RecordingDialog();
        PubmaticMrecAd ad = new PubmaticMrecAd(activity, dialog);
        FirebaseOpenAdConfig.KeysetModel model = new FirebaseOpenAdConfig.KeysetModel();
        // A keyset with no ad_unit_id must report a failure straight away: calls is ["failed"]
        // before the looper has run.
        ad.load(model);
        assertEquals(Collections.singletonList("failed"), dialog.calls);

        // With a unit id set, the load still ends in onLoadFail. The main looper is idled before
        // the check so that any work posted to it has run.
        model.keySet.put("ad_unit_id", "unit-1");
        ad.load(model);
        ShadowLooper.idleMainLooper();
        assertEquals(Arrays.asList("failed", "failed"), dialog.calls);
        assertFalse(ad.isLoaded());
        // Even with no ad loaded, show must place the ad's binding root as the container's first
        // child.
        android.widget.FrameLayout container = new android.widget.FrameLayout(activity);
        ad.show(container, activity);
        assertSame(ad.getBinding().getRoot(), container.getChildAt(0));
        ad.destroy();
    }

    @Test
    public void memoryCacheSavesLoadsAndRefusesOversizeBitmaps() {
        BitmapMemoryCache cache = new BitmapMemoryCache();
        Bitmap small = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        // A 4x4 ARGB_8888 bitmap takes 64 bytes. Loading it back must give the same object.
        cache.saveBitmap("small", small);
        assertSame(small, cache.loadBitmap("small"));
        assertNull(cache.loadBitmap("other"));
        // An empty key reads as null. Saving under an empty key, or saving a null bitmap, must not
        // throw, and the null bitmap is not stored.
        assertNull(cache.loadBitmap(""));
        cache.saveBitmap("", small);
        cache.saveBitmap("none", null);
        assertNull(cache.loadBitmap("none"));
        // The inner cache field is resized directly. At size 100, the 10x10 ARGB_8888 bitmap (400
        // bytes) is expected to be refused, and afterwards "small" reads null, so the earlier
        // 64-byte entry under that key is not kept either.
        cache.cache.resize(100);
        cache.saveBitmap("small", Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888));
        assertNull(cache.loadBitmap("small"));
    }

    @Test
    public void decoderWrapsTheDecodedBitmap() throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888);
        // A fixed resource around one bitmap: its size is the bitmap's allocation and recycle does
        // nothing.
        Resource<Bitmap> decoded = new Resource<Bitmap>() {
            public Class<Bitmap> getResourceClass() { return Bitmap.class; }
            public Bitmap get() { return bitmap; }
            public int getSize() { return bitmap.getAllocationByteCount(); }
            public void recycle() { }
        };
        // Handles only sources ending in .png, and returns the fixed resource whatever width and
        // height are asked for.
        ResourceDecoder<String, Bitmap> bitmaps = new ResourceDecoder<String, Bitmap>() {
            @Override
            public boolean handles(String source, Options options) {
                return source.endsWith(".png");
            }

            @Override
            public Resource<Bitmap> decode(String source, int width, int height, Options options) {
                return decoded;
            }
        };
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        BitmapDrawableDecoder<String> decoder = new BitmapDrawableDecoder<>(activity.getResources(), bitmaps);
        // The wrapper's handles answer follows the inner decoder: true for a.png, false for a.txt.
        assertTrue(decoder.handles("a.png", new Options()));
        assertFalse(decoder.handles("a.txt", new Options()));
        // The drawable from decode must wrap the very bitmap the inner resource held.
        BitmapDrawable drawable = decoder.decode("a.png", 2, 2, new Options()).get();
        assertSame(bitmap, drawable.getBitmap());
        try {
            // A null inner decoder must make the constructor throw NullPointerException.
            new BitmapDrawableDecoder<String>(activity.getResources(), null);
            fail("null decoder accepted");
        } catch (NullPointerException expected) {
        }
    }

    @Test
    public void keySetRemovesAndRefusesWhileReadOnly() {
        MapBuilder<String, Integer> map = new MapBuilder<>();
        map.put("a", 1);
        map.put("b", 2);
        // Removals act through the key set: a present key gives true and the size falls from 2 to
        // 1, while an absent key gives false.
        MapKeySet<String> keys = new MapKeySet<>(map);
        assertTrue(keys.contains("a"));
        assertTrue(keys.remove("a"));
        assertFalse(keys.remove("z"));
        assertEquals(1, keys.size());
        // add is refused even while the map can still change.
        try {
            keys.add("c");
            fail("add accepted");
        } catch (UnsupportedOperationException expected) {
        }
        // After build() the map is read-only. removeAll then throws even for a key the set does
        // not hold, and "b" is still present afterwards.
        map.build();
        try {
            keys.removeAll(Collections.singleton("z"));
            fail("read-only map changed");
        } catch (UnsupportedOperationException expected) {
        }
        assertTrue(keys.contains("b"));
    }

    @Test
    public void templateResolvesAgainstDataAndWritesItself() throws Exception {
        List<String> errors = new ArrayList<>();
        // Keeps only error messages, so the test can count how many errors a failed resolve
        // logged.
        Logger logger = new Logger() {
            public void e(String msg, Object... args) { errors.add(msg); }
            public void w(String msg, Object... args) { }
            public void i(String msg, Object... args) { }
            public void d(String msg, Object... args) { }
        };
        // ParsingEnvironment is used as a single-method interface that returns this logger.
        ParsingEnvironment env = () -> logger;
        // The name is fixed as "sound". The $value entry makes the boolean a reference that is
        // looked up under sound_on in the data passed to resolve.
        NamedBooleanTemplate template = new NamedBooleanTemplate(env, null, false,
                new JSONObject().put("name", "sound").put("$value", "sound_on"));
        // The number 1 under sound_on resolves to true.
        NamedBoolean value = template.resolve(env, new JSONObject().put("sound_on", 1));
        assertEquals("sound", value.getName());
        assertTrue(value.getValue());
        // The written form adds a boolean type next to the name and the reference. The whole
        // string is compared, so key order matters.
        assertEquals("{\"name\":\"sound\",\"type\":\"boolean\",\"$value\":\"sound_on\"}", template.toJson().toString());
        // The string "false" resolves to false.
        assertFalse(template.resolve(env, new JSONObject().put("sound_on", "false")).getValue());
        try {
            // A string that is neither boolean form must throw and log exactly one error.
            template.resolve(env, new JSONObject().put("sound_on", "maybe"));
            fail("not a boolean accepted");
        } catch (RuntimeException expected) {
            assertEquals(1, errors.size());
        }
    }

    @Test
    public void configOptionsReadTheConfigHandedIn() {
        // The options are anonymous objects with no equals of their own, so the HashMap matches
        // them by identity.
        Config.Option width = new Config.Option() { };
        Config.Option height = new Config.Option() { };
        Map<Config.Option, Object> values = new HashMap<>();
        values.put(width, 640);
        // A map-backed Config. Its priority lookup answers only for OPTIONAL, and findOptions
        // ignores the prefix and stops as soon as the matcher returns false.
        Config config = new Config() {
            public boolean containsOption(Option id) { return values.containsKey(id); }
            public Object retrieveOption(Option id) { return values.get(id); }
            public Object retrieveOption(Option id, Object valueIfMissing) { return values.containsKey(id) ? values.get(id) : valueIfMissing; }
            public Object retrieveOptionWithPriority(Option id, OptionPriority priority) { return priority == OptionPriority.OPTIONAL ? values.get(id) : null; }
            public Set listOptions() { return values.keySet(); }
            public OptionPriority getOptionPriority(Option id) { return OptionPriority.OPTIONAL; }
            public Set getPriorities(Option id) { return Collections.singleton(OptionPriority.OPTIONAL); }
            public void findOptions(String prefix, OptionMatcher matcher) { for (Option o : values.keySet()) if (!matcher.onOptionMatched(o)) return; }
        };
        // ReadableConfig has a single method, so a lambda returning config stands in for it.
        ReadableConfig readable = () -> config;
        // Each ConfigOptions call gets only the readable wrapper, and must answer as the inner map
        // does: width is present with 640, and height is absent, so the default 480 comes back.
        assertTrue(ConfigOptions.hasOption(readable, width));
        assertFalse(ConfigOptions.hasOption(readable, height));
        assertEquals(640, ConfigOptions.retrieveOption(readable, width));
        assertEquals(480, ConfigOptions.retrieveOptionOrDefault(readable, height, 480));
        assertEquals(640, ConfigOptions.retrieveOptionWithPriority(readable, width, Config.OptionPriority.OPTIONAL));
        assertEquals(1, ConfigOptions.listOptions(readable).size());
        List<Config.Option> found = new ArrayList<>();
        // found::add always returns true, so the matcher never stops the scan, and the empty
        // prefix finds the one stored option.
        ConfigOptions.findOptions(readable, "", found::add);
        assertEquals(Collections.singletonList(width), found);
    }

    @Test
    public void smallHelpersJoinPickNameAndAppend() throws Exception {
        // joinWith emits a single joined string. An empty source still emits "", so first() has a
        // value to return.
        assertEquals("a, b, c", SeparatedStrings.joinWith(Observable.just("a", "b", "c"), ", ").toBlocking().first());
        assertEquals("", SeparatedStrings.joinWith(Observable.<String>empty(), ", ").toBlocking().first());
        // Fifty draws check the bounds: randomInt(3, 6) stays within 3 to 5 with the upper bound
        // left out, while between(1, 2) may give either end.
        for (int i = 0; i < 50; i++) {
            int r = RandomUtils.randomInt(3, 6);
            assertTrue(r >= 3 && r < 6);
            int b = RandomUtils.between(1, 2);
            assertTrue(b == 1 || b == 2);
        }
        // Equal bounds must give that value, 7, rather than fail.
        assertEquals(7, RandomUtils.randomInt(7, 7));
        // Each thread from this factory takes the next number after the ConcurrencyUtil# prefix,
        // starting at 1.
        NamedThreadFactory threads = new NamedThreadFactory();
        assertEquals("ConcurrencyUtil#1", threads.newThread(() -> { }).getName());
        assertEquals("ConcurrencyUtil#2", threads.newThread(() -> { }).getName());
        assertEquals("ab", StringBuilderExtKtKt.appendAll(new StringBuilder("a"), "b").toString());
        RawItem item = new RawItem();
        // withData on the shared EMPTY result gives a result holding the given list and no errors.
        RawJsonRepositoryResult result = RawJsonRepositoryResult.Companion.getEMPTY().withData(Collections.singletonList(item));
        assertEquals(Collections.singletonList(item), result.getResultData());
        assertTrue(result.getErrors().isEmpty());
    }
}
