package tv.own.owntv.features.customize;

import unnamed.ObservableList;
import unnamed.Objects2;

enum PinEdit {
    SET, CHANGE, REMOVE;

    /**
     * Built once from values(); entries keep SET, CHANGE, REMOVE declaration order.
     */
    private static final ObservableList $ENTRIES = Objects2.entriesOf(values());

    public static ObservableList getEntries() {
        return $ENTRIES;
    }
}
