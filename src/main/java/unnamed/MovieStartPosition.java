/*
 * FetchResult2 value pairing a non-null movie with a start position in milliseconds. Equality and
 * hashCode use both fields, and toString prints them under the Movie label.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

public final class MovieStartPosition implements FetchResult2 {
    public final MovieEntity movie;
    public final long startPositionMs;

    public MovieStartPosition(MovieEntity movieEntity, long j) {
        // getClass throws a NullPointerException for a null movie, so the movie field is never
        // null afterwards.
        movieEntity.getClass();
        this.movie = movieEntity;
        this.startPositionMs = j;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MovieStartPosition)) {
            return false;
        }
        MovieStartPosition Movie = (MovieStartPosition) obj;
        if (!Intrinsics.areEqual(this.movie, Movie.movie)) {
            return false;
        }
        return this.startPositionMs == Movie.startPositionMs;
    }

    @Override
    public final int hashCode() {
        // Example: a movie hash of 10 and a position of 5000 give 310 + 5000 = 5310, since
        // Long.hashCode of a small non-negative value is the value itself.
        int hashCode = this.movie.hashCode() * 31;
        int hashCode2 = Long.hashCode(this.startPositionMs);
        return hashCode + hashCode2;
    }

    @Override
    public final String toString() {
        return "Movie(movie=" + this.movie + ", startPositionMs=" + this.startPositionMs + ")";
    }
}
