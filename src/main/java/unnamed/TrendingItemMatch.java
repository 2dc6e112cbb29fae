package unnamed;

/**
 * A trending item matched to a catalog entry of the source (SnapshotSeries for a series).
 */
public interface TrendingItemMatch {
    TrendingItemEntity getSnapshot();
}
