package lib.page.core;

/**
 * The app's image cache; its memory part is {@link BitmapMemoryCache}.
 */
public class ImageCache {
}
