/*
 * Distinguishes browsing by folder from browsing by file, with an entries list cached once at
 * class load.
 */
package tv.own.owntv.ui.components;


public enum BrowseMode {
    FOLDER,
    FILE;

    private static final kotlin.enums.EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static kotlin.enums.EnumEntries getEntries() {
        return $ENTRIES;
    }
}
