/*
 * Immutable value holding one metadata search hit: a TMDB id, a MetadataType, titles, an optional
 * year, overview and poster path, and a popularity score. equals and hashCode cover all eight
 * fields, and toString lists them in declaration order.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import tv.own.owntv.core.metadata.MetadataType;

public final class MetadataSearchResult {

    public final int tmdbId;
    public final MetadataType type;
    public final String title;
    public final String originalTitle;
    /**
     * Boxed so that a missing year can be null.
     */
    public final Integer year;
    public final String overview;
    public final String posterPath;
    /**
     * Compared with Double.compare, so NaN equals NaN and 0.0 differs from -0.0, in step with
     * Double.hashCode.
     */
    public final double popularity;

    public MetadataSearchResult(int tmdbId, MetadataType type, String title, String originalTitle, Integer year, String overview, String posterPath, double popularity) {
        this.tmdbId = tmdbId;
        this.type = type;
        this.title = title;
        this.originalTitle = originalTitle;
        this.year = year;
        this.overview = overview;
        this.posterPath = posterPath;
        this.popularity = popularity;
    }

    /**
     * Getters exist for overview, poster path, title, id and year; type, originalTitle and
     * popularity are read through the public fields.
     */
    public final String getOverview() {
        return this.overview;
    }

    public final String getPosterPath() {
        return this.posterPath;
    }

    public final String getTitle() {
        return this.title;
    }

    public final int getTmdbId() {
        return this.tmdbId;
    }

    public final Integer getYear() {
        return this.year;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof MetadataSearchResult) {
                MetadataSearchResult otherResult = (MetadataSearchResult) other;
                // type is compared by reference and title with equals, so title must be non-null.
                // The other text fields and year go through the null-safe Intrinsics.areEqual.
                if (this.tmdbId == otherResult.tmdbId && this.type == otherResult.type && this.title.equals(otherResult.title) && Intrinsics.areEqual(this.originalTitle, otherResult.originalTitle)
                        && Intrinsics.areEqual(this.year, otherResult.year) && Intrinsics.areEqual(this.overview, otherResult.overview)
                        && Intrinsics.areEqual(this.posterPath, otherResult.posterPath) && Double.compare(this.popularity, otherResult.popularity) == 0) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order, multiplying by 31 between each: tmdbId, type and
        // title first (both must be non-null), then originalTitle, year, overview and posterPath,
        // each counting 0 when null, and popularity last.
        int hash = (this.title.hashCode() + (Integer.hashCode(this.tmdbId) * 31 + this.type.hashCode()) * 31) * 31;
        int posterHash = 0;
        String text = this.originalTitle;
        int fieldHash;
        if (text == null) {
            fieldHash = 0;
        } else {
            fieldHash = text.hashCode();
        }

        hash = (hash + fieldHash) * 31;
        Integer yearValue = this.year;
        if (yearValue == null) {
            fieldHash = 0;
        } else {
            fieldHash = yearValue.hashCode();
        }

        hash = (hash + fieldHash) * 31;
        text = this.overview;
        if (text == null) {
            fieldHash = 0;
        } else {
            fieldHash = text.hashCode();
        }

        hash = (hash + fieldHash) * 31;
        text = this.posterPath;
        // posterHash stays 0 when posterPath is null.
        if (text != null) {
            posterHash = text.hashCode();
        }

        return (hash + posterHash) * 31 + Double.hashCode(this.popularity);
    }

    @Override
    public final String toString() {
        // Null fields print as "null" through StringBuilder.append.
        StringBuilder builder = new StringBuilder("MetadataSearchResult(tmdbId=");
        builder.append(this.tmdbId);
        builder.append(", type=");
        builder.append(this.type);
        builder.append(", title=");
        builder.append(this.title).append(", originalTitle=").append(this.originalTitle).append(", year=");
        builder.append(this.year);
        builder.append(", overview=");
        builder.append(this.overview);
        builder.append(", posterPath=");
        builder.append(this.posterPath);
        builder.append(", popularity=");
        builder.append(this.popularity);
        builder.append(")");
        return builder.toString();
    }
}
