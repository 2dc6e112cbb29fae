/*
 * Immutable pair of an episode id and its optional cached metadata, compared by value.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class EpisodeMeta {
    public final long episodeId;
    public final MetadataCacheEntity cache;

    public EpisodeMeta(long episodeId, MetadataCacheEntity cache) {
        this.episodeId = episodeId;
        this.cache = cache;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof EpisodeMeta)) return false;
        EpisodeMeta other = (EpisodeMeta) o;
        if (this.episodeId != other.episodeId) return false;
        // Intrinsics.areEqual treats two null caches as equal and otherwise uses the cache's own
        // equals.
        if (!Intrinsics.areEqual(this.cache, other.cache)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        int result = Long.hashCode(episodeId);
        // Uses id hash * 31 + cache hash, with 0 for a null cache, so equal instances always hash
        // alike.
        result = result * 31 + (cache == null ? 0 : cache.hashCode());
        return result;
    }

    @Override
    public final String toString() {
        return "EpisodeMeta(episodeId=" + episodeId + ", cache=" + cache + ")";
    }
}
