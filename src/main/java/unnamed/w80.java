package unnamed;

import com.google.common.base.CharMatcher;

/**
 * Copy of Guava's CharMatcher.FastMatcher (package-private there), the base of the copied
 * AnyOfCharMatcher: a matcher that needs no precomputation. b is the copies' name for matches.
 * The program uses Guava's own matchers.
 */
public abstract class w80 extends a90 {
    public abstract boolean b(char c);

    @Override
    public final boolean matches(char c) {
        return b(c);
    }

    @Override
    public final CharMatcher precomputed() {
        return this;
    }
}
