/*
 * A Guava CharMatcher that matches a character only when both wrapped matchers match it; the
 * second is consulted only if the first matches.
 */
package unnamed;

import com.google.common.base.CharMatcher;
import java.util.Objects;

public final class AndMatcher extends CharMatcher {

    public final CharMatcher first;

    public final CharMatcher second;

    public AndMatcher(CharMatcher first, CharMatcher second) {
        this.first = first;
        Objects.requireNonNull(second);
        this.second = second;
    }

    @Override
    public final boolean apply(Character obj) {
        // Unboxes and delegates, so the predicate form and matches(char) always agree.
        return matches(((Character) obj).charValue());
    }

    @Override
    public final boolean matches(char c) {
        return this.first.matches(c) && this.second.matches(c);
    }

    @Override
    public final String toString() {
        return "CharMatcher.and(" + this.first + ", " + this.second + ")";
    }
}
