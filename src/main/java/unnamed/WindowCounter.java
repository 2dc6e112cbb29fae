/*
 * Tracks a running total and an acknowledged amount for one stream id, guarded by the instance's
 * lock. increment adds non-negative deltas and requires acknowledged never to exceed total.
 * getUnacknowledged returns total minus acknowledged under the same lock.
 */
package unnamed;

public final class WindowCounter {
    /**
     * Built with the three-argument constructor, so its type is 0 and toString falls back to
     * Object.toString.
     */
    public static final WindowCounter UNSET = new WindowCounter(-9223372036854775807L, -3, -1);
    public final byte type;
    public final int streamId;
    public long total;
    public long acknowledged;

    public WindowCounter(int streamId) {
        this.type = 1;
        this.streamId = streamId;
    }

    public WindowCounter(long total, int streamId, long acknowledged) {
        this.type = 0;
        this.streamId = streamId;
        this.total = total;
        this.acknowledged = acknowledged;
    }

    public static void increment(WindowCounter windowCounter, long totalDelta, long ackDelta, int flags) {
        // Bit 1 of flags discards totalDelta and bit 2 discards ackDelta, so flags 3 adds nothing
        // to either.
        if ((flags & 1) != 0) {
            totalDelta = 0;
        }
        if ((flags & 2) != 0) {
            ackDelta = 0;
        }
        synchronized (windowCounter) {
            if (totalDelta < 0) {
                throw new IllegalStateException("Check failed.");
            }
            if (ackDelta < 0) {
                throw new IllegalStateException("Check failed.");
            }
            // Both sums are stored before the ordering check, so a failing check leaves them
            // changed: total 100, acknowledged 90 and ackDelta 20 store 110 and then throw.
            windowCounter.total += totalDelta;
            windowCounter.acknowledged += ackDelta;
            long acknowledged = windowCounter.acknowledged;
            long total = windowCounter.total;
            if (!(acknowledged <= total)) {
                throw new IllegalStateException("Check failed.");
            }
        }
    }

    public synchronized long getUnacknowledged() {
        return this.total - this.acknowledged;
    }

    @Override // java.lang.Object
    public String toString() {
        switch (this.type) {
            case 1:
                return "WindowCounter(streamId=" + this.streamId + ", total=" + this.total + ", acknowledged=" + this.acknowledged + ", unacknowledged=" + getUnacknowledged() + ")";
            default:
                return super.toString();
        }
    }
}
