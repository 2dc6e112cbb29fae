package unnamed;

/**
 * Outlined steps of a Kotlin data class's hashCode and toString (see DataClassFormat): a long hash
 * step, and appending two label/value pairs.
 */
public final class DataClassSupport {
    private DataClassSupport() {
    }

    public static int mixLong(long value, int hash, int multiplier) {
        return DataClassFormat.hash(value, hash, multiplier);
    }

    public static StringBuilder appendPairs(StringBuilder sb, String label1, String value1, String label2, String value2) {
        return DataClassFormat.append(sb, label1, value1, label2, value2);
    }
}
