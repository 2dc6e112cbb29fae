/*
 * Download state carrying a percent. Equality and hashCode use only percent, so two
 * DownloadProgress(40) objects are equal and both print as Downloading(percent=40).
 */
package unnamed;

public final class DownloadProgress implements DownloadState {
    public final int percent;

    public final int getPercent() {
        return this.percent;
    }

    public DownloadProgress(int percent) {
        this.percent = percent;
    }

    @Override
    public final String toString() {
        return StringConcat.of("Downloading(percent=", this.percent, ")");
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.percent);
    }

    @Override
    public final boolean equals(Object obj) {
        // A different instance is equal only if it is a DownloadProgress with the same percent. No
        // range is enforced on percent.
        if (this != obj) {
            if (!(obj instanceof DownloadProgress)) {
                return false;
            }
            if (this.percent != ((DownloadProgress) obj).percent) {
                return false;
            }
        }
        return true;
    }
}
