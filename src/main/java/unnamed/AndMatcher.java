package unnamed;

import java.util.Objects;

public final class AndMatcher extends CharEscaper {

    public final CharEscaper first;

    public final CharEscaper second;

    public AndMatcher(CharEscaper first, CharEscaper second) {
        this.first = first;
        // A null second fails here, at construction. first is not checked until it is used.
        Objects.requireNonNull(second);
        this.second = second;
    }

    @Override
    public final boolean apply(Object obj) {
        // apply accepts only a Character. Any other type throws ClassCastException.
        return needsEscape(((Character) obj).charValue());
    }

    @Override
    public final boolean needsEscape(char c) {
        // Short-circuits: second is consulted only when first returns true.
        return this.first.needsEscape(c) && this.second.needsEscape(c);
    }

    @Override
    public final String toString() {
        return "CharMatcher.and(" + this.first + ", " + this.second + ")";
    }
}
