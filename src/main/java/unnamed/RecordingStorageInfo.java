/*
 * An immutable pair of free and total byte counts. equals compares only these two. hashCode and
 * toString also include the constant 500L << 20, which is 524,288,000.
 */
package unnamed;

/**
 * Free and total recording storage in bytes, with a fixed reserve of 500 MiB.
 */
public final class RecordingStorageInfo {

    public final long freeBytes;

    public final long totalBytes;

    public RecordingStorageInfo(long freeBytes, long totalBytes) {
        this.freeBytes = freeBytes;
        this.totalBytes = totalBytes;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof RecordingStorageInfo)) return false;
        RecordingStorageInfo that = (RecordingStorageInfo) other;
        return this.freeBytes == that.freeBytes
                && this.totalBytes == that.totalBytes;
    }

    @Override
    public int hashCode() {
        int result = Long.hashCode(freeBytes);
        result = 31 * result + Long.hashCode(totalBytes);
        // The constant term is the same for every instance, so objects that are equal still get
        // equal hashes.
        result = 31 * result + Long.hashCode(500L << 20);
        return result;
    }

    @Override
    public String toString() {
        // For example, free 10 and total 20 print as RecordingStorageInfo(freeBytes=10,
        // totalBytes=20, reserveBytes=524288000).
        return "RecordingStorageInfo(" +
                "freeBytes=" + freeBytes +
                ", totalBytes=" + totalBytes +
                ", reserveBytes=" + (500L << 20) +
                ")";
    }
}
