/*
 * Names the two visual button styles, primary and secondary, with an entries list built once from
 * values().
 */
package tv.own.owntv.ui.components;


/**
 * Visual style of a button.
 */
public enum OwnTVButtonStyle {
    PRIMARY,
    SECONDARY;

    private static final kotlin.enums.EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static kotlin.enums.EnumEntries getEntries() {
        return $ENTRIES;
    }
}
