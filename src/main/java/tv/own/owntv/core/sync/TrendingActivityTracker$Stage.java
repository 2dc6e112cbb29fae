/*
 * Eight stages declared in the order listed, from STARTING through the movie and series matching
 * stages to PUBLISHING; each stage's ordinal gives its position in that order.
 */
package tv.own.owntv.core.sync;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum TrendingActivityTracker$Stage {
    STARTING,
    RECEIVED,
    PREPARING,
    MATCHING_MOVIES,
    MATCHING_SERIES,
    LOADING_SEASONS,
    ENRICHING,
    PUBLISHING;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
