package lib.page.core;

import java.util.Random;

public final class RandomUtils {

    public static final Random random = new Random();

    /**
     * Get a random int between <i>origin</i> inclusive and <i>bound</i> exclusive.
     */
    public static int randomInt(int origin, int bound) {
        if (origin < bound) {
            return (int) (random.nextFloat() * (bound - origin) + origin);
        } else {
            return origin;
        }
    }
}
