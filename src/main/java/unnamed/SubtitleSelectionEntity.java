/*
 * Record of a subtitle choice for one profile and content key: an optional cache id, an off flag
 * and an update time. It has plain getters and value-based equality, hashing and text form over
 * all five fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class SubtitleSelectionEntity {
    public final long profileId;
    public final String contentKey;
    public final Long cacheId;
    public final boolean off;
    public final long updatedAt;

    /**
     * Nothing is null-checked: contentKey and cacheId are stored as given.
     */
    public SubtitleSelectionEntity(final long profileId, final String contentKey, final Long cacheId, final boolean off, final long updatedAt) {
        this.profileId = profileId;
        this.contentKey = contentKey;
        this.cacheId = cacheId;
        this.off = off;
        this.updatedAt = updatedAt;
    }

    public final Long getCacheId() {
        return cacheId;
    }

    public final String getContentKey() {
        return contentKey;
    }

    public final boolean isOff() {
        return off;
    }

    public final long getProfileId() {
        return profileId;
    }

    public final long getUpdatedAt() {
        return updatedAt;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) return true;
        if (!(o instanceof SubtitleSelectionEntity)) return false;

        final SubtitleSelectionEntity yp = (SubtitleSelectionEntity) o;
        if (profileId != yp.profileId) return false;
        // contentKey and cacheId may be null, so they are compared through Intrinsics.areEqual.
        if (!Intrinsics.areEqual(contentKey, yp.contentKey)) return false;
        if (!Intrinsics.areEqual(cacheId, yp.cacheId)) return false;
        // The flag and the update time must also match, so two selections that differ only in
        // updatedAt are not equal.
        return off == yp.off && updatedAt == yp.updatedAt;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order with multiplier 31. The string and boolean steps
        // go through DataClassFormat.hash, and a null cacheId contributes 0.
        int i = Long.hashCode(profileId) * 31;
        int mixed = DataClassFormat.hash(contentKey, i, 31);
        Long cacheId = this.cacheId;
        int withOff = DataClassFormat.hash((mixed + (cacheId == null ? 0 : cacheId.hashCode())) * 31, 31, off);
        return Long.hashCode(updatedAt) + withOff;
    }

    @Override
    public final String toString() {
        // Writes the fields in declaration order. A null cacheId is appended by StringBuilder as
        // the text null.
        return DataClassFormat.finish(DataClassFormat.start("SubtitleSelectionEntity(profileId=", profileId, ", contentKey=", contentKey).append(", cacheId=").append(cacheId)
                .append(", off=").append(off), ", updatedAt=", updatedAt, ")");
    }
}
