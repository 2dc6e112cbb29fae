package tv.own.owntv.features.shell.components;


/**
 * Which font a font-picker dialog is currently editing.
 */
public enum FontPickerTarget {
    MAIN, POPUP;

    /**
     * Built once from values(), so the entry order matches declaration order.
     */
    private static final kotlin.enums.EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static kotlin.enums.EnumEntries getEntries() {
        return $ENTRIES;
    }
}
