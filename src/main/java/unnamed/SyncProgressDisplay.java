/*
 * Immutable pairing of sync counts with a sync phase, with value-based equals, hashCode and
 * toString.
 */
package unnamed;

import tv.own.owntv.core.sync.SyncProgressPhase;

public final class SyncProgressDisplay {
    public final SyncCounts counts;
    public final SyncProgressPhase phase;

    public SyncProgressDisplay(SyncCounts counts, SyncProgressPhase syncProgressPhase) {
        this.counts = counts;
        this.phase = syncProgressPhase;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SyncProgressDisplay)) {
            return false;
        }
        SyncProgressDisplay syncProgressDisplay = (SyncProgressDisplay) obj;
        // counts is compared through its own equals; phase is compared by identity with ==.
        if (this.counts.equals(syncProgressDisplay.counts) && this.phase == syncProgressDisplay.phase) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The hash is counts.hashCode() * 31 + phase.hashCode(). Both fields must be non-null,
        // since they are dereferenced here and in equals.
        int result = this.counts.hashCode() * 31;
        return this.phase.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "SyncProgressDisplay(counts=" + this.counts + ", phase=" + this.phase + ")";
    }
}
