package lib.page.core;

/**
 * Part of the image-loader stand-in: argument checks (d: not null).
 */
public final class eo4 {

    public static <T> T d(T value) {
        if (value == null) throw new NullPointerException("Argument must not be null");
        return value;
    }
}
