/*
 * Offsets a value by 527 (31 * 17), so hash(3) gives 530.
 */
package lib.page.core;

/**
 * Hash codes for the models' keys.
 */
public final class HashUtil {

    public static int hash(int value) {
        return 31 * 17 + value;
    }
}
