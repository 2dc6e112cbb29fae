/*
 * Immutable record of a subtitle timing offset in milliseconds for one profile, content key and
 * subtitle key, stamped with an update time, with data-class style getters, equality, hashing and
 * text form.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class SubtitleTimingEntity {
    public final String contentKey;
    public final int offsetMs;
    public final long profileId;
    public final String subtitleKey;
    public final long updatedAt;

    public SubtitleTimingEntity(long profileId, String contentKey, String subtitleKey, int offsetMs, long updatedAt) {
        // The two key strings are null-checked up front; the numeric fields have no range checks,
        // so offsetMs can be negative.
        contentKey.getClass();
        subtitleKey.getClass();
        this.profileId = profileId;
        this.contentKey = contentKey;
        this.subtitleKey = subtitleKey;
        this.offsetMs = offsetMs;
        this.updatedAt = updatedAt;
    }

    public final String getContentKey() {
        return this.contentKey;
    }

    public final int getOffsetMs() {
        return this.offsetMs;
    }

    public final long getProfileId() {
        return this.profileId;
    }

    public final String getSubtitleKey() {
        return this.subtitleKey;
    }

    public final long getUpdatedAt() {
        return this.updatedAt;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SubtitleTimingEntity)) {
            return false;
        }
        SubtitleTimingEntity subtitleTimingEntity = (SubtitleTimingEntity) obj;
        // All five fields must match, updatedAt included, so the same offset saved at two
        // different times compares unequal.
        if (this.profileId != subtitleTimingEntity.profileId || !Intrinsics.areEqual(this.contentKey, subtitleTimingEntity.contentKey) || !Intrinsics.areEqual(this.subtitleKey, subtitleTimingEntity.subtitleKey) || this.offsetMs != subtitleTimingEntity.offsetMs || this.updatedAt != subtitleTimingEntity.updatedAt) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Folds profileId, contentKey, subtitleKey and offsetMs in that order through
        // DataClassFormat.hash, passing 31 each time, then adds the hash of updatedAt.
        return Long.hashCode(this.updatedAt) + DataClassFormat.hash(this.offsetMs, DataClassFormat.hash(this.subtitleKey, DataClassFormat.hash(this.contentKey, Long.hashCode(this.profileId) * 31, 31), 31), 31);
    }

    public final String toString() {
        // DataClassFormat.start and finish supply the profileId, contentKey and updatedAt parts
        // around the appends here.
        StringBuilder sb = DataClassFormat.start("SubtitleTimingEntity(profileId=", this.profileId, ", contentKey=", this.contentKey);
        sb.append(", subtitleKey=");
        sb.append(this.subtitleKey);
        sb.append(", offsetMs=");
        sb.append(this.offsetMs);
        return DataClassFormat.finish(sb, ", updatedAt=", this.updatedAt, ")");
    }
}
