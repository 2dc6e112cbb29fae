/*
 * Interval, key, equality and hash are all derived from the mode and the day count.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.ranges.RangesKt;
import tv.own.owntv.core.settings.PlaylistAutoRefresh;

/**
 * Playlist auto-refresh mode, with an interval in days used by the manual mode.
 */
public final class PlaylistRefresh {
    public final int manualDays;
    public final PlaylistAutoRefresh mode;

    public PlaylistRefresh(PlaylistAutoRefresh auto, int days) {
        this.mode = auto;
        this.manualDays = days;
    }

    static {
        CollectionsKt.listOf(new Integer[]{1, 2, 3, 7, 14, 30});
        // The default is OFF, with 7 days kept for the case where the mode is switched to MANUAL.
        DEFAULT = new PlaylistRefresh(PlaylistAutoRefresh.OFF, 7);
    }

    public static final PlaylistRefresh DEFAULT;

    public final PlaylistAutoRefresh getMode() {
        return this.mode;
    }

    public final Long getIntervalMs() {
        if (this.mode == PlaylistAutoRefresh.MANUAL) {
            // Days are clamped to 1 through 99 before conversion, so 0 gives 86400000 ms and 120
            // is treated as 99 days.
            return RangesKt.coerceIn(this.manualDays, 1, 99) * 24 * 3600000L;
        }
        return this.mode.getThresholdMs();
    }

    /**
     * MANUAL with 14 days gives MANUAL:14, while other modes give just the mode name.
     */
    public final String toKey() {
        return this.mode == PlaylistAutoRefresh.MANUAL
                ? this.mode.name() + ":" + this.manualDays
                : this.mode.name();
    }


    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PlaylistRefresh)) return false;
        PlaylistRefresh that = (PlaylistRefresh) other;
        // manualDays is compared for every mode, so OFF with 7 days and OFF with 3 days are not
        // equal.
        if (this.getMode() != that.getMode()) return false;
        return this.manualDays == that.manualDays;
    }

    @Override
    public final int hashCode() {
        return 31 * this.getMode().hashCode() + Integer.hashCode(this.manualDays);
    }

    @Override
    public final String toString() {
        return "PlaylistRefresh(mode=" + this.getMode() + ", manualDays=" + this.manualDays + ")";
    }
}
