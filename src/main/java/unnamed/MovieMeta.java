/*
 * Immutable pairing of a movie id with an optional MetadataCacheEntity, compared and hashed on
 * both.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class MovieMeta {
    public final long movieId;
    public final MetadataCacheEntity cache;

    public MovieMeta(long movieId, MetadataCacheEntity cache) {
        this.movieId = movieId;
        this.cache = cache;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MovieMeta)) {
            return false;
        }
        if (this.movieId != ((MovieMeta) obj).movieId) {
            return false;
        }
        // Intrinsics.areEqual is null-safe, so two metas with the same id and null caches are
        // equal.
        return Intrinsics.areEqual(this.cache, ((MovieMeta) obj).cache);
    }

    public final int hashCode() {
        int hashCode = Long.hashCode(this.movieId) * 31;
        MetadataCacheEntity metadataCacheEntity = this.cache;
        // A null cache adds 0: movieId 3 with no cache hashes to Long.hashCode(3) * 31 = 93.
        return hashCode + (metadataCacheEntity == null ? 0 : metadataCacheEntity.hashCode());
    }

    public final String toString() {
        return "MovieMeta(movieId=" + this.movieId + ", cache=" + this.cache + ")";
    }
}
