package unnamed;

/**
 * Outlined static helpers (R8 merged holder, obfuscated name). G and B are guava's DoubleUtils
 * isFinite and getSignificand (that class is not public in guava, so they are written out here).
 */
public final class mo0 {
    private mo0() {
    }

    /** True for every value but NaN and the infinities. */
    public static boolean G(double d) {
        return -Double.MAX_VALUE <= d && d <= Double.MAX_VALUE;
    }

    /** The 53-bit significand of a finite double, with the implicit bit of a normal value set. */
    public static long B(double d) {
        by4.F("not a normal value", G(d));
        int exponent = Math.getExponent(d);
        long bits = Double.doubleToRawLongBits(d) & 0xfffffffffffffL;
        return exponent == Double.MIN_EXPONENT - 1 ? bits << 1 : bits | 0x10000000000000L;
    }

    /** The overlay dialog's card (DialogPanels.panel): max width, min width, padding in dp, shape and colour (null: defaults). */
    public static androidx.compose.ui.Modifier s(float maxWidth, float minWidth, float padding, Object shape, Object color, androidx.compose.runtime.Composer composer, int changed) {
        return DialogPanels.panel(maxWidth, minWidth, padding, shape, color, composer, changed);
    }
}
