/*
 * Five colour choices; getEntries returns them as one list built once from values().
 */
package tv.own.owntv.core.theme;


/** The app's accent colour. */
public enum AccentColor {
    TEAL, BLUE, VIOLET, GREEN, AMBER;

    private static final kotlin.enums.EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static kotlin.enums.EnumEntries getEntries() {
        return $ENTRIES;
    }
}
