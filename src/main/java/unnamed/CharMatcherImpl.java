/*
 * A Guava CharMatcher whose mode is fixed by the constructor used. Mode 0 matches any character in
 * a sorted array copied from a string and tests membership by binary search. Mode 1 wraps another
 * matcher and matches exactly what that matcher rejects, and its negate() hands back the wrapped
 * matcher.
 */
package unnamed;

import com.google.common.base.CharMatcher;
import java.util.Arrays;

public class CharMatcherImpl extends CharMatcher {
    public final byte mode;
    public final Object value;

    public CharMatcherImpl(CharMatcher _negator) {
        super();
        this.mode = 1;
        this.value = _negator;
    }

    public CharMatcherImpl(String _sequence) {
        super();
        this.mode = 0;
        this.value = _sequence.toString().toCharArray();
        // The sort is required because matches() uses binary search on this array; for example
        // "cab" becomes [a, b, c].
        Arrays.sort((char[]) this.value);
    }

    @Override
    public final boolean apply(Character o) {
        switch (this.mode) {
            case 0:
                char a = ((Character) o).charValue();
                return matches(a);
            default:
                return matches(((Character) o).charValue());
        }
    }

    @Override
    public final boolean matches(char c) {
        byte b = this.mode;
        Object obj = this.value;
        boolean z = true;
        switch (b) {
            case 0:
                // binarySearch returns a negative index when the character is not in the array, so
                // only that case reports false.
                if (Arrays.binarySearch((char[]) obj, c) < 0) {
                    z = false;
                }
                return z;
            default:
                // The result is inverted: a character matched by the wrapped matcher gives false.
                if (((CharMatcher) obj).matches(c)) {
                    z = false;
                }
                return z;
        }
    }

    @Override
    public CharMatcher negate() {
        switch (this.mode) {
            case 1:
                // Negating a negation returns the wrapped matcher itself, so no second wrapper is
                // built.
                return (CharMatcher) this.value;
            default:
                return super.negate();
        }
    }

    @Override
    public final String toString() {
        byte b = this.mode;
        Object obj = this.value;
        switch (b) {
            case 0:
                StringBuilder sb = new StringBuilder("CharMatcher.anyOf(\"");
                for (char escape : (char[]) obj) {
                    sb.append(a90.d(escape));
                }
                sb.append("\")");
                return sb.toString();
            default:
                return ((CharMatcher) obj) + ".negate()";
        }
    }
}
