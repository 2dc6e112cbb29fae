package unnamed;

/**
 * One row of the sync activity list: DownloadHolder, TrendingBuild, TrendingDetail or EpgSync.
 */
public interface DownloadWrapper {
}
