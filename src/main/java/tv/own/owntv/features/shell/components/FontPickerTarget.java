package tv.own.owntv.features.shell.components;

import unnamed.ObservableList;
import unnamed.Objects2;

/**
 * Which font a font-picker dialog is currently editing.
 */
enum FontPickerTarget {
    MAIN, POPUP;

    /**
     * Built once from values(), so the entry order matches declaration order.
     */
    private static final ObservableList $ENTRIES = Objects2.entriesOf(values());

    public static ObservableList getEntries() {
        return $ENTRIES;
    }
}
