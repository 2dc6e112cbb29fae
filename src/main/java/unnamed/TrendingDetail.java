/*
 * Value holder that wraps one ActiveBuild as a DownloadWrapper. Two instances are equal exactly
 * when their builds are equal, and hashCode and toString both come from the build.
 */
package unnamed;

public final class TrendingDetail implements DownloadWrapper {
    public final ActiveBuild build;

    public TrendingDetail(ActiveBuild activeBuild) {
        this.build = activeBuild;
    }

    public final ActiveBuild getBuild() {
        return this.build;
    }

    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof TrendingDetail) {
                TrendingDetail trendingDetail = (TrendingDetail) other;
                // build must be non-null, because equals and hashCode call it directly.
                if (this.build.equals(trendingDetail.build)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.build.hashCode();
    }

    public final String toString() {
        return "TrendingDetail(build=" + this.build + ")";
    }
}
