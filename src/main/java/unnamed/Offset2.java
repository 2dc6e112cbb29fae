/*
 * Holds a 2D offset packed into one long, with x's float bits in the high 32 bits and y's in the
 * low 32. Static helpers do arithmetic, length and formatting directly on such packed values. The
 * wrapper compares and hashes by the raw long, and toString defers to asString.
 */
package unnamed;

public final class Offset2 {
    public final long packedValue;

    public Offset2(long packedValue) {
        this.packedValue = packedValue;
    }

    // Bit 1 of mask keeps the packed x (else 0), bit 2 keeps the packed y (else the given y)
    public static long copy(long packed, float y, int mask) {
        // Shifting right by 32 and casting gives the x word; masking with 0xffffffffL gives the y
        // word.
        float newX = (mask & 1) != 0 ? Float.intBitsToFloat((int) (packed >> 32)) : 0.0F;
        float newY = (mask & 2) != 0 ? Float.intBitsToFloat((int) (packed & 0xffffffffL)) : y;
        // The y bits are masked before the OR, so a negative y cannot sign-extend over the x bits.
        return (long) Float.floatToRawIntBits(newX) << 32 | Float.floatToRawIntBits(newY) & 0xffffffffL;
    }

    public static final boolean isEqual(long first, long second) {
        return first == second;
    }

    public static final float distance(long packed) {
        float x = Float.intBitsToFloat((int) (packed >> 32));
        float y = Float.intBitsToFloat((int) (packed & 0xffffffffL));
        // Euclidean length; for example, x = 3 and y = 4 give sqrt(16 + 9) = 5.
        return (float) Math.sqrt(y * y + x * x);
    }

    public static final long minus(long first, long second) {
        float x = Float.intBitsToFloat((int) (first >> 32)) - Float.intBitsToFloat((int) (second >> 32));
        float y = Float.intBitsToFloat((int) (first & 0xffffffffL)) - Float.intBitsToFloat((int) (second & 0xffffffffL));
        return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
    }

    /**
     * Component-wise sum; for example, (1, 2) plus (3, 4) packs (4, 6).
     */
    public static final long plus(long first, long second) {
        float firstX = Float.intBitsToFloat((int) (first >> 32));
        float x = Float.intBitsToFloat((int) (second >> 32)) + firstX;
        float firstY = Float.intBitsToFloat((int) (first & 0xffffffffL));
        float y = Float.intBitsToFloat((int) (second & 0xffffffffL)) + firstY;
        long xBits = Float.floatToRawIntBits(x);
        return Float.floatToRawIntBits(y) & 0xffffffffL | xBits << 32;
    }

    /**
     * Scales both components by the same factor; for example, (1, -2) times 3 gives (3, -6).
     */
    public static final long times(long packed, float factor) {
        float x = Float.intBitsToFloat((int) (packed >> 32)) * factor;
        float y = Float.intBitsToFloat((int) (packed & 0xffffffffL)) * factor;
        return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
    }

    public static String asString(long packed) {
        // The masked value equals the unspecified (NaN, NaN) pattern only for Offset.Unspecified
        if ((0x7fffffff7fffffffL & packed) != 9205357640488583168L) {
            // Each component is printed with one decimal place.
            return "Offset(" + androidx.compose.ui.geometry.GeometryUtilsKt.toStringAsFixed(Float.intBitsToFloat((int) (packed >> 32)), 1) + ", "
                    + androidx.compose.ui.geometry.GeometryUtilsKt.toStringAsFixed(Float.intBitsToFloat((int) (packed & 0xffffffffL)), 1) + ")";
        }
        return "Offset.Unspecified";
    }

    @Override
    public final boolean equals(Object o) {
        if (o instanceof Offset2) {
            long otherValue = ((Offset2) o).packedValue;
            // Raw bit comparison: 0.0 and -0.0 differ, while identical NaN bit patterns compare
            // equal.
            if (this.packedValue == otherValue) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(packedValue);
    }

    @Override
    public final String toString() {
        return asString(packedValue);
    }
}
