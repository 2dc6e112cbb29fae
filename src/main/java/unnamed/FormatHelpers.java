package unnamed;

/**
 * Outlined data-class helpers (hashCode and toString steps R8 shared between data classes).
 * Only the shapes the app calls are here; they hand on to DataClassFormat.
 */
public final class FormatHelpers {
    private FormatHelpers() {
    }

    /** One hashCode step for a non-null String field: (value.hashCode() + hash) * multiplier. */
    public static int hashWith(String value, int hash, int multiplier) {
        return DataClassFormat.hash(value, hash, multiplier);
    }

    /** Appends the last int field and the closing text, and returns the finished toString. */
    public static String appendAndFinish(StringBuilder builder, int value, String end) {
        return DataClassFormat.finish(builder, value, end);
    }
}
