/*
 * A value object for a successful import: counts, warnings, remaining sync options, restored
 * count, two flags, a skipped-source count and the source. The constructor uses a default-argument
 * mask. equals compares all eight fields, and hashCode combines them with multipliers of 31.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.List;

public final class ImportSuccess implements ImportResult {

    public final boolean passwordsOmitted;
    public final SyncOptions remainder;
    public final Integer restoredItems;
    public final boolean invalidLocale;
    public final List warnings;
    public final SyncCounts counts;
    public final int skippedSources;
    public final SourceEntity source;

    /**
     * Each mask bit replaces its argument with a default. Bit 1 sets counts to null, 2 gives an
     * empty warnings list and 4 gives remainder SyncOptions(false, false, false). Bit 8 sets
     * restoredItems to null, 16 sets passwordsOmitted false, 32 sets skippedSources 0, 64 sets
     * invalidLocale false and 128 sets source null. For example, mask 6 gives empty warnings and a
     * default remainder and keeps the other arguments.
     */
    public ImportSuccess(SyncCounts counts, List warnings, SyncOptions remainder, Integer restoredItems, boolean passwordsOmitted, int skippedSources, boolean invalidLocale, SourceEntity source, int mask) {
        counts = (mask & 1) != 0 ? null : counts;
        List w = warnings;
        if ((mask & 2) != 0) {
            w = kotlin.collections.EmptyList.INSTANCE;
        }
        remainder = (mask & 4) != 0 ? new SyncOptions(false, false, false) : remainder;
        restoredItems = (mask & 8) != 0 ? null : restoredItems;
        passwordsOmitted = (mask & 16) != 0 ? false : passwordsOmitted;
        skippedSources = (mask & 32) != 0 ? 0 : skippedSources;
        invalidLocale = (mask & 64) != 0 ? false : invalidLocale;
        source = (mask & 128) != 0 ? null : source;
        this.counts = counts;
        this.warnings = w;
        this.remainder = remainder;
        this.restoredItems = restoredItems;
        this.passwordsOmitted = passwordsOmitted;
        this.skippedSources = skippedSources;
        this.invalidLocale = invalidLocale;
        this.source = source;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof ImportSuccess)) {
                return false;
            }
            ImportSuccess o = (ImportSuccess) other;
            if (!Intrinsics.areEqual(this.counts, o.counts)) {
                return false;
            }
            // warnings and remainder are compared with equals on the receiver, so they must be
            // non-null. counts, restoredItems and source tolerate null.
            if (!this.warnings.equals(o.warnings)) {
                return false;
            }
            if (!this.remainder.equals(o.remainder)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.restoredItems, o.restoredItems)) {
                return false;
            }
            if (this.passwordsOmitted != o.passwordsOmitted) {
                return false;
            }
            if (this.skippedSources != o.skippedSources) {
                return false;
            }
            if (this.invalidLocale != o.invalidLocale) {
                return false;
            }
            if (!Intrinsics.areEqual(this.source, o.source)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        SyncCounts fetchResult = this.counts;
        // Fields are folded in the order counts, warnings, remainder, restoredItems,
        // passwordsOmitted, skippedSources, invalidLocale, source. Null references contribute 0.
        int iHashCode = (this.remainder.hashCode() + (this.warnings.hashCode() + (fetchResult == null ? 0 : fetchResult.hashCode()) * 31) * 31) * 31;
        Integer num = this.restoredItems;
        int hashCodeHashBoolean = (Boolean.hashCode(this.invalidLocale) + (Integer.hashCode(this.skippedSources) + (Boolean.hashCode(this.passwordsOmitted) + (iHashCode + (num == null ? 0 : num.hashCode())) * 31) * 31) * 31) * 31;
        SourceEntity sourceEntity = this.source;
        return hashCodeHashBoolean + (sourceEntity != null ? sourceEntity.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // The text is labelled Success, and each field is shown with its own name.
        return "Success(counts=" + this.counts + ", warnings=" + this.warnings + ", remainder=" + this.remainder + ", restoredItems=" + this.restoredItems + ", passwordsOmitted=" + this.passwordsOmitted + ", skippedSources=" + this.skippedSources + ", invalidLocale=" + this.invalidLocale + ", source=" + this.source + ')';
    }
}
