package unnamed;

/**
 * Holder left by class merging under its obfuscated name: of its members only the one callers
 * that compile use is here. I is Guava's CollectPreconditions.checkNonnegative.
 */
public final class f57 {
    private f57() {
    }

    /** Returns value, or throws IllegalArgumentException naming it when it is negative. */
    public static int I(int value, String name) {
        if (value < 0) {
            throw new IllegalArgumentException(name + " cannot be negative but was: " + value);
        }
        return value;
    }
}
