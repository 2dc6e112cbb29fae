/*
 * Pairs a MetadataSearchResult with a double score as an immutable value with matching equals,
 * hashCode and toString.
 */
package unnamed;

public final class ScoredResult {

    public final MetadataSearchResult result;
    public final double score;

    public ScoredResult(MetadataSearchResult result, double score) {
        this.result = result;
        this.score = score;
    }

    public final MetadataSearchResult getResult() {
        return this.result;
    }

    public final double getScore() {
        return this.score;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ScoredResult) {
                ScoredResult otherResult = (ScoredResult) other;
                // The result must be non-null. Scores compare by Double.compare, so NaN matches
                // NaN, consistent with the Double.hashCode used in hashCode.
                if (this.result.equals(otherResult.result) && Double.compare(this.score, otherResult.score) == 0) {
                    return true;
                }
            }
            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // Example: a result hash h and a score hash s give 31h + s.
        return this.result.hashCode() * 31 + Double.hashCode(this.score);
    }

    @Override
    public final String toString() {
        return "Scored(result=" + this.result + ", score=" + this.score + ")";
    }
}
