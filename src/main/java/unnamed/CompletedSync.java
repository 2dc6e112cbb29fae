/*
 * Immutable record of one finished sync: a source id and name, its SyncResult and a timestamp.
 * Equality, hashing and text form are all derived from these four fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class CompletedSync {
    public final long sourceId;
    public final String sourceName;
    public final SyncResult result;
    public final long timestamp;

    public CompletedSync(final long sourceId, final String sourceName, final SyncResult result, final long timestamp) {
        // sourceName and result must be non-null: getClass() throws NullPointerException on null
        // before any field is assigned.
        sourceName.getClass();
        result.getClass();
        this.sourceId = sourceId;
        this.sourceName = sourceName;
        this.result = result;
        this.timestamp = timestamp;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) return true;

        if (!(o instanceof CompletedSync)) return false;

        final CompletedSync yr = (CompletedSync) o;
        // The primitive ids and timestamps are compared with ==, and the objects through
        // Intrinsics.areEqual.
        if (sourceId != yr.sourceId) return false;
        if (!Intrinsics.areEqual(sourceName, yr.sourceName)) return false;
        if (!Intrinsics.areEqual(result, yr.result)) return false;
        return timestamp == yr.timestamp;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order with multiplier 31, using the same four fields
        // that equals compares, so equal records always hash alike.
        int i = Long.hashCode(sourceId) * 31;
        int mixed = (sourceName.hashCode() + i) * 31;
        int withResult = (result.hashCode() + mixed) * 31;
        return Long.hashCode(timestamp) + withResult;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("CompletedSync(sourceId=").append(sourceId).append(", sourceName=").append(sourceName).append(", result=").append(result)
                .append(", timestamp=");
        return sb.append(timestamp).append(")").toString();
    }
}
