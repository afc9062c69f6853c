/*
 * Keeps decoded Bitmaps in memory under string keys and evicts the least recently used ones once
 * their combined size passes a limit taken from CacheSizes. loadBitmap and saveBitmap turn empty
 * keys and null bitmaps into logged no-ops, so LruCache never sees them. saveBitmap never stores a
 * bitmap larger than the whole cache.
 */
package lib.page.core;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.LruCache;

/**
 * In-memory LRU cache for Bitmaps.
 */
public class BitmapMemoryCache {

    public static final String TAG = ImageCache.class.getSimpleName() + "$" + BitmapMemoryCache.class.getSimpleName();

    public LruCache<String, Bitmap> cache;

    public BitmapMemoryCache() {
        // The limit and sizeOf use one unit, the size reported by BitmapUtils.getBitmapSize, so
        // the cache bounds the total of those sizes rather than the number of entries.
        cache = new LruCache<String, Bitmap>(CacheSizes.getMemoryCacheSize()) {
            @Override
            public int sizeOf(String key, Bitmap bitmap) {
                if (bitmap == null) {
                    // A size above the whole limit makes the LruCache trim pass evict this entry.
                    return cache.maxSize() + 1; // Force item removal pass
                }
                return BitmapUtils.getBitmapSize(bitmap);
            }
        };
        Log2.debug(TAG, "Blicacho() | Cache built with size: " + cache.maxSize());
    }

    /**
     * Returns the Bitmap cached under the passed in key.
     * @param key String representation of what this Bitmap refers to.
     * @return Bitmap from cache. Null if not found or on error. Check warnings for error messages.
     */
    public Bitmap loadBitmap(String key) {
        if (TextUtils.isEmpty(key)) {
            Log2.warn(TAG, "saveBitmapInCache() | Cache cannot load null key.");
            return null;
        }

        Bitmap bitmap = cache.get(key);
        if (bitmap != null) {
            Log2.debug(TAG, "loadBitmapFromCache() | Returning bitmap from cache (Shortened: " + BitmapUtils.shorten(key) + ")");
            return bitmap;
        }

        Log2.debug(TAG, "loadBitmapFromCache() | No Bitmap in cache (Shortened: " + BitmapUtils.shorten(key) + ")");
        return null;
    }

    /**
     * Saves the Bitmap in the memory cache under the passed in key.
     * @param key String representation of what this Bitmap refers to.
     * @param bitmap Bitmap representation of the image to save.
     */
    public void saveBitmap(String key, Bitmap bitmap) {
        if (TextUtils.isEmpty(key)) {
            Log2.warn(TAG, "saveBitmapInCache() | Cache cannot save null key.");
            return;
        }
        if (bitmap == null) {
            Log2.warn(TAG, "saveBitmapInCache() | Cache cannot save null Bitmap.");
            return;
        }

        int size = BitmapUtils.getBitmapSize(bitmap);
        // A bitmap bigger than the cache would push out every other entry and still not fit. Any
        // older bitmap under the same key is also removed, so loadBitmap cannot return a stale
        // image for that key.
        if (size > cache.maxSize()) {
            cache.remove(key);
            Log2.debug(TAG, "saveBitmapInCache() | Bitmap mem size larger than cache, not saving." + " (Shortened: " + BitmapUtils.shorten(key) + ")");
            return;
        }

        cache.put(key, bitmap);
        Log2.debug(TAG, "saveBitmapInCache() | Saved bitmap in cache (Shortened: " + BitmapUtils.shorten(key) + ")");
    }

}
