/*
 * Three package-private edit actions, SET, CHANGE and REMOVE, with their entries cached once.
 */
package tv.own.owntv.features.customize;


enum PinEdit {
    SET, CHANGE, REMOVE;

    private static final kotlin.enums.EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static kotlin.enums.EnumEntries getEntries() {
        return $ENTRIES;
    }
}
