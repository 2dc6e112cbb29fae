package unnamed;

/**
 * Outlined data-class toString start (R8 shared it between data classes): the class name with
 * its first two fields, left open for the caller to append the rest.
 */
public final class ToStringHelpers {
    private ToStringHelpers() {
    }

    /** prefix + value + label + text, e.g. ("Row(id=", 1, ", name=", "x") gives "Row(id=1, name=x". */
    public static StringBuilder start(String prefix, long value, String label, String text) {
        return DataClassFormat.start(prefix, value, label, text);
    }
}
