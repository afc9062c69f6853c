package lib.page.core;

import java.util.List;

/**
 * Reduces pixel colors to a list of swatches.
 */
public interface ColorPalette {
    List<wi4.c> getSwatches();

    void quantize(int[] bitmap, int colors, wi4.b[] filters);
}
