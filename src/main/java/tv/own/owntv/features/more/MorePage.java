/*
 * Names the five pages of the More section; MorePageProvider starts its state on ROOT when the
 * page index is 0.
 */
package tv.own.owntv.features.more;


enum MorePage {
    ROOT,
    FAVORITES,
    HISTORY,
    BACKUP,
    LOCAL_SYNC;
    private static final kotlin.enums.EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static kotlin.enums.EnumEntries getEntries() {
        return $ENTRIES;
    }
}
