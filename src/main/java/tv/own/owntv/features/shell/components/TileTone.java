/*
 * Three tile tones, PRIMARY, SECONDARY and TERTIARY; getEntries returns the entry list built once
 * from values().
 */
package tv.own.owntv.features.shell.components;


public enum TileTone {
    PRIMARY, SECONDARY, TERTIARY;

    private static final kotlin.enums.EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static kotlin.enums.EnumEntries getEntries() {
        return $ENTRIES;
    }
}
