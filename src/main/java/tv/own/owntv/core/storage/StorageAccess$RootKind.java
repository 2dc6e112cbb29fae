package tv.own.owntv.core.storage;

import unnamed.ObservableList;
import unnamed.Objects2;

public enum StorageAccess$RootKind {
    INTERNAL,
    REMOVABLE,
    APP;

    /**
     * The entries list is built once from values() and keeps declaration order.
     */
    private static final ObservableList $ENTRIES = Objects2.entriesOf(values());

    public static ObservableList getEntries() {
        return $ENTRIES;
    }
}
