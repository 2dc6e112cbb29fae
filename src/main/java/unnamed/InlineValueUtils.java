package unnamed;

import androidx.compose.ui.unit.TextUnitKt;

/**
 * R8-merged static helpers for Compose's TextUnit, a value class packed into a long: the unit type
 * in bits 32 to 39 (0 unspecified, 0x100000000 sp, 0x200000000 em) and the float value's bits in
 * the low 32.
 */
public final class InlineValueUtils {
    private InlineValueUtils() {
    }

    /** value.sp */
    public static long fromDouble(double value) {
        return TextUnitKt.getSp(value);
    }

    /** value.sp */
    public static long fromInt(int value) {
        return TextUnitKt.getSp(value);
    }

    public static long packInt(int value) {
        return fromInt(value);
    }

    public static long packDouble(double value) {
        return fromDouble(value);
    }

    /** A TextUnit of the given unit type bits and value. */
    public static long packWithFloat(long unitType, float value) {
        return TextUnitKt.pack(unitType, value);
    }

    /** Compose's arithmetic check: an unspecified TextUnit takes no arithmetic. */
    public static void requireSpecified(long packed) {
        if ((packed & 0xff00000000L) == 0L) {
            throw new IllegalArgumentException("Cannot perform operation for Unspecified type.");
        }
    }
}
