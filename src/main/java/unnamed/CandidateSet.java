/*
 * Snapshot of trending movie and series candidates for one language, with the time it was fetched
 * and, for each kind, how many result pages exist and how many were loaded. equals and hashCode
 * cover all eight fields. toJson and fromJson convert the set to and from org.json, writing each
 * TrendingCandidate as an object keyed by field name and rebuilding it on read, so a stored blob
 * can be turned back into an equal set.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.List;

public final class CandidateSet {
    public final String language;
    public final long fetchedAt;
    /**
     * Raw lists whose elements toJson casts to TrendingCandidate; any other element type fails
     * there with ClassCastException.
     */
    public final List movies;
    public final List series;
    /**
     * Page counts are plain ints with no range check; fromJson reads each missing one as 0.
     */
    public final int movieTotalPages;
    public final int seriesTotalPages;
    public final int moviePagesLoaded;
    public final int seriesPagesLoaded;

    /**
     * Stores the lists as passed, so later changes to them show through this set, its equality and
     * its hash.
     */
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
        // Compares fields in declaration order and stops at the first difference; language and the
        // lists may be null here.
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
        // Worked example: with withLists = 0 and every count 1, withMovieTotal = 31,
        // withSeriesTotal = 32 * 31 = 992, withMoviesLoaded = 993 * 31 = 30783, and the result is
        // 30784; larger values wrap around silently.
        int withMovieTotal = (Integer.hashCode(movieTotalPages) + withLists) * 31;
        int withSeriesTotal = (Integer.hashCode(seriesTotalPages) + withMovieTotal) * 31;
        int withMoviesLoaded = (Integer.hashCode(moviePagesLoaded) + withSeriesTotal) * 31;
        return Integer.hashCode(seriesPagesLoaded) + withMoviesLoaded;
    }

    @Override
    public final String toString() {
        // The printed label is Candidates, not the class name.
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

    /**
     * The set as the shared-candidates JSON blob that DeadlineCache stores: its scalar fields and
     * the movie and series candidates as arrays of objects (null values left out).
     */
    public final org.json.JSONObject toJson() throws org.json.JSONException {
        org.json.JSONObject json = new org.json.JSONObject();
        // In org.json, put with a null value removes the key, so a null language would make
        // fromJson's getString throw.
        json.put("language", language);
        json.put("fetchedAt", fetchedAt);
        // A null list throws NullPointerException from the for-each loop in candidatesToJson.
        json.put("movies", candidatesToJson(movies));
        json.put("series", candidatesToJson(series));
        json.put("movieTotalPages", movieTotalPages);
        json.put("seriesTotalPages", seriesTotalPages);
        json.put("moviePagesLoaded", moviePagesLoaded);
        json.put("seriesPagesLoaded", seriesPagesLoaded);
        return json;
    }

    /**
     * Reads a blob written by toJson. A missing list reads as empty, a missing count as 0, and a
     * candidate without a known type is left out; a missing language or time throws JSONException.
     */
    public static CandidateSet fromJson(org.json.JSONObject json) throws org.json.JSONException {
        // optJSONArray also yields null for a value that is not an array, which candidatesFromJson
        // turns into an empty list.
        return new CandidateSet(json.getString("language"), json.getLong("fetchedAt"),
                candidatesFromJson(json.optJSONArray("movies")), candidatesFromJson(json.optJSONArray("series")),
                json.optInt("movieTotalPages", 0), json.optInt("seriesTotalPages", 0),
                json.optInt("moviePagesLoaded", 0), json.optInt("seriesPagesLoaded", 0));
    }

    /**
     * Writes one object per candidate, in list order. Nullable fields use putOpt, which leaves the
     * key out when the value is null. type is stored by enum name so candidatesFromJson can
     * restore it with valueOf. org.json's put throws JSONException for a NaN or infinite
     * popularity.
     */
    private static org.json.JSONArray candidatesToJson(List list) throws org.json.JSONException {
        org.json.JSONArray array = new org.json.JSONArray();
        for (Object item : list) {
            TrendingCandidate c = (TrendingCandidate) item;
            org.json.JSONObject o = new org.json.JSONObject();
            o.put("tmdbId", c.tmdbId);
            // A null type throws NullPointerException here.
            o.put("type", c.type.name());
            o.put("localizedTitle", c.localizedTitle);
            o.putOpt("originalTitle", c.originalTitle);
            o.putOpt("year", c.year);
            o.putOpt("overview", c.overview);
            o.putOpt("posterPath", c.posterPath);
            o.putOpt("backdropPath", c.backdropPath);
            o.putOpt("rating", c.rating);
            o.put("popularity", c.popularity);
            o.put("trendingRank", c.trendingRank);
            array.put(o);
        }
        return array;
    }

    /**
     * Rebuilds the list in array order. Entries that are not objects are skipped, and so is any
     * object whose type is absent or not a MetadataType constant name, since valueOf then throws
     * IllegalArgumentException. A missing or non-numeric tmdbId still throws JSONException.
     */
    private static List candidatesFromJson(org.json.JSONArray array) throws org.json.JSONException {
        java.util.ArrayList list = new java.util.ArrayList();
        if (array == null) {
            return list;
        }
        for (int i = 0; i < array.length(); i++) {
            org.json.JSONObject o = array.optJSONObject(i);
            if (o == null) {
                continue;
            }
            tv.own.owntv.core.metadata.MetadataType type;
            try {
                type = tv.own.owntv.core.metadata.MetadataType.valueOf(o.optString("type"));
            } catch (IllegalArgumentException e) {
                continue;
            }
            // org.json's isNull is true for a missing key as well as for JSON null, so either case
            // gives null for the optional strings. year and rating also check has, because the
            // typed getters throw on a missing key. popularity and trendingRank fall back to 0.0
            // and 0.
            list.add(new TrendingCandidate(o.getInt("tmdbId"), type, o.optString("localizedTitle"),
                    o.isNull("originalTitle") ? null : o.optString("originalTitle"),
                    o.has("year") && !o.isNull("year") ? Integer.valueOf(o.getInt("year")) : null,
                    o.isNull("overview") ? null : o.optString("overview"),
                    o.isNull("posterPath") ? null : o.optString("posterPath"),
                    o.isNull("backdropPath") ? null : o.optString("backdropPath"),
                    o.has("rating") && !o.isNull("rating") ? Double.valueOf(o.getDouble("rating")) : null,
                    o.optDouble("popularity", 0.0), o.optInt("trendingRank", 0)));
        }
        return list;
    }
}
