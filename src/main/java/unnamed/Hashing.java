package unnamed;

/**
 * Hash steps of the generated data-class hashCode (the shrinker's outlined helpers): each step
 * returns (hash of value + hash) * multiplier, as in {@link DataClassFormat}; a null string
 * counts as 0.
 */
public final class Hashing {
    private Hashing() {
    }

    public static int mixString(String value, int hash, int multiplier) {
        return ((value == null ? 0 : value.hashCode()) + hash) * multiplier;
    }

    public static int mixBoolean(int hash, int multiplier, boolean value) {
        return DataClassFormat.hash(hash, multiplier, value);
    }

    public static int mixLong(long value, int hash, int multiplier) {
        return DataClassFormat.hash(value, hash, multiplier);
    }

    public static int mixInt(int value, int hash, int multiplier) {
        return DataClassFormat.hash(value, hash, multiplier);
    }
}
