/*
 * Holds one progress entry: profile, media type and item ids, position and duration in
 * milliseconds, an id and a stored time. equals, hashCode and toString all cover the seven fields
 * in declaration order, so entries differing only in id or updatedAt are unequal.
 */
package unnamed;

import tv.own.owntv.core.model.MediaType;

public final class PlaybackProgress {
    public final long id;
    public final long profileId;
    public final MediaType mediaType;
    public final long itemId;
    public final long positionMs;
    public final long durationMs;
    public final long updatedAt;

    public PlaybackProgress(long id, long profileId, MediaType mediaType, long itemId, long positionMs, long durationMs, long updatedAt) {
        super();

        // Rejects a null mediaType with a NullPointerException, which also keeps the
        // mediaType.hashCode() call in hashCode from failing.
        mediaType.getClass();
        this.id = id;
        this.profileId = profileId;
        this.mediaType = mediaType;
        this.itemId = itemId;
        this.positionMs = positionMs;
        this.durationMs = durationMs;
        this.updatedAt = updatedAt;
    }

    // Bit 0x40 of defaultsMask marks updatedAt as omitted; it then takes the current time.
    public PlaybackProgress(long profileId, MediaType mediaType, long itemId, long positionMs, long durationMs, long updatedAt, int defaultsMask) {
        // Always gives id 0, and only bit 64 of defaultsMask is tested. Example: a mask of 64 or
        // 65 takes System.currentTimeMillis(), while 0 or 63 keeps the passed updatedAt.
        this(0, profileId, mediaType, itemId, positionMs, durationMs, (defaultsMask & 64) != 0 ? System.currentTimeMillis() : updatedAt);
    }

    public final long getDurationMs() {
        return this.durationMs;
    }

    public final long getId() {
        return this.id;
    }

    public final long getItemId() {
        return this.itemId;
    }

    public final MediaType getMediaType() {
        return this.mediaType;
    }

    public final long getPositionMs() {
        return this.positionMs;
    }

    public final long getProfileId() {
        return this.profileId;
    }

    public final long getUpdatedAt() {
        return this.updatedAt;
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }

        if(!(other instanceof PlaybackProgress)) {
            return false;
        }

        PlaybackProgress progress = (PlaybackProgress) other;

        if(this.id != progress.id) {
            return false;
        }

        if(this.profileId != progress.profileId) {
            return false;
        }

        // mediaType is compared by reference with !=, not with equals.
        if(this.mediaType != progress.mediaType) {
            return false;
        }

        if(this.itemId != progress.itemId) {
            return false;
        }

        if(this.positionMs != progress.positionMs) {
            return false;
        }

        if(this.durationMs != progress.durationMs) {
            return false;
        }

        return this.updatedAt == progress.updatedAt;
    }

    @Override
    public final int hashCode() {
        // Folds fields in the same order equals checks them, starting from the id hash times 31
        // and passing 31 to each DataClassFormat.hash step; the updatedAt hash is added last with
        // no multiplier.
        int idHash = Long.hashCode(this.id) * 31;
        int profileHash = DataClassFormat.hash(this.profileId, idHash, 31);
        int mediaTypeHash = (this.mediaType.hashCode() + profileHash) * 31;
        int itemHash = DataClassFormat.hash(this.itemId, mediaTypeHash, 31);
        int positionHash = DataClassFormat.hash(this.positionMs, itemHash, 31);
        int durationHash = DataClassFormat.hash(this.durationMs, positionHash, 31);
        return Long.hashCode(this.updatedAt) + durationHash;
    }

    @Override
    public final String toString() {
        // The text is labelled PlaybackProgressEntity rather than the class name, for example
        // PlaybackProgressEntity(id=0, profileId=2, mediaType=..., ...).
        StringBuilder v0 = DataClassFormat.start(this.id, "PlaybackProgressEntity(id=", ", profileId=");
        v0.append(this.profileId);
        v0.append(", mediaType=");
        v0.append(this.mediaType);
        DataClassFormat.append(v0, ", itemId=", this.itemId, ", positionMs=");
        v0.append(this.positionMs);
        DataClassFormat.append(v0, ", durationMs=", this.durationMs, ", updatedAt=");
        return DataClassFormat.finish(v0, this.updatedAt, ")");
    }
}
