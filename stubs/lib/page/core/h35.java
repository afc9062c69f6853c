package lib.page.core;

/**
 * Part of the image-loader stand-in: a decoded resource.
 */
public interface h35<Z> {
    Z get();
}
