/*
 * Holds one trending entry for a source as twenty-three final fields, each also exposed by a
 * getter, with value-based equals, hashCode and toString covering all of them. Six references must
 * be non-null: mediaType, providerStableKey, providerRawName, canonicalTitle, localizedTitle and
 * generationId; the rest, including the boxed year and rating, may be null. hashCode folds the
 * fields in the same declaration order that equals compares them, with 31 as the multiplier, and
 * calls hashCode directly only on the six required references.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import tv.own.owntv.core.model.MediaType;

public final class TrendingItemEntity {
    /**
     * First field in the hash fold, so it ends up multiplied by the highest power of 31.
     */
    public final long sourceId;
    public final int position;
    public final int tmdbId;
    /**
     * Compared by reference with == in equals, not through equals(); must be non-null, as hashCode
     * calls mediaType.hashCode() directly.
     */
    public final MediaType mediaType;
    public final int trendingRank;
    public final long providerItemId;
    public final String providerRemoteId;
    public final String providerStableKey;
    public final String providerRawName;
    public final String canonicalTitle;
    public final String providerLanguage;
    public final String advertisedQuality;
    public final String advertisedCapabilities;
    public final String localizedTitle;
    public final String originalTitle;
    /**
     * Boxed so it can be null; a null year adds 0 to the hash, and equals treats two nulls as
     * equal.
     */
    public final Integer year;
    public final String overview;
    public final String posterPath;
    public final String backdropPath;
    /**
     * Nullable; compared through Intrinsics.areEqual and hashed as 0 when null.
     */
    public final Double rating;
    public final String trailerKey;
    /**
     * Non-null and part of equality, so otherwise identical entries with different generationId
     * values are unequal.
     */
    public final String generationId;
    /**
     * Also compared in equals and added last in hashCode, so entries refreshed at different times
     * never compare equal.
     */
    public final long refreshedAt;

    /**
     * All six getClass() checks run before any assignment, so a null in any of them throws
     * NullPointerException before a field is set.
     */
    public TrendingItemEntity(long sourceId, int position, int tmdbId, MediaType mediaType, int trendingRank, long providerItemId, String providerRemoteId, String providerStableKey, String providerRawName, String canonicalTitle, String providerLanguage, String advertisedQuality, String advertisedCapabilities, String localizedTitle, String originalTitle, Integer year, String overview, String posterPath, String backdropPath, Double rating, String trailerKey, String generationId, long refreshedAt) {
        mediaType.getClass();
        providerStableKey.getClass();
        providerRawName.getClass();
        canonicalTitle.getClass();
        localizedTitle.getClass();
        generationId.getClass();
        this.sourceId = sourceId;
        this.position = position;
        this.tmdbId = tmdbId;
        this.mediaType = mediaType;
        this.trendingRank = trendingRank;
        this.providerItemId = providerItemId;
        this.providerRemoteId = providerRemoteId;
        this.providerStableKey = providerStableKey;
        this.providerRawName = providerRawName;
        this.canonicalTitle = canonicalTitle;
        this.providerLanguage = providerLanguage;
        this.advertisedQuality = advertisedQuality;
        this.advertisedCapabilities = advertisedCapabilities;
        this.localizedTitle = localizedTitle;
        this.originalTitle = originalTitle;
        this.year = year;
        this.overview = overview;
        this.posterPath = posterPath;
        this.backdropPath = backdropPath;
        this.rating = rating;
        this.trailerKey = trailerKey;
        this.generationId = generationId;
        this.refreshedAt = refreshedAt;
    }

    public final String getAdvertisedCapabilities() {
        return this.advertisedCapabilities;
    }

    public final String getAdvertisedQuality() {
        return this.advertisedQuality;
    }

    public final String getBackdropPath() {
        return this.backdropPath;
    }

    public final String getCanonicalTitle() {
        return this.canonicalTitle;
    }

    /**
     * Never null, because the constructor rejects a null generationId.
     */
    public final String getGenerationId() {
        return this.generationId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TrendingItemEntity)) {
            return false;
        }
        TrendingItemEntity trendingItemEntity = (TrendingItemEntity) obj;
        // Primitive fields and mediaType are checked first with ==, then each reference field with
        // the null-safe Intrinsics.areEqual; && stops at the first mismatch.
        return this.sourceId == trendingItemEntity.sourceId
            && this.position == trendingItemEntity.position
            && this.tmdbId == trendingItemEntity.tmdbId
            && this.mediaType == trendingItemEntity.mediaType
            && this.trendingRank == trendingItemEntity.trendingRank
            && this.providerItemId == trendingItemEntity.providerItemId
            && Intrinsics.areEqual(this.providerRemoteId, trendingItemEntity.providerRemoteId)
            && Intrinsics.areEqual(this.providerStableKey, trendingItemEntity.providerStableKey)
            && Intrinsics.areEqual(this.providerRawName, trendingItemEntity.providerRawName)
            && Intrinsics.areEqual(this.canonicalTitle, trendingItemEntity.canonicalTitle)
            && Intrinsics.areEqual(this.providerLanguage, trendingItemEntity.providerLanguage)
            && Intrinsics.areEqual(this.advertisedQuality, trendingItemEntity.advertisedQuality)
            && Intrinsics.areEqual(this.advertisedCapabilities, trendingItemEntity.advertisedCapabilities)
            && Intrinsics.areEqual(this.localizedTitle, trendingItemEntity.localizedTitle)
            && Intrinsics.areEqual(this.originalTitle, trendingItemEntity.originalTitle)
            && Intrinsics.areEqual(this.year, trendingItemEntity.year)
            && Intrinsics.areEqual(this.overview, trendingItemEntity.overview)
            && Intrinsics.areEqual(this.posterPath, trendingItemEntity.posterPath)
            && Intrinsics.areEqual(this.backdropPath, trendingItemEntity.backdropPath)
            && Intrinsics.areEqual(this.rating, trendingItemEntity.rating)
            && Intrinsics.areEqual(this.trailerKey, trendingItemEntity.trailerKey)
            && Intrinsics.areEqual(this.generationId, trendingItemEntity.generationId)
            && this.refreshedAt == trendingItemEntity.refreshedAt;
    }

    public final String getLocalizedTitle() {
        return this.localizedTitle;
    }

    /**
     * Never null, because the constructor rejects a null mediaType.
     */
    public final MediaType getMediaType() {
        return this.mediaType;
    }

    public final String getOriginalTitle() {
        return this.originalTitle;
    }

    public final long getProviderItemId() {
        return this.providerItemId;
    }

    @Override
    public final int hashCode() {
        // Each step multiplies the running value by 31 and adds the next field's hash. For example
        // sourceId 1 and position 2 give 1 × 31 + 2 = 33, which is then multiplied by 31 before
        // tmdbId is added.
        int providerItemHash = (Long.hashCode(this.providerItemId) + (Integer.hashCode(this.trendingRank) + (this.mediaType.hashCode() + (Integer.hashCode(this.tmdbId) + (Integer.hashCode(this.position) + Long.hashCode(this.sourceId) * 31) * 31) * 31) * 31) * 31) * 31;
        String providerRemoteId = this.providerRemoteId;
        // providerStableKey, providerRawName and canonicalTitle are non-null by the constructor,
        // so their hashCode is called directly; nullable neighbours such as providerRemoteId add 0
        // when null.
        int titleHash = (this.canonicalTitle.hashCode() + (this.providerRawName.hashCode() + (this.providerStableKey.hashCode() + (providerItemHash + (providerRemoteId != null ? providerRemoteId.hashCode() : 0)) * 31) * 31) * 31) * 31;
        String providerLanguage = this.providerLanguage;
        int hashCode = (titleHash + (providerLanguage != null ? providerLanguage.hashCode() : 0)) * 31;
        String advertisedQuality = this.advertisedQuality;
        int hashCode2 = (hashCode + (advertisedQuality != null ? advertisedQuality.hashCode() : 0)) * 31;
        String advertisedCapabilities = this.advertisedCapabilities;
        // localizedTitle is non-null and hashed directly, between advertisedCapabilities and
        // originalTitle.
        int localizedTitleHash = (this.localizedTitle.hashCode() + (hashCode2 + (advertisedCapabilities != null ? advertisedCapabilities.hashCode() : 0)) * 31) * 31;
        String originalTitle = this.originalTitle;
        int hashCode3 = (localizedTitleHash + (originalTitle != null ? originalTitle.hashCode() : 0)) * 31;
        Integer year = this.year;
        int hashCode4 = (hashCode3 + (year != null ? year.hashCode() : 0)) * 31;
        String overview = this.overview;
        int hashCode5 = (hashCode4 + (overview != null ? overview.hashCode() : 0)) * 31;
        String posterPath = this.posterPath;
        int hashCode6 = (hashCode5 + (posterPath != null ? posterPath.hashCode() : 0)) * 31;
        String backdropPath = this.backdropPath;
        int hashCode7 = (hashCode6 + (backdropPath != null ? backdropPath.hashCode() : 0)) * 31;
        Double rating = this.rating;
        int hashCode8 = (hashCode7 + (rating != null ? rating.hashCode() : 0)) * 31;
        String trailerKey = this.trailerKey;
        // generationId is folded before refreshedAt, and refreshedAt is added without a final
        // multiply; int overflow wraps without error.
        return Long.hashCode(this.refreshedAt) + (this.generationId.hashCode() + (hashCode8 + (trailerKey != null ? trailerKey.hashCode() : 0)) * 31) * 31;
    }

    public final String getOverview() {
        return this.overview;
    }

    public final int getPosition() {
        return this.position;
    }

    public final String getPosterPath() {
        return this.posterPath;
    }

    public final String getProviderLanguage() {
        return this.providerLanguage;
    }

    public final String getProviderRawName() {
        return this.providerRawName;
    }

    public final String getProviderRemoteId() {
        return this.providerRemoteId;
    }

    public final String getProviderStableKey() {
        return this.providerStableKey;
    }

    public final Double getRating() {
        return this.rating;
    }

    public final long getRefreshedAt() {
        return this.refreshedAt;
    }

    public final long getSourceId() {
        return this.sourceId;
    }

    public final int getTmdbId() {
        return this.tmdbId;
    }

    /**
     * Prints all twenty-three fields in declaration order as name=value pairs inside
     * TrendingItemEntity(...); StringBuilder.append writes a null reference as the text null.
     */
    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("TrendingItemEntity(sourceId=");
        builder.append(this.sourceId);
        builder.append(", position=");
        builder.append(this.position);
        builder.append(", tmdbId=");
        builder.append(this.tmdbId);
        builder.append(", mediaType=");
        builder.append(this.mediaType);
        builder.append(", trendingRank=");
        builder.append(this.trendingRank);
        builder.append(", providerItemId=");
        builder.append(this.providerItemId);
        builder.append(", providerRemoteId=");
        builder.append(this.providerRemoteId);
        builder.append(", providerStableKey=").append(this.providerStableKey).append(", providerRawName=").append(this.providerRawName);
        builder.append(", canonicalTitle=").append(this.canonicalTitle).append(", providerLanguage=").append(this.providerLanguage);
        builder.append(", advertisedQuality=").append(this.advertisedQuality).append(", advertisedCapabilities=").append(this.advertisedCapabilities);
        builder.append(", localizedTitle=").append(this.localizedTitle).append(", originalTitle=").append(this.originalTitle);
        builder.append(", year=");
        builder.append(this.year);
        builder.append(", overview=");
        builder.append(this.overview);
        builder.append(", posterPath=").append(this.posterPath).append(", backdropPath=").append(this.backdropPath);
        // StringBuilder.append returns the same builder, so tail and builder refer to one object.
        StringBuilder tail = builder.append(", rating=").append(this.rating).append(", trailerKey=").append(this.trailerKey)
                .append(", generationId=").append(this.generationId).append(", refreshedAt=");
        return tail.append(this.refreshedAt).append(")").toString();
    }

    public final String getTrailerKey() {
        return this.trailerKey;
    }

    public final int getTrendingRank() {
        return this.trendingRank;
    }

    /**
     * Returns null when no year was given to the constructor.
     */
    public final Integer getYear() {
        return this.year;
    }
}
