/*
 * Immutable record of one cached title's metadata, with value-based equals, hashCode and toString
 * over all seventeen fields in declaration order. Every argument is stored as given, and the mask
 * constructor can null the last two. key, type and title are dereferenced directly in hashCode, so
 * they must be non-null for hashing. Every other reference field may be null.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class MetadataCacheEntity {
    /**
     * A null key would throw in hashCode.
     */
    public final String key;
    /**
     * Primitive, so it is always present, and equals compares it with ==.
     */
    public final int tmdbId;
    /**
     * Nullable: hashCode adds 0 for null, and equals treats two nulls as equal; the other nullable
     * fields follow the same pattern.
     */
    public final String imdbId;
    public final String type;
    public final String title;
    /**
     * Boxed, so a missing year can be null.
     */
    public final Integer year;
    public final String overview;
    public final String posterPath;
    public final String backdropPath;
    /**
     * Compared through Double.equals, so NaN equals NaN and 0.0 differs from -0.0.
     */
    public final Double rating;
    public final String genresJson;
    public final String castJson;
    public final String trailerKey;
    public final String logoPath;
    /**
     * Part of equality, so two copies of a title that differ only in updatedAt are unequal.
     */
    public final long updatedAt;
    public final String airDate;
    /**
     * This and airDate are the only fields the mask constructor can replace with null.
     */
    public final String originalLanguage;

    /**
     * Stores each argument as passed, with no validation.
     */
    public MetadataCacheEntity(final String key, final int tmdbId, final String imdbId, final String type, final String title, final Integer year, final String overview, final String posterPath, final String backdropPath, final Double rating, final String genresJson, final String castJson, final String trailerKey, final String logoPath, final long updatedAt, final String airDate, final String originalLanguage) {
        this.key = key;
        this.tmdbId = tmdbId;
        this.imdbId = imdbId;
        this.type = type;
        this.title = title;
        this.year = year;
        this.overview = overview;
        this.posterPath = posterPath;
        this.backdropPath = backdropPath;
        this.rating = rating;
        this.genresJson = genresJson;
        this.castJson = castJson;
        this.trailerKey = trailerKey;
        this.logoPath = logoPath;
        this.updatedAt = updatedAt;
        this.airDate = airDate;
        this.originalLanguage = originalLanguage;
    }

    // Defaults constructor: bit 0x8000 drops airDate, bit 0x10000 drops originalLanguage.
    public MetadataCacheEntity(final String key, final int tmdbId, final String imdbId, final String type, final String title, final Integer year, final String overview, final String posterPath, final String backdropPath, final Double rating, final String genresJson, final String castJson, final String trailerKey, final String logoPath, final long updatedAt, final String airDate, final String originalLanguage, final int defaultMask) {
        // For example, defaultMask 0x18000 nulls both fields, 0x8000 alone keeps originalLanguage,
        // and any other bits have no effect.
        this(key, tmdbId, imdbId, type, title, year, overview, posterPath, backdropPath, rating, genresJson, castJson, trailerKey, logoPath, updatedAt, ((defaultMask & 0x8000) != 0x0) ? null : airDate, ((defaultMask & 0x10000) != 0x0) ? null : originalLanguage);
    }

    public final String getKey() {
        return this.key;
    }

    public final int getTmdbId() {
        return this.tmdbId;
    }

    public final String getImdbId() {
        return this.imdbId;
    }

    public final String getType() {
        return this.type;
    }

    public final String getTitle() {
        return this.title;
    }

    public final Integer getYear() {
        return this.year;
    }

    public final String getOverview() {
        return this.overview;
    }

    public final String getPosterPath() {
        return this.posterPath;
    }

    public final String getBackdropPath() {
        return this.backdropPath;
    }

    public final Double getRating() {
        return this.rating;
    }

    public final String getGenresJson() {
        return this.genresJson;
    }

    public final String getCastJson() {
        return this.castJson;
    }

    public final String getTrailerKey() {
        return this.trailerKey;
    }

    public final String getLogoPath() {
        return this.logoPath;
    }

    public final long getUpdatedAt() {
        return this.updatedAt;
    }

    public final String getAirDate() {
        return this.airDate;
    }

    public final String getOriginalLanguage() {
        return this.originalLanguage;
    }

    @Override
    public int hashCode() {
        // Folds each field in declaration order with multiplier 31, a null field adding 0.
        // Overflow wraps, which changes only the value, not the contract.
        int n = this.key.hashCode();
        n = n * 31 + Integer.hashCode(this.tmdbId);
        n = n * 31 + ((this.imdbId == null) ? 0 : this.imdbId.hashCode());
        n = n * 31 + this.type.hashCode();
        n = n * 31 + this.title.hashCode();
        n = n * 31 + ((this.year == null) ? 0 : this.year.hashCode());
        n = n * 31 + ((this.overview == null) ? 0 : this.overview.hashCode());
        n = n * 31 + ((this.posterPath == null) ? 0 : this.posterPath.hashCode());
        n = n * 31 + ((this.backdropPath == null) ? 0 : this.backdropPath.hashCode());
        n = n * 31 + ((this.rating == null) ? 0 : this.rating.hashCode());
        n = n * 31 + ((this.genresJson == null) ? 0 : this.genresJson.hashCode());
        n = n * 31 + ((this.castJson == null) ? 0 : this.castJson.hashCode());
        n = n * 31 + ((this.trailerKey == null) ? 0 : this.trailerKey.hashCode());
        n = n * 31 + ((this.logoPath == null) ? 0 : this.logoPath.hashCode());
        // Long.hashCode mixes the upper and lower 32 bits of the timestamp.
        n = n * 31 + Long.hashCode(this.updatedAt);
        n = n * 31 + ((this.airDate == null) ? 0 : this.airDate.hashCode());
        return n * 31 + ((this.originalLanguage == null) ? 0 : this.originalLanguage.hashCode());
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        // This check also rejects null.
        if (!(o instanceof MetadataCacheEntity)) {
            return false;
        }
        final MetadataCacheEntity metadataCacheEntity = (MetadataCacheEntity)o;
        // Checks the same fields as hashCode, so equal entities always share a hash code. The
        // comparison stops at the first differing field.
        return Intrinsics.areEqual(this.key, metadataCacheEntity.key) && this.tmdbId == metadataCacheEntity.tmdbId && Intrinsics.areEqual(this.imdbId, metadataCacheEntity.imdbId) && Intrinsics.areEqual(this.type, metadataCacheEntity.type) && Intrinsics.areEqual(this.title, metadataCacheEntity.title) && Intrinsics.areEqual(this.year, metadataCacheEntity.year) && Intrinsics.areEqual(this.overview, metadataCacheEntity.overview) && Intrinsics.areEqual(this.posterPath, metadataCacheEntity.posterPath) && Intrinsics.areEqual(this.backdropPath, metadataCacheEntity.backdropPath) && Intrinsics.areEqual(this.rating, metadataCacheEntity.rating) && Intrinsics.areEqual(this.genresJson, metadataCacheEntity.genresJson) && Intrinsics.areEqual(this.castJson, metadataCacheEntity.castJson) && Intrinsics.areEqual(this.trailerKey, metadataCacheEntity.trailerKey) && Intrinsics.areEqual(this.logoPath, metadataCacheEntity.logoPath) && this.updatedAt == metadataCacheEntity.updatedAt && Intrinsics.areEqual(this.airDate, metadataCacheEntity.airDate) && Intrinsics.areEqual(this.originalLanguage, metadataCacheEntity.originalLanguage);
    }

    @Override
    public String toString() {
        // Includes every field and prints null ones as null, so long overview text makes the
        // output long.
        return "MetadataCacheEntity(key=" + this.key + ", tmdbId=" + this.tmdbId + ", imdbId=" + this.imdbId + ", type=" + this.type + ", title=" + this.title + ", year=" + this.year + ", overview=" + this.overview + ", posterPath=" + this.posterPath + ", backdropPath=" + this.backdropPath + ", rating=" + this.rating + ", genresJson=" + this.genresJson + ", castJson=" + this.castJson + ", trailerKey=" + this.trailerKey + ", logoPath=" + this.logoPath + ", updatedAt=" + this.updatedAt + ", airDate=" + this.airDate + ", originalLanguage=" + this.originalLanguage + ")";
    }
}
