/*
 * Immutable row holding one series' sort preferences for a profile: whether seasons and episodes
 * are listed in descending order, plus the series id, source id, remote id and name that identify
 * the series. equals compares all seven fields, and hashCode folds the same fields in the same
 * order, so equal rows produce equal hashes. toString labels the row SeriesSortOrderExportRow.
 */
package unnamed;

public final class SeriesSortOrderRow {
    public final long profileId;
    public final long seriesId;
    public final boolean seasonsDescending;
    public final boolean episodesDescending;
    public final long sourceId;
    public final String remoteId;
    public final String name;

    /**
     * No values are checked here; a null remoteId or name is accepted, and equals and hashCode
     * both handle null.
     */
    public SeriesSortOrderRow(long profileId, long seriesId, boolean seasonsDescending, boolean episodesDescending, long sourceId, String remoteId, String name) {
        this.profileId = profileId;
        this.seriesId = seriesId;
        this.seasonsDescending = seasonsDescending;
        this.episodesDescending = episodesDescending;
        this.sourceId = sourceId;
        this.remoteId = remoteId;
        this.name = name;
    }

    public final boolean isEpisodesDescending() {
        return this.episodesDescending;
    }

    public final String getName() {
        return this.name;
    }

    public final long getProfileId() {
        return this.profileId;
    }

    public final String getRemoteId() {
        return this.remoteId;
    }

    public final boolean isSeasonsDescending() {
        return this.seasonsDescending;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SeriesSortOrderRow)) {
            return false;
        }
        SeriesSortOrderRow seriesSortOrderRow = (SeriesSortOrderRow) other;
        // The five primitive fields are compared first, and the string comparisons run only if all
        // of them match.
        if (this.profileId != seriesSortOrderRow.profileId) {
            return false;
        }
        if (this.seriesId != seriesSortOrderRow.seriesId) {
            return false;
        }
        if (this.seasonsDescending != seriesSortOrderRow.seasonsDescending) {
            return false;
        }
        if (this.episodesDescending != seriesSortOrderRow.episodesDescending) {
            return false;
        }
        if (this.sourceId != seriesSortOrderRow.sourceId) {
            return false;
        }
        // areEqual treats two nulls as equal, so rows with a null remoteId or name can still be
        // equal.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.remoteId, seriesSortOrderRow.remoteId)) {
            return false;
        }
        return kotlin.jvm.internal.Intrinsics.areEqual(this.name, seriesSortOrderRow.name);
    }

    public final long getSeriesId() {
        return this.seriesId;
    }

    public final long getSourceId() {
        return this.sourceId;
    }

    @Override
    public final int hashCode() {
        // The profile hash is multiplied by 31 first, and the Hashing helpers then fold seriesId,
        // the two flags and sourceId in turn, each receiving the running value and the multiplier
        // 31.
        int profileHash = Long.hashCode(this.profileId) * 31;
        int flagsHash = Hashing.mixBoolean(Hashing.mixBoolean(Hashing.mixLong(this.seriesId, profileHash, 31), 31, this.seasonsDescending), 31, this.episodesDescending);
        int sourceHash = Hashing.mixLong(this.sourceId, flagsHash, 31);
        String str = this.remoteId;
        // A null remoteId adds 0, and the running sum is multiplied by 31 before name is added.
        int remoteHash = (sourceHash + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.name;
        // A null name adds 0, which keeps the hash consistent with the null-tolerant equals.
        return remoteHash + (str2 != null ? str2.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "SeriesSortOrderExportRow(profileId=" + this.profileId + ", seriesId=" + this.seriesId + ", seasonsDescending=" + this.seasonsDescending + ", episodesDescending=" + this.episodesDescending + ", sourceId=" + this.sourceId + ", remoteId=" + this.remoteId + ", name=" + this.name + ")";
    }
}
