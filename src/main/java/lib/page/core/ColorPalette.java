/*
 * Implementations take pixel colors through quantize and report the resulting swatches through
 * getSwatches.
 */
package lib.page.core;

import androidx.palette.graphics.Palette;

import java.util.List;

/**
 * Reduces pixel colors to a list of swatches.
 */
public interface ColorPalette {
    List<Palette.Swatch> getSwatches();

    void quantize(int[] bitmap, int colors, Palette.Filter[] filters);
}
