/*
 * SourceEvent carrying one count. Two instances are equal when their counts are equal, and each
 * prints as Syncing(count=n).
 */
package unnamed;

public final class SyncCount implements SourceEvent {
    public final int count;

    public SyncCount(int count) {
        this.count = count;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SyncCount)) return false;
        SyncCount that = (SyncCount) other;
        return this.count == that.count;
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(count);
    }

    @Override
    public String toString() {
        return "Syncing(count=" + count + ")";
    }
}
