package unnamed;

import org.mozilla.universalchardet.prober.statemachine.PkgInt;

/**
 * The packed tables of the charset state machines (copies of juniversalchardet's models): the
 * library's {@link PkgInt} with eight 4-bit values to an int, the packing every table here uses.
 */
public class BitPacker extends PkgInt {
    public BitPacker(int[] data) {
        super(INDEX_SHIFT_4BITS, SHIFT_MASK_4BITS, BIT_SHIFT_4BITS, UNIT_MASK_4BITS, data);
    }

    /** Eight 4-bit values in one int, first value lowest. */
    public static int pack(int a, int b, int c, int d, int e, int f, int g, int h) {
        return pack4bits(a, b, c, d, e, f, g, h);
    }
}
