package unnamed;

import kotlin.ranges.RangesKt;
import tv.own.owntv.core.settings.EpgAutoRefresh;

/**
 * EPG auto-refresh mode of one source, with an interval in days used by the manual mode; the EPG
 * counterpart of PlaylistRefresh, stored with the same key text ("HOURS_6", "MANUAL:14").
 */
public final class EpgRefreshSetting {
    /** OFF, with 7 manual days, as PlaylistRefresh.DEFAULT. */
    public static final EpgRefreshSetting DEFAULT = new EpgRefreshSetting(EpgAutoRefresh.OFF, 7);

    public final EpgAutoRefresh mode;
    public final int manualDays;

    public EpgRefreshSetting(EpgAutoRefresh mode, int manualDays) {
        this.mode = mode;
        this.manualDays = manualDays;
    }

    public final EpgAutoRefresh getMode() {
        return this.mode;
    }

    /** MANUAL: the days clamped to 1..99, in ms; any other mode: its own threshold (null for OFF/STARTUP). */
    public final Long getIntervalMs() {
        if (this.mode == EpgAutoRefresh.MANUAL) {
            return RangesKt.coerceIn(this.manualDays, 1, 99) * 24 * 3600000L;
        }
        return this.mode.getThresholdMs();
    }

    /** "MANUAL:<days>" for the manual mode, else the bare enum name. */
    public final String toKey() {
        return this.mode == EpgAutoRefresh.MANUAL ? this.mode.name() + ":" + this.manualDays : this.mode.name();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof EpgRefreshSetting)) return false;
        EpgRefreshSetting that = (EpgRefreshSetting) other;
        return this.mode == that.mode && this.manualDays == that.manualDays;
    }

    @Override
    public final int hashCode() {
        return 31 * this.mode.hashCode() + Integer.hashCode(this.manualDays);
    }

    @Override
    public final String toString() {
        return "EpgRefreshSetting(mode=" + this.mode + ", manualDays=" + this.manualDays + ")";
    }
}
