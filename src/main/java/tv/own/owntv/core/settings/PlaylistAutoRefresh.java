/*
 * Lists the playlist refresh choices: HOURS_6 and HOURS_12 store their period in milliseconds,
 * while OFF, STARTUP and MANUAL store a null threshold.
 */
package tv.own.owntv.core.settings;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum PlaylistAutoRefresh {
    /**
     * Mask value 1 sets bit 0, so these three constants get a null threshold.
     */
    OFF((Long) null, 1, (DefaultConstructorMarker) null),
    STARTUP((Long) null, 1, (DefaultConstructorMarker) null),
    /**
     * 21600000 ms is 6 × 3600000, six hours; HOURS_12 doubles it to 43200000.
     */
    HOURS_6(Long.valueOf(21600000L)),
    HOURS_12(Long.valueOf(43200000L)),
    MANUAL((Long) null, 1, (DefaultConstructorMarker) null);

    private static final EnumEntries entries;
    static {
        entries = EnumEntriesKt.enumEntries(values());
    }
    private final Long thresholdMs;

    private PlaylistAutoRefresh(Long thresholdMs) {
        this.thresholdMs = thresholdMs;
    }

    // Default-argument constructor: bit 0 of the mask means "use the default (null) threshold".
    private PlaylistAutoRefresh(Long thresholdMs, int i, DefaultConstructorMarker defaultMarker) {
        this((i & 1) != 0 ? (Long) null : thresholdMs);
    }

    public static EnumEntries getEntries() {
        return entries;
    }

    public final Long getThresholdMs() {
        return this.thresholdMs;
    }

    /**
     * Only OFF and STARTUP give false; MANUAL gives true although its threshold is null.
     */
    public final boolean isInterval() {
        return (this == OFF || this == STARTUP) ? false : true;
    }
}
