package unnamed;

/**
 * Outlined static helpers (R8 merged holder, obfuscated name). C is guava's
 * MathPreconditions.checkRoundingUnnecessary.
 */
public final class er2 {
    private er2() {
    }

    /** Throws ArithmeticException unless the value needed no rounding. */
    public static void C(boolean condition) {
        if (!condition) {
            throw new ArithmeticException("mode was UNNECESSARY, but rounding was necessary");
        }
    }
}
