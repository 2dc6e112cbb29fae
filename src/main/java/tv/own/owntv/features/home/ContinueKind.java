/*
 * Names three kinds of continue item (live, movie and episode), which getEntries returns in
 * declaration order.
 */
package tv.own.owntv.features.home;


public enum ContinueKind {
    LIVE,
    MOVIE,
    EPISODE;
    private static final kotlin.enums.EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static kotlin.enums.EnumEntries getEntries() {
        return $ENTRIES;
    }
}
