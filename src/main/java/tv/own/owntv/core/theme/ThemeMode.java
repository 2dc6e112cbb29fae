package tv.own.owntv.core.theme;


public enum ThemeMode {
    SYSTEM,
    DARK,
    LIGHT;

    /**
     * Entries come from values(), listing SYSTEM, DARK and LIGHT in that order.
     */
    private static final kotlin.enums.EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static kotlin.enums.EnumEntries getEntries() {
        return $ENTRIES;
    }
}
