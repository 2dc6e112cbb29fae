/*
 * Lists the EPG refresh choices: each timed option stores its period in milliseconds, while OFF,
 * STARTUP and MANUAL store a null threshold. getThresholdMs returns that value and isInterval
 * tells the modes apart.
 */
package tv.own.owntv.core.settings;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum EpgAutoRefresh {
    /**
     * Mask value 1 sets bit 0, so these three constants end up with a null threshold.
     */
    OFF((Long) null, 1, (DefaultConstructorMarker) null),
    STARTUP((Long) null, 1, (DefaultConstructorMarker) null),
    /**
     * 3600000 ms is 60 × 60 × 1000, one hour; the later entries scale it, e.g. 48 × 3600000 =
     * 172800000.
     */
    HOURS_1(Long.valueOf(3600000L)),
    HOURS_3(Long.valueOf(10800000L)),
    HOURS_6(Long.valueOf(21600000L)),
    HOURS_12(Long.valueOf(43200000L)),
    HOURS_24(Long.valueOf(86400000L)),
    HOURS_48(Long.valueOf(172800000L)),
    MANUAL((Long) null, 1, (DefaultConstructorMarker) null);

    private static final EnumEntries entries;
    static {
        entries = EnumEntriesKt.enumEntries(values());
    }
    private final Long thresholdMs;

    private EpgAutoRefresh(Long thresholdMs) {
        this.thresholdMs = thresholdMs;
    }

    // Default-argument constructor: bit 0 of the mask means "use the default (null) threshold".
    private EpgAutoRefresh(Long thresholdMs, int i, DefaultConstructorMarker defaultMarker) {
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
