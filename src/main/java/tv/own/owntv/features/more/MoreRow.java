/*
 * Lists the seven rows of the More menu in declaration order; MorePageProvider uses SETTINGS as
 * the initial state for page index 1.
 */
package tv.own.owntv.features.more;


/** Rows of the More root menu. */
public enum MoreRow {
    SETTINGS,
    FAVORITES,
    HISTORY,
    BACKUP,
    LOCAL_SYNC,
    ERROR_LOG,
    ABOUT;
    private static final kotlin.enums.EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static kotlin.enums.EnumEntries getEntries() {
        return $ENTRIES;
    }
}
