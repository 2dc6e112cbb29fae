/*
 * Provides static bit-level tests and a base-two logarithm for doubles, built on Math.getExponent
 * and the long value that mo0.B returns.
 */
package unnamed;

import java.math.RoundingMode;

public abstract class DoubleFunctions {
    public static final int NO_OP;

    static {
        NO_OP = 0;
        Math.log(2.0d);
    }

    public static boolean isMathematicalInteger(double d) {
        // Zero passes at once. Otherwise, 52 minus the trailing zeros of mo0.B(d) may not exceed
        // the binary exponent, so with an exponent of 3 the value needs at least 49 trailing
        // zeros.
        return mo0.G(d) && (d == 0.0d || (52 - Long.numberOfTrailingZeros(mo0.B(d))) <= Math.getExponent(d));
    }

    public static boolean isPowerOfTwo(double d) {
        if (d > 0.0d && mo0.G(d)) {
            long doubleMantissaBits = mo0.B(d);
            // x & (x - 1) is zero only when x has at most one set bit.
            if ((doubleMantissaBits & (doubleMantissaBits - 1)) == 0) {
                return true;
            }
        }
        return false;
    }

    public static int log2(double x) {
        boolean z;
        if (x <= 0.0d || !mo0.G(x)) {
            z = false;
        } else {
            z = true;
        }
        by4.F("x must be positive and finite", z);
        int exponent2 = Math.getExponent(x);
        if (exponent2 < -1022) {
            // subnormal values are scaled by 2^52 first
            return log2(x * 4.503599627370496E15d) - 52;
        }
        RoundingMode mode = RoundingMode.CEILING;
        // mode is always CEILING, so the result is the exponent when isPowerOfTwo(x) holds and one
        // more otherwise; an exponent of 3 gives 3 or 4.
        switch (mode) {
            case UNNECESSARY:
                er2.C(isPowerOfTwo(x));
                break;
            case DOWN:
                return exponent2 < 0 && !isPowerOfTwo(x) ? exponent2 + 1 : exponent2;
            case UP:
                return exponent2 >= 0 && !isPowerOfTwo(x) ? exponent2 + 1 : exponent2;
            case CEILING:
                return isPowerOfTwo(x) ? exponent2 : exponent2 + 1;
            case FLOOR:
                break;
            case HALF_EVEN:
            case HALF_UP:
            case HALF_DOWN:
                double d = Double.longBitsToDouble((Double.doubleToRawLongBits(x) & 4503599627370495L) | 4607182418800017408L);
                return d * d > 2.0d ? exponent2 + 1 : exponent2;
            default:
                throw new AssertionError();
        }
        return exponent2;
    }
}
