/*
 * Immutable value type for one movie: the tmdbId and imdbId identifiers, title, year, overview
 * text, image paths, rating, genre and cast lists, trailer key and language code. equals, hashCode
 * and toString cover all thirteen fields. title, genres and cast are dereferenced directly in
 * equals and hashCode, so they must be non-null; every other reference field may be null.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.List;

public final class MovieDetails {
    public final String backdropPath;
    public final List cast;
    public final List genres;
    public final String imdbId;
    public final String logoPath;
    public final String originalLanguage;
    public final String overview;
    public final String posterPath;
    /**
     * Compared through Intrinsics.areEqual, which uses Double.equals, so NaN equals NaN while 0.0
     * and -0.0 differ.
     */
    public final Double rating;
    public final String title;
    /**
     * The only primitive field; it is compared and hashed first.
     */
    public final int tmdbId;
    public final String trailerKey;
    /**
     * Boxed so an absent year can be null; compared by value, not by identity.
     */
    public final Integer year;

    /**
     * Arguments are stored as given, with no validation.
     */
    public MovieDetails(int tmdbId, String imdbId, String title, Integer year, String overview, String posterPath, String backdropPath, Double rating, List genres, List cast, String trailerKey, String logoPath, String originalLanguage) {
        this.tmdbId = tmdbId;
        this.imdbId = imdbId;
        this.title = title;
        this.year = year;
        this.overview = overview;
        this.posterPath = posterPath;
        this.backdropPath = backdropPath;
        this.rating = rating;
        this.genres = genres;
        this.cast = cast;
        this.trailerKey = trailerKey;
        this.logoPath = logoPath;
        this.originalLanguage = originalLanguage;
    }

    public final String getBackdropPath() {
        return this.backdropPath;
    }

    /**
     * Returns the same List instance passed to the constructor.
     */
    public final List getCast() {
        return this.cast;
    }

    public final List getGenres() {
        return this.genres;
    }

    public final String getImdbId() {
        return this.imdbId;
    }

    public final String getLogoPath() {
        return this.logoPath;
    }

    public final String getOriginalLanguage() {
        return this.originalLanguage;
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

    public final String getTitle() {
        return this.title;
    }

    public final String getTrailerKey() {
        return this.trailerKey;
    }

    public final Integer getYear() {
        return this.year;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MovieDetails)) {
            return false;
        }
        MovieDetails other = (MovieDetails) obj;
        // Fields are compared in constructor order, and the check stops at the first mismatch.
        if (this.tmdbId == other.tmdbId && Intrinsics.areEqual(this.imdbId, other.imdbId) && this.title.equals(other.title) && Intrinsics.areEqual(this.year, other.year) && Intrinsics.areEqual(this.overview, other.overview) && Intrinsics.areEqual(this.posterPath, other.posterPath) && Intrinsics.areEqual(this.backdropPath, other.backdropPath) && Intrinsics.areEqual(this.rating, other.rating) && this.genres.equals(other.genres) && this.cast.equals(other.cast) && Intrinsics.areEqual(this.trailerKey, other.trailerKey) && Intrinsics.areEqual(this.logoPath, other.logoPath) && Intrinsics.areEqual(this.originalLanguage, other.originalLanguage)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Example: tmdbId 5 with a null imdbId gives (5 * 31 + 0) * 31 = 4805 before title's hash
        // is added.
        int hashCode = Integer.hashCode(this.tmdbId) * 31;
        String imdbId = this.imdbId;
        hashCode = (hashCode + (imdbId == null ? 0 : imdbId.hashCode())) * 31;
        hashCode = (this.title.hashCode() + hashCode) * 31;
        Integer year = this.year;
        hashCode = (hashCode + (year == null ? 0 : year.hashCode())) * 31;
        String overview = this.overview;
        hashCode = (hashCode + (overview == null ? 0 : overview.hashCode())) * 31;
        String posterPath = this.posterPath;
        hashCode = (hashCode + (posterPath == null ? 0 : posterPath.hashCode())) * 31;
        String backdropPath = this.backdropPath;
        hashCode = (hashCode + (backdropPath == null ? 0 : backdropPath.hashCode())) * 31;
        Double rating = this.rating;
        // genres and cast are folded in the same way, with the same multiplier.
        hashCode = (this.cast.hashCode() + (this.genres.hashCode() + (hashCode + (rating == null ? 0 : rating.hashCode())) * 31) * 31) * 31;
        String trailerKey = this.trailerKey;
        hashCode = (hashCode + (trailerKey == null ? 0 : trailerKey.hashCode())) * 31;
        String logoPath = this.logoPath;
        hashCode = (hashCode + (logoPath == null ? 0 : logoPath.hashCode())) * 31;
        String originalLanguage = this.originalLanguage;
        // The last field is added without a trailing multiply.
        return hashCode + (originalLanguage != null ? originalLanguage.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("MovieDetails(tmdbId=");
        stringBuilder.append(this.tmdbId);
        stringBuilder.append(", imdbId=");
        stringBuilder.append(this.imdbId);
        stringBuilder.append(", title=");
        stringBuilder.append(this.title);
        stringBuilder.append(", year=");
        stringBuilder.append(this.year);
        stringBuilder.append(", overview=");
        stringBuilder.append(this.overview);
        stringBuilder.append(", posterPath=");
        stringBuilder.append(this.posterPath);
        stringBuilder.append(", backdropPath=");
        stringBuilder.append(this.backdropPath);
        stringBuilder.append(", rating=");
        stringBuilder.append(this.rating);
        stringBuilder.append(", genres=");
        stringBuilder.append(this.genres);
        stringBuilder.append(", cast=");
        stringBuilder.append(this.cast);
        stringBuilder.append(", trailerKey=");
        stringBuilder.append(this.trailerKey);
        stringBuilder.append(", logoPath=");
        stringBuilder.append(this.logoPath);
        stringBuilder.append(", originalLanguage=");
        // Null fields print as the text "null".
        return stringBuilder.append(this.originalLanguage).append(")").toString();
    }
}
