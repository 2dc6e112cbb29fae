/*
 * Immutable value that carries a matched count as a TrendingStatus. Equality, hashing and the text
 * form all come from that one int, so two instances with equal counts are interchangeable.
 */
package unnamed;

public final class BelowThreshold implements TrendingStatus {
    public final int matched;

    public BelowThreshold(int i) {
        this.matched = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BelowThreshold)) {
            return false;
        }
        return this.matched == ((BelowThreshold) obj).matched;
    }

    @Override
    public final int hashCode() {
        // The hash uses the count alone, which keeps it consistent with equals, since equals
        // compares nothing else.
        return Integer.hashCode(this.matched);
    }

    @Override
    public final String toString() {
        return "BelowThreshold(matched=" + this.matched + ")";
    }
}
