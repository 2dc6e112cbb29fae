/*
 * Whether a developer rebuild is idle or has started; getEntries returns both, in that order.
 */
package tv.own.owntv.features.settings;


public enum HomeSettingsViewModel$DevRebuildState {
    IDLE,
    STARTED;

    private static final kotlin.enums.EnumEntries ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static kotlin.enums.EnumEntries getEntries() {
        return ENTRIES;
    }
}
