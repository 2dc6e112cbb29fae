/*
 * Wraps one ActiveDownload as a DownloadWrapper value. Equality, hash code and string form all
 * come from the wrapped download, so two holders of equal downloads compare equal.
 */
package unnamed;

public final class DownloadHolder implements DownloadWrapper {

    public final ActiveDownload download;

    public DownloadHolder(ActiveDownload activeDownload) {
        this.download = activeDownload;
    }

    @Override
    public final int hashCode() {
        return this.download.hashCode();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Only another DownloadHolder can be equal, so a bare ActiveDownload never equals a
        // holder.
        if (!(other instanceof DownloadHolder)) {
            return false;
        }
        return this.download.equals(((DownloadHolder) other).download);
    }

    @Override
    public final String toString() {
        return "Download(download=" + this.download + ')';
    }

    public final ActiveDownload getDownload() {
        return this.download;
    }
}
