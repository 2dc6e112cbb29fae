/*
 * A catalog entry wrapping one MovieEntity. Its equality, hash and string form all come from that
 * movie.
 */
package unnamed;

public final class MovieItem implements CatalogItem {
    public final MovieEntity movie;

    public MovieItem(MovieEntity movie) {
        // getClass rejects a null movie with a NullPointerException at construction, so the final
        // field is never null.
        movie.getClass();
        this.movie = movie;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MovieItem)) {
            return false;
        }
        return kotlin.jvm.internal.Intrinsics.areEqual(this.movie, ((MovieItem) obj).movie);
    }

    @Override
    public final int hashCode() {
        return this.movie.hashCode();
    }

    @Override
    public final String toString() {
        return "MovieItem(movie=" + this.movie + ")";
    }
}
