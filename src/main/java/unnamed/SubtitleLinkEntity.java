/*
 * Immutable record of a profile id, content key, cache id, media type, title and time added. The
 * constructor rejects null strings, so equals, hashCode and toString can use them directly.
 * Equality compares all six fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class SubtitleLinkEntity {
    public final long addedAt;
    public final long cacheId;
    public final String contentKey;
    public final String contentTitle;
    public final String mediaType;
    public final long profileId;

    public SubtitleLinkEntity(long profileId, String contentKey, long cacheId, String mediaType, String contentTitle, long addedAt) {
        // Throws NullPointerException for a null contentKey, mediaType or contentTitle before any
        // field is set.
        contentKey.getClass();
        mediaType.getClass();
        contentTitle.getClass();
        this.profileId = profileId;
        this.contentKey = contentKey;
        this.cacheId = cacheId;
        this.mediaType = mediaType;
        this.contentTitle = contentTitle;
        this.addedAt = addedAt;
    }

    public final long getAddedAt() {
        return this.addedAt;
    }

    public final long getCacheId() {
        return this.cacheId;
    }

    public final String getContentKey() {
        return this.contentKey;
    }

    public final String getContentTitle() {
        return this.contentTitle;
    }

    public final String getMediaType() {
        return this.mediaType;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SubtitleLinkEntity)) {
            return false;
        }
        SubtitleLinkEntity subtitleLinkEntity = (SubtitleLinkEntity) other;
        // The long fields are compared with == and the strings by value; all six must match.
        return this.profileId == subtitleLinkEntity.profileId && Intrinsics.areEqual(this.contentKey, subtitleLinkEntity.contentKey) && this.cacheId == subtitleLinkEntity.cacheId && Intrinsics.areEqual(this.mediaType, subtitleLinkEntity.mediaType) && Intrinsics.areEqual(this.contentTitle, subtitleLinkEntity.contentTitle) && this.addedAt == subtitleLinkEntity.addedAt;
    }

    public final long getProfileId() {
        return this.profileId;
    }

    public final int hashCode() {
        // Hashes the fields in constructor order through DataClassFormat.hash with multiplier 31,
        // adding addedAt last, so every field that equals uses also feeds the hash.
        return Long.hashCode(this.addedAt) + DataClassFormat.hash(this.contentTitle, DataClassFormat.hash(this.mediaType, DataClassFormat.hash(this.cacheId, DataClassFormat.hash(this.contentKey, Long.hashCode(this.profileId) * 31, 31), 31), 31), 31);
    }

    public final String toString() {
        // Produces SubtitleLinkEntity(profileId=..., contentKey=..., cacheId=..., mediaType=...,
        // contentTitle=..., addedAt=...) by chaining the DataClassFormat helpers on one builder.
        StringBuilder sb = DataClassFormat.start("SubtitleLinkEntity(profileId=", this.profileId, ", contentKey=", this.contentKey);
        DataClassFormat.append(sb, ", cacheId=", this.cacheId, ", mediaType=");
        DataClassFormat.append(sb, this.mediaType, ", contentTitle=", this.contentTitle, ", addedAt=");
        return DataClassFormat.finish(sb, this.addedAt, ")");
    }
}
