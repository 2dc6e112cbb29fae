/*
 * Lists the live latency presets, with BALANCED as DEFAULT and a companion object created once at
 * class load.
 */
package tv.own.owntv.core.settings;

import unnamed.LiveLatencies;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum LiveLatency {
    LOW,
    BALANCED,
    STABLE,
    CUSTOM;

    private static final EnumEntries entries;
    public static final LiveLatencies Companion;
    public static final LiveLatency DEFAULT;
    static {
        entries = EnumEntriesKt.enumEntries(values());
        Companion = new LiveLatencies();
        // The constants already exist when this runs, so DEFAULT refers to BALANCED.
        DEFAULT = BALANCED;
    }

    public static EnumEntries getEntries() {
        return entries;
    }
}
