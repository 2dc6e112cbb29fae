/*
 * Wraps one long that packs two floats, with x in the high 32 bits and y in the low 32 bits, and
 * gives it value equality and a readable string form.
 */
package unnamed;

public final class DpOffset {
    public final long a;

    public DpOffset(long value) {
        this.a = value;
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof DpOffset) && this.a == ((DpOffset) obj).a;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.a);
    }

    @Override
    public final String toString() {
        long value = this.a;
        // Both packed halves hold NaN when the offset is unspecified.
        if (value == 9205357640488583168L) {
            return "DpOffset.Unspecified";
        }
        // For example, x=1.5 is stored as the high word 0x3FC00000; the shift and the mask extract
        // each word, and intBitsToFloat turns it back into a float before it goes to ia1.c.
        return StringConcat.join("(", ia1.c(Float.intBitsToFloat((int) (value >> 32))), ", ", ia1.c(Float.intBitsToFloat((int) (value & 4294967295L))), ")");
    }
}
