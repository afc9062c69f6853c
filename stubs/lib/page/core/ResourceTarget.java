package lib.page.core;

/**
 * Part of the image-loader stand-in: receives the loaded resource.
 */
public abstract class ResourceTarget<T> {
    public abstract void onResourceReady(T resource, Transition<? super T> transition);
}
