/*
 * Holds two constants: NONE is zero, and ALL_BITS_MASK has only its low 50 bits set.
 */
package unnamed;

public abstract class BitMasks {
    public static final int NONE;
    public static final long ALL_BITS_MASK;

    static {
        NONE = 0;
        ALL_BITS_MASK = (long) Math.min(0, 1023) << 50 | 0x3ffffffffffffL;
    }
}
