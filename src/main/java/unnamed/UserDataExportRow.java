/*
 * Immutable row of thirteen fields with value equality, hashing and a readable toString. The
 * constructor rejects a null mediaType. The string and Integer fields may be null, and equals,
 * hashCode and toString all handle null for them.
 */
package unnamed;

import java.util.Objects;

import tv.own.owntv.core.model.MediaType;

public final class UserDataExportRow {
    public final long profileId;
    /**
     * Never null, because the constructor checks it with requireNonNull. hashCode relies on this
     * and calls hashCode on it directly.
     */
    public final MediaType mediaType;
    public final long itemId;
    public final long sourceId;
    /**
     * This field and the three after it are nullable strings, and equals compares them with
     * null-safe equality.
     */
    public final String remoteId;
    public final String name;
    public final String seriesRemoteId;
    public final String seriesName;
    /**
     * Both number fields are boxed Integers and may be null, in which case each contributes 0 to
     * the hash.
     */
    public final Integer seasonNumber;
    public final Integer episodeNumber;
    public final long at;
    public final long positionMs;
    public final long durationMs;

    public UserDataExportRow(long profileId, MediaType mediaType, long itemId, long sourceId, String remoteId, String name, String seriesRemoteId, String seriesName, Integer seasonNumber, Integer episodeNumber, long at, long positionMs, long durationMs) {
        // A null mediaType throws NullPointerException with the message "mediaType" before any
        // field is assigned.
        Objects.requireNonNull(mediaType, "mediaType");
        this.profileId = profileId;
        this.mediaType = mediaType;
        this.itemId = itemId;
        this.sourceId = sourceId;
        this.remoteId = remoteId;
        this.name = name;
        this.seriesRemoteId = seriesRemoteId;
        this.seriesName = seriesName;
        this.seasonNumber = seasonNumber;
        this.episodeNumber = episodeNumber;
        this.at = at;
        this.positionMs = positionMs;
        this.durationMs = durationMs;
    }

    public final long getAt() {
        return this.at;
    }

    public final long getDurationMs() {
        return this.durationMs;
    }

    /**
     * May return null.
     */
    public final Integer getEpisodeNumber() {
        return this.episodeNumber;
    }

    public final long getItemId() {
        return this.itemId;
    }

    public final MediaType getMediaType() {
        return this.mediaType;
    }

    public final String getName() {
        return this.name;
    }

    public final long getPositionMs() {
        return this.positionMs;
    }

    public final long getProfileId() {
        return this.profileId;
    }

    public final String getRemoteId() {
        return this.remoteId;
    }

    /**
     * May return null.
     */
    public final Integer getSeasonNumber() {
        return this.seasonNumber;
    }

    public final String getSeriesName() {
        return this.seriesName;
    }

    public final String getSeriesRemoteId() {
        return this.seriesRemoteId;
    }

    public final long getSourceId() {
        return this.sourceId;
    }

    /**
     * Every field takes part, compared in declaration order. The longs use ==, and mediaType uses
     * reference comparison, which works for enum constants. The nullable fields use areEqual,
     * which treats two nulls as equal.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UserDataExportRow)) {
            return false;
        }
        UserDataExportRow userDataExportRow = (UserDataExportRow) obj;
        return this.profileId == userDataExportRow.profileId && this.mediaType == userDataExportRow.mediaType && this.itemId == userDataExportRow.itemId && this.sourceId == userDataExportRow.sourceId && kotlin.jvm.internal.Intrinsics.areEqual(this.remoteId, userDataExportRow.remoteId) && kotlin.jvm.internal.Intrinsics.areEqual(this.name, userDataExportRow.name) && kotlin.jvm.internal.Intrinsics.areEqual(this.seriesRemoteId, userDataExportRow.seriesRemoteId) && kotlin.jvm.internal.Intrinsics.areEqual(this.seriesName, userDataExportRow.seriesName) && kotlin.jvm.internal.Intrinsics.areEqual(this.seasonNumber, userDataExportRow.seasonNumber) && kotlin.jvm.internal.Intrinsics.areEqual(this.episodeNumber, userDataExportRow.episodeNumber) && this.at == userDataExportRow.at && this.positionMs == userDataExportRow.positionMs && this.durationMs == userDataExportRow.durationMs;
    }

    /**
     * Folds each field into the result with a multiplier of 31, in the same order equals checks
     * them, with nulls counting as 0. Equal rows therefore always hash alike. For example, with
     * profileId 1 the first step gives (mediaType.hashCode() + 1 * 31) * 31, because
     * Long.hashCode(1) is 1.
     */
    public final int hashCode() {
        int result = (this.mediaType.hashCode() + Long.hashCode(this.profileId) * 31) * 31;
        result = (Long.hashCode(this.itemId) + result) * 31;
        result = (Long.hashCode(this.sourceId) + result) * 31;
        String str = this.remoteId;
        int iHashCode = (result + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.name;
        int iHashCode2 = (iHashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.seriesRemoteId;
        int iHashCode3 = (iHashCode2 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.seriesName;
        int iHashCode4 = (iHashCode3 + (str4 == null ? 0 : str4.hashCode())) * 31;
        Integer num = this.seasonNumber;
        int iHashCode5 = (iHashCode4 + (num == null ? 0 : num.hashCode())) * 31;
        Integer num2 = this.episodeNumber;
        // The last four terms are nested inline: episodeNumber, then at, positionMs and
        // durationMs, each step multiplying the running total by 31 before the next field is
        // added.
        return Long.hashCode(this.durationMs) + ((Long.hashCode(this.positionMs) + ((Long.hashCode(this.at) + ((iHashCode5 + (num2 != null ? num2.hashCode() : 0)) * 31)) * 31)) * 31);
    }

    /**
     * Produces "UserDataExportRow(profileId=..., mediaType=..., ..., durationMs=...)" with the
     * fields in declaration order. A null string or number field appears as the text null.
     */
    public final String toString() {
        long j = this.profileId;
        MediaType mediaType = this.mediaType;
        long j2 = this.itemId;
        long j3 = this.sourceId;
        String str = this.remoteId;
        String str2 = this.name;
        String str3 = this.seriesRemoteId;
        String str4 = this.seriesName;
        Integer num = this.seasonNumber;
        Integer num2 = this.episodeNumber;
        long j4 = this.at;
        long j5 = this.positionMs;
        long j6 = this.durationMs;
        StringBuilder sb = new StringBuilder("UserDataExportRow(profileId=");
        sb.append(j);
        sb.append(", mediaType=");
        sb.append(mediaType);
        sb.append(", itemId=");
        sb.append(j2);
        sb.append(", sourceId=");
        sb.append(j3);
        sb.append(", remoteId=");
        sb.append(str);
        sb.append(", name=");
        sb.append(str2);
        sb.append(", seriesRemoteId=");
        sb.append(str3);
        sb.append(", seriesName=");
        sb.append(str4);
        sb.append(", seasonNumber=");
        sb.append(num);
        sb.append(", episodeNumber=");
        sb.append(num2);
        sb.append(", at=");
        sb.append(j4);
        sb.append(", positionMs=");
        sb.append(j5);
        sb.append(", durationMs=");
        sb.append(j6);
        sb.append(")");
        return sb.toString();
    }
}
