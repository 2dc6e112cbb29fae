/*
 * Which channel-navigation dialog is open, with NONE meaning none. ChNavDialogReset,
 * ChNavFlagReset, ShortcutPressHandler and SettingsDialogHandler switch a state between these
 * values.
 */
package tv.own.owntv.features.settings;


enum ChNavDialog {
    NONE,
    ENABLED,
    UP_SKIP,
    DOWN_SKIP,
    CAPTURE,
    ACTION,
    RESET;

    private static final kotlin.enums.EnumEntries ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static kotlin.enums.EnumEntries getEntries() {
        return ENTRIES;
    }
}
