/*
 * Which subtitle style sub-dialog is open, or NONE; ChNavDialogReset variant 25 resets it.
 */
package tv.own.owntv.features.settings;


enum SubDialog {
    NONE,
    SIZE,
    FONT,
    COLOR,
    POSITION,
    TRANSPARENCY;

    private static final kotlin.enums.EnumEntries ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static kotlin.enums.EnumEntries getEntries() {
        return ENTRIES;
    }
}
