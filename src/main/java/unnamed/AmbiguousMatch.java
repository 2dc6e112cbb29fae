/*
 * AmbiguousMatch is a value-type MatchResult that pairs a number with its match count. Equality,
 * hashing and toString all use both fields.
 */
package unnamed;

public final class AmbiguousMatch implements MatchResult {
    public final int matchCount;
    public final int number;

    /**
     * The parameter order is number first and then matchCount, the opposite of the field
     * declaration order.
     */
    public AmbiguousMatch(int number, int matchCount) {
        this.number = number;
        this.matchCount = matchCount;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AmbiguousMatch)) {
            return false;
        }
        AmbiguousMatch ambiguousMatch = (AmbiguousMatch) obj;
        return this.number == ambiguousMatch.number && this.matchCount == ambiguousMatch.matchCount;
    }

    @Override
    public final int hashCode() {
        // Example: number 2 and matchCount 3 hash to 2*31+3 = 65.
        return (Integer.hashCode(this.number) * 31) + Integer.hashCode(this.matchCount);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Ambiguous(number=");
        sb.append(this.number);
        sb.append(", matchCount=");
        sb.append(this.matchCount);
        sb.append(")");
        return sb.toString();
    }
}
