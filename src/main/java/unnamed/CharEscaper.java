/*
 * Abstract char predicate whose forChars factory picks an implementation by string length: a
 * shared instance for an empty string, a single-char matcher, a two-char matcher, or a general
 * matcher for longer strings.
 */
package unnamed;

public abstract class CharEscaper implements ItemPredicate {
    public abstract boolean needsEscape(char t);

    public CharEscaper asUnicodeFallback() {
        return new CharMatcherImpl(this);
    }

    public static CharEscaper forChars(String str) {
        int length = str.length();
        if (length == 0) {
            return EmptyEscaper.INSTANCE;
        }
        if (length != 1) {
            if (length != 2) {
                return new CharMatcherImpl(str);
            }
            char first = str.charAt(0);
            char second = str.charAt(1);
            return new AnyOfCharMatcher(first, second);
        }
        return new SingleCharMatcher(str.charAt(0), (byte) 0);
    }

    // Formats the char as a \\uXXXX escape with upper-case hex digits.
    public static String toUnicodeEscape(char c) {
        char[] chars = {'\\', 'u', 0, 0, 0, 0};
        for (int i = 0; i < 4; i++) {
            // Takes the low nibble first and fills indices 5 down to 2, so 0x00E9 writes 9, E, 0,
            // 0 and gives backslash, u, 0, 0, E, 9.
            chars[5 - i] = "0123456789ABCDEF".charAt(c & 15);
            c = (char) (c >> 4);
        }
        return String.copyValueOf(chars);
    }
}
