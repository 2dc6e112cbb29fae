/*
 * Describes one trending snapshot for a source: its status, metadata language, refresh,
 * candidate-fetch and last-attempt timestamps, generation id, item counts, last attempt status and
 * an optional failure stage. The main constructor requires the four reference fields other than
 * failureStage to be non-null. The mask constructor fills defaults before delegating to it.
 * equals, hashCode and toString all cover the same eleven fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import tv.own.owntv.core.database.entity.TrendingAttemptStatus;
import tv.own.owntv.core.database.entity.TrendingSnapshotStatus;

public final class TrendingSnapshotEntity {

    public final long sourceId;
    public final TrendingSnapshotStatus status;
    public final String metadataLanguage;
    public final long refreshedAt;
    public final long candidateFetchedAt;
    public final String generationId;
    public final int itemCount;
    public final int matchedItemCount;
    public final long lastAttemptAt;
    public final TrendingAttemptStatus lastAttemptStatus;
    /**
     * This is the only reference field allowed to be null.
     */
    public final String failureStage;

    public final long getCandidateFetchedAt() {
        return candidateFetchedAt;
    }

    public final String getFailureStage() {
        return failureStage;
    }

    public final String getGenerationId() {
        return generationId;
    }

    public final int getItemCount() {
        return itemCount;
    }

    public final long getLastAttemptAt() {
        return lastAttemptAt;
    }

    public final TrendingAttemptStatus getLastAttemptStatus() {
        return lastAttemptStatus;
    }

    public final int getMatchedItemCount() {
        return matchedItemCount;
    }

    public final String getMetadataLanguage() {
        return metadataLanguage;
    }

    public final long getRefreshedAt() {
        return refreshedAt;
    }

    public final long getSourceId() {
        return sourceId;
    }

    public final TrendingSnapshotStatus getStatus() {
        return status;
    }

    public TrendingSnapshotEntity(long sourceId, TrendingSnapshotStatus status, String metadataLanguage, long refreshedAt, long candidateFetchedAt, String generationId, int itemCount, int matchedItemCount, long lastAttemptAt, TrendingAttemptStatus lastAttemptStatus, String str) {
        // Each getClass() call throws NullPointerException on a null argument before any field is
        // assigned; failureStage is not checked.
        status.getClass();
        metadataLanguage.getClass();
        generationId.getClass();
        lastAttemptStatus.getClass();
        this.sourceId = sourceId;
        this.status = status;
        this.metadataLanguage = metadataLanguage;
        this.refreshedAt = refreshedAt;
        this.candidateFetchedAt = candidateFetchedAt;
        this.generationId = generationId;
        this.itemCount = itemCount;
        this.matchedItemCount = matchedItemCount;
        this.lastAttemptAt = lastAttemptAt;
        this.lastAttemptStatus = lastAttemptStatus;
        this.failureStage = str;
    }

    // Bits in the mask select defaults: 0x80 matchedItemCount, 0x400 failureStage
    public TrendingSnapshotEntity(long j, TrendingSnapshotStatus trendingSnapshotStatus, String str, long j2, long j3, String str2, int i, int i2, long j4, TrendingAttemptStatus trendingAttemptStatus, String str3, int i3) {
        // For example, a mask of 0x480 forces matchedItemCount to 0 and failureStage to null,
        // whatever values were passed; every other bit is ignored, and a mask of 0 keeps all
        // arguments.
        this(j, trendingSnapshotStatus, str, j2, j3, str2, i, (i3 & 128) != 0 ? 0 : i2, j4, trendingAttemptStatus, (i3 & 1024) != 0 ? null : str3);
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        // Enum fields compare by identity, and the string fields through Intrinsics.areEqual. Any field
        // added here must also go into hashCode.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TrendingSnapshotEntity)) {
            return false;
        }
        TrendingSnapshotEntity trendingSnapshotEntity = (TrendingSnapshotEntity) obj;
        if (this.sourceId != trendingSnapshotEntity.sourceId) {
            return false;
        }
        if (this.status != trendingSnapshotEntity.status) {
            return false;
        }
        if (!Intrinsics.areEqual(this.metadataLanguage, trendingSnapshotEntity.metadataLanguage)) {
            return false;
        }
        if (this.refreshedAt != trendingSnapshotEntity.refreshedAt) {
            return false;
        }
        if (this.candidateFetchedAt != trendingSnapshotEntity.candidateFetchedAt) {
            return false;
        }
        if (!Intrinsics.areEqual(this.generationId, trendingSnapshotEntity.generationId)) {
            return false;
        }
        if (this.itemCount != trendingSnapshotEntity.itemCount) {
            return false;
        }
        if (this.matchedItemCount != trendingSnapshotEntity.matchedItemCount) {
            return false;
        }
        if (this.lastAttemptAt != trendingSnapshotEntity.lastAttemptAt) {
            return false;
        }
        if (this.lastAttemptStatus != trendingSnapshotEntity.lastAttemptStatus) {
            return false;
        }
        // Null is accepted on either side, and two nulls count as equal.
        return Intrinsics.areEqual(this.failureStage, trendingSnapshotEntity.failureStage);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Horner-style fold starting from sourceId: each step multiplies the running value by 31,
        // then adds the next field's hash, through lastAttemptStatus. The four non-null reference
        // fields call hashCode directly because the constructor guarantees them non-null. The
        // total is multiplied by 31 once more before failureStage is added, with null contributing
        // 0.
        int iB = ((Long.hashCode(this.lastAttemptAt) + (Integer.hashCode(this.matchedItemCount) + (Integer.hashCode(this.itemCount) + (this.generationId.hashCode() + (Long.hashCode(this.candidateFetchedAt) + (Long.hashCode(this.refreshedAt) + (this.metadataLanguage.hashCode() + (this.status.hashCode() + (Long.hashCode(this.sourceId) * 31)) * 31) * 31) * 31) * 31) * 31) * 31) * 31) * 31 + this.lastAttemptStatus.hashCode()) * 31;
        String str = this.failureStage;
        return iB + (str == null ? 0 : str.hashCode());
    }

    @Override // java.lang.Object
    public final String toString() {
        StringBuilder sb = new StringBuilder("TrendingSnapshotEntity(sourceId=");
        sb.append(this.sourceId);
        sb.append(", status=");
        sb.append(this.status);
        sb.append(", metadataLanguage=");
        sb.append(this.metadataLanguage);
        sb.append(", refreshedAt=");
        sb.append(this.refreshedAt);
        // The chained appends produce the same output as separate calls.
        sb.append(", candidateFetchedAt=").append(this.candidateFetchedAt).append(", generationId=");
        sb.append(this.generationId);
        sb.append(", itemCount=");
        sb.append(this.itemCount);
        sb.append(", matchedItemCount=");
        sb.append(this.matchedItemCount);
        sb.append(", lastAttemptAt=");
        sb.append(this.lastAttemptAt);
        sb.append(", lastAttemptStatus=");
        sb.append(this.lastAttemptStatus);
        sb.append(", failureStage=");
        // A null failureStage prints as "null".
        sb.append(this.failureStage);
        sb.append(")");
        return sb.toString();
    }
}
