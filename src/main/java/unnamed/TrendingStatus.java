package unnamed;

/**
 * What the trending row shows, as worked out by TrendingStatusCoroutine: ShowingState,
 * BelowThreshold, or one of the plain states (disabled, pending, no data, no VOD, failed).
 */
public interface TrendingStatus {
}
