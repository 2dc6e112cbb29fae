/*
 * Holds a fixed snapshot of one download: its title and its downloaded and total byte counts. It
 * turns the counts into a fraction for showing progress. Equality, hashing and the text form all
 * use the same three fields.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

public final class ActiveDownload {
    public final String title;
    public final long downloadedBytes;
    public final long totalBytes;

    /**
     * Arguments come in the order downloaded, total, title. The fields and the text form list the
     * title first instead.
     */
    public ActiveDownload(long downloadedBytes, long totalBytes, String title) {
        this.title = title;
        this.downloadedBytes = downloadedBytes;
        this.totalBytes = totalBytes;
    }

    /**
     * Returns downloaded divided by total, clamped to 0..1. Returns null when the total is zero or
     * negative. For example, 50 of 200 bytes gives 0.25, and 300 of 200 gives 1.0 after clamping.
     */
    public final Float getProgress() {
        long total = this.totalBytes;
        if (total > 0) {
            return kotlin.ranges.RangesKt.coerceIn(((float) this.downloadedBytes) / ((float) total), 0.0f, 1.0f);
        }
        return null;
    }

    public final String getTitle() {
        return this.title;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActiveDownload)) {
            return false;
        }
        ActiveDownload activeDownload = (ActiveDownload) obj;
        if (!Intrinsics.areEqual(this.title, activeDownload.title) || this.downloadedBytes != activeDownload.downloadedBytes || this.totalBytes != activeDownload.totalBytes) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The title is dereferenced here, so it must be non-null for hashing to work.
        int hashCode = this.title.hashCode() * 31;
        int h = DataClassFormat.hash(this.downloadedBytes, hashCode, 31);
        return Long.hashCode(this.totalBytes) + h;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ActiveDownload(title=");
        sb.append(this.title);
        sb.append(", downloadedBytes=");
        sb.append(this.downloadedBytes);
        return DataClassFormat.finish(sb, ", totalBytes=", this.totalBytes, ")");
    }
}
