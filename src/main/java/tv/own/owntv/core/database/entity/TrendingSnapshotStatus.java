package tv.own.owntv.core.database.entity;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * State of a source's trending snapshot: never built, built with enough matches to show
 * (ELIGIBLE), or built with too few matches (BELOW_THRESHOLD). Stored by constant name.
 */
public enum TrendingSnapshotStatus {
    NEVER_BUILT,
    ELIGIBLE,
    BELOW_THRESHOLD;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return entries;
    }
}
