package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.List;

/**
 * Candidate lists for one language, with the total and loaded page counts per type. Equality
 * compares all eight fields.
 */
public final class CandidateSet {
    public final String language;
    public final long fetchedAt;
    public final List movies;
    public final List series;
    public final int movieTotalPages;
    public final int seriesTotalPages;
    public final int moviePagesLoaded;
    public final int seriesPagesLoaded;

    public CandidateSet(String language, long fetchedAt, List movies, List series, int movieTotalPages, int seriesTotalPages, int moviePagesLoaded, int seriesPagesLoaded) {
        this.language = language;
        this.fetchedAt = fetchedAt;
        this.movies = movies;
        this.series = series;
        this.movieTotalPages = movieTotalPages;
        this.seriesTotalPages = seriesTotalPages;
        this.moviePagesLoaded = moviePagesLoaded;
        this.seriesPagesLoaded = seriesPagesLoaded;
    }

    /**
     * Only these four fields have getters; the page counts are read through the public fields.
     */
    public final long getFetchedAt() {
        return fetchedAt;
    }

    public final String getLanguage() {
        return language;
    }

    public final List getMovies() {
        return movies;
    }

    public final List getSeries() {
        return series;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CandidateSet)) {
            return false;
        }
        CandidateSet other = (CandidateSet) obj;
        if (!Intrinsics.areEqual(language, other.language)) {
            return false;
        }
        if (fetchedAt != other.fetchedAt) {
            return false;
        }
        if (!Intrinsics.areEqual(movies, other.movies)) {
            return false;
        }
        if (!Intrinsics.areEqual(series, other.series)) {
            return false;
        }
        if (movieTotalPages != other.movieTotalPages) {
            return false;
        }
        if (seriesTotalPages != other.seriesTotalPages) {
            return false;
        }
        if (moviePagesLoaded != other.moviePagesLoaded) {
            return false;
        }
        return seriesPagesLoaded == other.seriesPagesLoaded;
    }

    @Override
    public final int hashCode() {
        // Needs a non-null language, while equals accepts a null one through Intrinsics.areEqual.
        int result = this.language.hashCode() * 31;
        // Fields are folded in the same order equals compares them, each with multiplier 31.
        // seriesPagesLoaded is added last, without a multiplier.
        int withLists = (series.hashCode() + (movies.hashCode() + (Long.hashCode(this.fetchedAt) + result) * 31) * 31) * 31;
        int withMovieTotal = (Integer.hashCode(movieTotalPages) + withLists) * 31;
        int withSeriesTotal = (Integer.hashCode(seriesTotalPages) + withMovieTotal) * 31;
        int withMoviesLoaded = (Integer.hashCode(moviePagesLoaded) + withSeriesTotal) * 31;
        return Integer.hashCode(seriesPagesLoaded) + withMoviesLoaded;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("Candidates(language=");
        builder.append(language);
        builder.append(", fetchedAt=");
        builder.append(fetchedAt);
        builder.append(", movies=");
        builder.append(movies);
        builder.append(", series=");
        builder.append(series);
        builder.append(", movieTotalPages=").append(movieTotalPages).append(", seriesTotalPages=").append(seriesTotalPages);
        builder.append(", moviePagesLoaded=").append(moviePagesLoaded).append(", seriesPagesLoaded=").append(seriesPagesLoaded);
        return builder.append(")").toString();
    }
}
