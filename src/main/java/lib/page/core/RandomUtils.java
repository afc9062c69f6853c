/*
 * Static random-integer helpers that share one Random.
 */
package lib.page.core;

import java.util.Random;

public final class RandomUtils {

    public static final Random random = new Random();

    /**
     * Get a random int between <i>origin</i> inclusive and <i>bound</i> exclusive.
     */
    public static int randomInt(int origin, int bound) {
        if (origin < bound) {
            // Example: origin 2 and bound 5 scale nextFloat's [0, 1) to [0, 3), add 2 and truncate
            // to 2, 3 or 4. An empty or reversed range returns origin.
            return (int) (random.nextFloat() * (bound - origin) + origin);
        } else {
            return origin;
        }
    }

    /**
     * Get a random int between <i>min</i> and <i>max</i>, both inclusive.
     */
    public static int between(int min, int max) {
        return randomInt(min, max + 1);
    }
}
