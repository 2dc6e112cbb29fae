/*
 * Value wrapper around an int emoji support mode; equality and hashing use only that int. The
 * static toString maps 0, 1 and 2 to Default, None and All, and turns any other value into an
 * Invalid(value=...) string.
 */
package unnamed;

public final class EmojiSupportMatch {
    public final int value;

    public EmojiSupportMatch(int value) {
        this.value = value;
    }

    public static String toString(int value) {
        return value == 0 ? "EmojiSupportMatch.Default" : value == 1 ? "EmojiSupportMatch.None" : value == 2 ? "EmojiSupportMatch.All" : "Invalid(value=" + value + ")";
    }

    public final boolean equals(Object other) {
        return (other instanceof EmojiSupportMatch) && this.value == ((EmojiSupportMatch) other).value;
    }

    public final int hashCode() {
        return Integer.hashCode(this.value);
    }

    public final String toString() {
        return toString(this.value);
    }
}
