package unnamed;

/**
 * The shared steps of the entities' generated equals/hashCode/toString (Kotlin data classes),
 * which the shrinker had moved out into helper methods on unrelated classes. Each hash step
 * returns (hash of value + hash) * multiplier, so steps chain into a 31-based hash; the text steps
 * append their parts in order.
 */
public final class DataClassFormat {
    private DataClassFormat() {
    }

    public static int hash(long value, int hash, int multiplier) {
        return (Long.hashCode(value) + hash) * multiplier;
    }

    public static int hash(int value, int hash, int multiplier) {
        return (Integer.hashCode(value) + hash) * multiplier;
    }

    public static int hash(float value, int hash, int multiplier) {
        return (Float.hashCode(value) + hash) * multiplier;
    }

    /** value is dereferenced, so it must be non-null. */
    public static int hash(String value, int hash, int multiplier) {
        return (value.hashCode() + hash) * multiplier;
    }

    public static int hash(int hash, int multiplier, boolean value) {
        return (Boolean.hashCode(value) + hash) * multiplier;
    }

    /** prefix + value + suffix, left open for more fields. */
    public static StringBuilder start(long value, String prefix, String suffix) {
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(value);
        sb.append(suffix);
        return sb;
    }

    /** The given parts in order, left open for more fields. */
    public static StringBuilder start(Object... parts) {
        return append(new StringBuilder(), parts);
    }

    public static StringBuilder append(StringBuilder sb, Object... parts) {
        for (Object part : parts) {
            sb.append(part);
        }
        return sb;
    }

    /** Appends the last parts and returns the finished text. */
    public static String finish(StringBuilder sb, Object... parts) {
        return append(sb, parts).toString();
    }
}
