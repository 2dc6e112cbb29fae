package unnamed;

import java.util.Map;

/**
 * A copy of one sync run's statistics (PlaybackStats.snapshot): its id, start and end times in
 * wall-clock milliseconds, the last error if any, copies of its three counter maps, and whether
 * the run was ended.
 */
public final class StatsSnapshot {
    public final long id;
    public final long startTimeMs;
    public final long endTimeMs;
    public final SyncResult lastError;
    public final Map countersA;
    public final Map countersB;
    public final Map countersC;
    public final boolean ended;

    public StatsSnapshot(long id, long startTimeMs, long endTimeMs, SyncResult lastError, Map countersA, Map countersB, Map countersC, boolean ended) {
        this.id = id;
        this.startTimeMs = startTimeMs;
        this.endTimeMs = endTimeMs;
        this.lastError = lastError;
        this.countersA = countersA;
        this.countersB = countersB;
        this.countersC = countersC;
        this.ended = ended;
    }

    @Override
    public String toString() {
        return "StatsSnapshot(id=" + id + ", startTimeMs=" + startTimeMs + ", endTimeMs=" + endTimeMs + ", lastError=" + lastError
                + ", countersA=" + countersA + ", countersB=" + countersB + ", countersC=" + countersC + ", ended=" + ended + ")";
    }
}
