package lib.page.core;

/**
 * Part of the image-loader stand-in: the options a decode runs with.
 */
public final class tf4 {
}
