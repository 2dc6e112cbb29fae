package unnamed;

import androidx.compose.ui.unit.TextUnitKt;

/**
 * Builds Compose TextUnits (packed longs in Java, see TextUnit) from numbers: n.sp.
 */
public final class TextUnits {
    private TextUnits() {
    }

    /** value.sp, e.g. of(0) for a zero indent. */
    public static long of(int value) {
        return TextUnitKt.getSp(value);
    }

    public static long sp(int value) {
        return TextUnitKt.getSp(value);
    }

    public static long sp(double value) {
        return TextUnitKt.getSp(value);
    }

    public static long spInt(int value) {
        return TextUnitKt.getSp(value);
    }

    public static long spDecimal(double value) {
        return TextUnitKt.getSp(value);
    }

    /** The float value of a packed TextUnit, whatever its unit. */
    public static float c(long packed) {
        return TextUnitValues.valueOf(packed);
    }
}
