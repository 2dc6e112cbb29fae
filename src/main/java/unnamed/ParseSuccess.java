/*
 * Successful parse result that carries sync counts, a list of warnings and the remaining options.
 * Equality and hashing cover all three fields, and the text form is Success(counts=...,
 * warnings=..., remainder=...).
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.List;

public final class ParseSuccess implements ParseResult {
    public final SyncCounts counts;
    public final List warnings;
    public final SyncOptions remainder;

    public ParseSuccess(SyncCounts counts, List warnings, SyncOptions remainder) {
        // Only warnings and remainder are checked for null here, yet equals and hashCode also call
        // methods on counts.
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
                if (counts.equals(other.counts) && Intrinsics.areEqual(warnings, other.warnings) && Intrinsics.areEqual(remainder, other.remainder)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computes (counts hash × 31 + warnings hash) × 31 + remainder hash.
        int warningsHash = (warnings.hashCode() + counts.hashCode() * 31) * 31;
        return remainder.hashCode() + warningsHash;
    }

    @Override
    public final String toString() {
        return "Success(counts=" + counts + ", warnings=" + warnings + ", remainder=" + remainder + ")";
    }
}
