package unnamed;

/**
 * Outlined message formatting (R8 merged holder): format is guava's Strings.lenientFormat, which
 * fills each %s in order and appends any extra arguments in square brackets.
 */
public final class TextFormat {
    private TextFormat() {
    }

    public static String format(String template, Object... args) {
        return com.google.common.base.Strings.lenientFormat(template, args);
    }
}
