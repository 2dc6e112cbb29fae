/*
 * Holds one trending title with value equality over all eleven fields. equals and hashCode walk
 * the same fields in the same order, so equal instances always hash alike and can serve as map or
 * set keys. equals calls localizedTitle.equals and hashCode calls type.hashCode(), so both fields
 * must be non-null. The other reference fields may be null. popularity has no getter and is
 * reached only through equals, hashCode and toString.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import tv.own.owntv.core.metadata.MetadataType;

public final class TrendingCandidate {
    public final int tmdbId;
    public final MetadataType type;
    public final String localizedTitle;
    public final String originalTitle;
    /**
     * Nullable, and compared with areEqual, so two null years count as equal.
     */
    public final Integer year;
    public final String overview;
    public final String posterPath;
    public final String backdropPath;
    /**
     * Nullable boxed Double, unlike popularity, which is a primitive and is always present.
     */
    public final Double rating;
    public final double popularity;
    public final int trendingRank;

    public TrendingCandidate(int tmdbId, MetadataType type, String localizedTitle, String originalTitle, Integer year, String overview, String posterPath, String backdropPath, Double rating, double popularity, int trendingRank) {
        this.tmdbId = tmdbId;
        this.type = type;
        this.localizedTitle = localizedTitle;
        this.originalTitle = originalTitle;
        this.year = year;
        this.overview = overview;
        this.posterPath = posterPath;
        this.backdropPath = backdropPath;
        this.rating = rating;
        this.popularity = popularity;
        this.trendingRank = trendingRank;
    }

    public final String getBackdropPath() {
        return this.backdropPath;
    }

    public final String getLocalizedTitle() {
        return this.localizedTitle;
    }

    public final String getOriginalTitle() {
        return this.originalTitle;
    }

    public final String getOverview() {
        return this.overview;
    }

    public final String getPosterPath() {
        return this.posterPath;
    }

    public final Double getRating() {
        return this.rating;
    }

    public final int getTmdbId() {
        return this.tmdbId;
    }

    public final int getTrendingRank() {
        return this.trendingRank;
    }

    public final MetadataType getType() {
        return this.type;
    }

    public final Integer getYear() {
        return this.year;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // type is compared by identity with ==. Double.compare treats NaN as equal to itself and
        // 0.0 as different from -0.0. rating goes through Double.equals, which follows the same
        // two rules.
        return (obj instanceof TrendingCandidate) && this.tmdbId == ((TrendingCandidate) obj).tmdbId && this.type == ((TrendingCandidate) obj).type && this.localizedTitle.equals(((TrendingCandidate) obj).localizedTitle) && Intrinsics.areEqual(this.originalTitle, ((TrendingCandidate) obj).originalTitle) && Intrinsics.areEqual(this.year, ((TrendingCandidate) obj).year) && Intrinsics.areEqual(this.overview, ((TrendingCandidate) obj).overview) && Intrinsics.areEqual(this.posterPath, ((TrendingCandidate) obj).posterPath) && Intrinsics.areEqual(this.backdropPath, ((TrendingCandidate) obj).backdropPath) && Intrinsics.areEqual(this.rating, ((TrendingCandidate) obj).rating) && Double.compare(this.popularity, ((TrendingCandidate) obj).popularity) == 0 && this.trendingRank == ((TrendingCandidate) obj).trendingRank;
    }

    @Override
    public final int hashCode() {
        // Each step adds the next field's hash and multiplies by 31, and null fields add 0. For
        // example, tmdbId 5 starts the chain at 155.
        int hashCode = Integer.hashCode(this.tmdbId) * 31;
        int hashCode2 = (this.type.hashCode() + hashCode) * 31;
        int hashCode3 = (this.localizedTitle.hashCode() + hashCode2) * 31;
        String str2 = this.originalTitle;
        int hashCode4 = (hashCode3 + (str2 != null ? str2.hashCode() : 0)) * 31;
        Integer num = this.year;
        int hashCode5 = (hashCode4 + (num != null ? num.hashCode() : 0)) * 31;
        String str3 = this.overview;
        int hashCode6 = (hashCode5 + (str3 != null ? str3.hashCode() : 0)) * 31;
        String str4 = this.posterPath;
        int hashCode7 = (hashCode6 + (str4 != null ? str4.hashCode() : 0)) * 31;
        String str5 = this.backdropPath;
        int hashCode8 = (hashCode7 + (str5 != null ? str5.hashCode() : 0)) * 31;
        Double d = this.rating;
        int hashCode9 = (hashCode8 + (d != null ? d.hashCode() : 0)) * 31;
        // Double.hashCode folds the high and low 32 bits of popularity's bit pattern together.
        // trendingRank is added last with no multiply after it.
        return Integer.hashCode(this.trendingRank) + ((Double.hashCode(this.popularity) + hashCode9) * 31);
    }

    @Override
    public final String toString() {
        int i = this.tmdbId;
        MetadataType metadataType = this.type;
        String str = this.localizedTitle;
        String str2 = this.originalTitle;
        Integer num = this.year;
        String str3 = this.overview;
        String str4 = this.posterPath;
        String str5 = this.backdropPath;
        Double d = this.rating;
        double d2 = this.popularity;
        int i2 = this.trendingRank;
        // Lists every field in declaration order and prints null fields as null, giving text such
        // as TrendingCandidate(tmdbId=5, type=..., ..., trendingRank=3).
        StringBuilder sb = new StringBuilder("TrendingCandidate(tmdbId=");
        sb.append(i);
        sb.append(", type=");
        sb.append(metadataType);
        sb.append(", localizedTitle=");
        sb.append(str).append(", originalTitle=").append(str2).append(", year=");
        sb.append(num);
        sb.append(", overview=");
        sb.append(str3);
        sb.append(", posterPath=");
        sb.append(str4).append(", backdropPath=").append(str5).append(", rating=");
        sb.append(d);
        sb.append(", popularity=");
        sb.append(d2);
        sb.append(", trendingRank=");
        sb.append(i2);
        sb.append(")");
        return sb.toString();
    }
}
