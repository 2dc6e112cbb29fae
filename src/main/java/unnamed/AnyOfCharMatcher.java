/*
 * Matches a character equal to either of two fixed chars, and prints itself as a CharMatcher.anyOf
 * expression listing both chars, each passed through a90.d.
 */
package unnamed;

public final class AnyOfCharMatcher extends w80 {
    public final char first;
    public final char second;

    public AnyOfCharMatcher(char first, char second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final boolean b(char c) {
        // The order of the two chars does not affect matching.
        return c == this.first || c == this.second;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("CharMatcher.anyOf(\"");
        sb.append(a90.d(this.first));
        sb.append(a90.d(this.second));
        sb.append("\")");
        return sb.toString();
    }
}
