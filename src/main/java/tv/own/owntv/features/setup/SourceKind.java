/*
 * Lists the three source types; their declaration order fixes the ordinals that SetupSubmitAction
 * switches on.
 */
package tv.own.owntv.features.setup;


public enum SourceKind {
    XTREAM,
    M3U,
    STALKER;

    private static final kotlin.enums.EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static kotlin.enums.EnumEntries getEntries() {
        return $ENTRIES;
    }
}
