package unnamed;

/**
 * Outlined last step of a Kotlin data class's toString (see DataClassFormat): appends the last
 * label, its value and the closing text, and returns the finished text.
 */
public final class StringBuilderSupport {
    private StringBuilderSupport() {
    }

    public static String appendAndClose(StringBuilder sb, String label, String value, String end) {
        return DataClassFormat.finish(sb, label, value, end);
    }
}
