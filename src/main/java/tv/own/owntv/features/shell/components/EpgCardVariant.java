package tv.own.owntv.features.shell.components;

import unnamed.ObservableList;
import unnamed.Objects2;

public enum EpgCardVariant {
    LIVE, ARCHIVE;

    /**
     * Built once at class load from values(), so entries follow declaration order.
     */
    private static final ObservableList $ENTRIES = Objects2.entriesOf(values());

    public static ObservableList getEntries() {
        return $ENTRIES;
    }
}
