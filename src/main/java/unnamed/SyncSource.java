/*
 * Immutable value pairing a source id and name with an optional listener; equality, hashing and
 * toString all cover the three fields, and toString labels the value ActiveSync.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class SyncSource {
    public final String sourceName;
    public final long sourceId;
    public final Listener stage;

    public SyncSource(long sourceId, String sourceName, Listener stage) {
        // Null check: a null name throws here instead of at a later hashCode call.
        sourceName.getClass();
        this.sourceId = sourceId;
        this.sourceName = sourceName;
        this.stage = stage;
    }

    @Override
    public final boolean equals(Object pos) {
        if (this == pos) {
            return true;
        }
        if (!(pos instanceof SyncSource)) {
            return false;
        }
        SyncSource syncSource = (SyncSource) pos;
        return this.sourceId == syncSource.sourceId &&
                Intrinsics.areEqual(this.sourceName, syncSource.sourceName) &&
                Intrinsics.areEqual(this.stage, syncSource.stage);
    }

    @Override
    public final int hashCode() {
        // For id 1 and a null listener, the result is (name.hashCode() + 31) * 31 + 0.
        int hashString = (this.sourceName.hashCode() + Long.hashCode(this.sourceId) * 31) * 31;
        Listener listener = this.stage;
        return hashString + (listener == null ? 0 : listener.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder k = new StringBuilder("ActiveSync(sourceId=").append(this.sourceId).append(", sourceName=").append(this.sourceName);
        k.append(", stage=");
        k.append(this.stage);
        k.append(")");
        return k.toString();
    }

    /**
     * Builds a value without a listener, so stage stays null.
     */
    public SyncSource(long sourceId, String sourceName) {
        this(sourceId, sourceName, null);
    }

    public final String getSourceName() {
        return this.sourceName;
    }

    public final Listener getStage() {
        return this.stage;
    }
}
