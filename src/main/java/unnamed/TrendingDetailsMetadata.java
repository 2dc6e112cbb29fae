/*
 * Pairs a possibly null MetadataCacheEntity with a tmdbWins flag as a value object whose equals,
 * hashCode and toString use both fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class TrendingDetailsMetadata {
    public final MetadataCacheEntity cache;
    public final boolean tmdbWins;

    public TrendingDetailsMetadata(MetadataCacheEntity metadataCacheEntity, boolean tmdbWins) {
        this.cache = metadataCacheEntity;
        this.tmdbWins = tmdbWins;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof TrendingDetailsMetadata)) {
            return false;
        }
        TrendingDetailsMetadata trendingDetailsMetadata = (TrendingDetailsMetadata)object;
        // Intrinsics.areEqual treats two null caches as equal, so the comparison falls through to
        // tmdbWins.
        if (!Intrinsics.areEqual(this.cache, trendingDetailsMetadata.cache)) {
            return false;
        }
        if (this.tmdbWins != trendingDetailsMetadata.tmdbWins) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        MetadataCacheEntity metadataCacheEntity = this.cache;
        int cacheHash = metadataCacheEntity == null ? 0 : metadataCacheEntity.hashCode();
        // The cache hash times 31, plus Boolean.hashCode (1231 for true, 1237 for false). A null
        // cache with tmdbWins true hashes to 1231.
        return Boolean.hashCode(this.tmdbWins) + cacheHash * 31;
    }

    public final String toString() {
        return "TrendingDetailsMetadata(cache=" + this.cache + ", tmdbWins=" + this.tmdbWins + ')';
    }
}
