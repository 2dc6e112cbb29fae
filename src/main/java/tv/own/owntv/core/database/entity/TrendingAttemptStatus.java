package tv.own.owntv.core.database.entity;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * How the last trending build attempt of a source ended: SUCCESS, BELOW_THRESHOLD (too few
 * matches) or FAILED. Stored by constant name.
 */
public enum TrendingAttemptStatus {
    SUCCESS,
    BELOW_THRESHOLD,
    FAILED;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return entries;
    }
}
