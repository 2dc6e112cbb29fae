package unnamed;

import java.util.List;

public final class ParseSuccess implements ParseResult {
    public final FetchResult counts;
    public final List warnings;
    public final SyncOptions remainder;

    public ParseSuccess(FetchResult counts, List warnings, SyncOptions remainder) {
        // Throws NullPointerException when warnings or remainder is null; counts is not checked
        // here.
        warnings.getClass();
        remainder.getClass();
        this.counts = counts;
        this.warnings = warnings;
        this.remainder = remainder;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof ParseSuccess) {
                ParseSuccess other = (ParseSuccess) o;
                // All three fields must match; counts uses its own equals.
                if (counts.equals(other.counts) && Objects2.areEqual(warnings, other.warnings) && Objects2.areEqual(remainder, other.remainder)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is built from the same three fields equals compares, so equal results hash
        // alike.
        int warningsHash = TextUtil.hashAdd(counts.hashCode() * 31, 31, warnings);
        return remainder.hashCode() + warningsHash;
    }

    @Override
    public final String toString() {
        return "Success(counts=" + counts + ", warnings=" + warnings + ", remainder=" + remainder + ")";
    }
}
