/*
 * Which recording dialog is open, pre-roll or post-roll, or NONE; ChNavDialogReset variants 10 and
 * 11 reset it.
 */
package tv.own.owntv.features.settings;


enum RecordingDialog {
    NONE,
    PRE_ROLL,
    POST_ROLL;

    private static final kotlin.enums.EnumEntries ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static kotlin.enums.EnumEntries getEntries() {
        return ENTRIES;
    }
}
