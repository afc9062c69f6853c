package lib.page.core;

import java.io.IOException;

/**
 * Part of the image-loader stand-in: a resource decoder, from data of type T to a resource of
 * type Z. a: whether it can decode the data; b: decode it to the given size.
 */
public interface p35<T, Z> {
    boolean a(T source, tf4 options) throws IOException;

    h35<Z> b(T source, int width, int height, tf4 options) throws IOException;
}
