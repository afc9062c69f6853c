package lib.page.core;

/**
 * Part of the image-loader stand-in: how a loaded resource is shown (the stand-in has none).
 */
public interface Transition<R> {
}
