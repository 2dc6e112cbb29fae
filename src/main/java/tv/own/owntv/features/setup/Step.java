/*
 * Names the sixteen steps of the setup flow in declaration order. getEntries returns the entries
 * list, built once from values() when the enum class initializes.
 */
package tv.own.owntv.features.setup;


public enum Step {
    WELCOME,
    DISPLAY_SIZE,
    DISCLAIMER,
    SETUP_CHOICE,
    SYNC_DEVICE,
    CREATE_PROFILE,
    ADD_CONTENT,
    ADD_SOURCE_CHOOSER,
    ADD_SOURCE_REMOTE,
    ADD_SOURCE_WEB,
    ADD_SOURCE,
    IMPORTING,
    EXISTING,
    IMPORT_BACKUP_CHOOSER,
    IMPORT_BACKUP_REMOTE,
    IMPORT_BACKUP;

    private static final kotlin.enums.EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static kotlin.enums.EnumEntries getEntries() {
        return $ENTRIES;
    }
}
