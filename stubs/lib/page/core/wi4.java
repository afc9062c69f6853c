package lib.page.core;

/**
 * Stand-in for the palette library's types behind ColorPalette (not served): a swatch (c) and a
 * swatch filter (b). Types only; ColorPalette's implementers hand them in.
 */
public final class wi4 {
    public interface b {
    }

    public static final class c {
    }
}
