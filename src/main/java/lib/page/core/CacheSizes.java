/*
 * A VM limit of 256 MiB gives 32 MiB; the min caps the result at Integer.MAX_VALUE before the int
 * cast.
 */
package lib.page.core;

/**
 * Sizes of the image caches.
 */
public final class CacheSizes {

    /** An eighth of what the VM may use, in bytes. */
    public static int getMemoryCacheSize() {
        return (int) Math.min(Integer.MAX_VALUE, Runtime.getRuntime().maxMemory() / 8);
    }
}
