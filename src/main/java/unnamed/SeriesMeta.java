package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * The TMDB details of a series as its detail screen shows them (MetadataLoader kind 1); a null
 * cache when the series has none. Equality and hashing use both fields, as MovieMeta's do.
 */
public final class SeriesMeta {
    public final long seriesId;
    public final MetadataCacheEntity cache;

    public SeriesMeta(long seriesId, MetadataCacheEntity cache) {
        this.seriesId = seriesId;
        this.cache = cache;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SeriesMeta)) {
            return false;
        }
        SeriesMeta other = (SeriesMeta) obj;
        return this.seriesId == other.seriesId && Intrinsics.areEqual(this.cache, other.cache);
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.seriesId) * 31 + (this.cache == null ? 0 : this.cache.hashCode());
    }

    @Override
    public final String toString() {
        return "SeriesMeta(seriesId=" + this.seriesId + ", cache=" + this.cache + ")";
    }
}
