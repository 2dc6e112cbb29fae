/*
 * Names three user data tabs; MorePageProvider starts on LIVE for any page index other than 0 or
 * 1.
 */
package tv.own.owntv.features.more;


enum UserDataTab {
    LIVE,
    MOVIES,
    SERIES;
    private static final kotlin.enums.EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static kotlin.enums.EnumEntries getEntries() {
        return $ENTRIES;
    }
}
