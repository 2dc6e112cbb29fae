package tv.own.owntv.features.shell.components;

import unnamed.ObservableList;
import unnamed.Objects2;

public enum TileTone {
    PRIMARY, SECONDARY, TERTIARY;

    /**
     * Built once from values(), in declaration order.
     */
    private static final ObservableList $ENTRIES = Objects2.entriesOf(values());

    public static ObservableList getEntries() {
        return $ENTRIES;
    }
}
