/*
 * Immutable value pairing an applied count with a review count, returned as a MatchResult.
 * Equality and hashing use both counts, and toString prints them as AutoMatched(applied=…,
 * review=…).
 */
package unnamed;

public final class AutoMatchResult implements MatchResult {
    public final int applied;
    public final int review;

    public AutoMatchResult(int applied, int review) {
        this.applied = applied;
        this.review = review;
    }

    @Override 
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof AutoMatchResult)) return false;
        AutoMatchResult result = (AutoMatchResult) other;
        if (this.applied != result.applied) return false;
        return this.review == result.review;
    }

    @Override 
    public final int hashCode() {
        // Combines the counts as 31 * applied + review; for applied=2 and review=3 the hash is 65.
        return Integer.hashCode(this.review) + ((Integer.hashCode(this.applied) * 31) + 0);
    }

    @Override 
    public final String toString() {
        return "AutoMatched(applied=" + this.applied + ", review=" + this.review + ")";
    }
}
