package tv.own.owntv.core.sync;

import unnamed.SyncScopeChoiceCompanion;
import unnamed.ObservableList;
import unnamed.Objects2;

public enum SyncScopeChoice {
    /**
     * Constant names are mixed case; name() returns them exactly as written here.
     */
    Now, Later, Off;

    private static final ObservableList $ENTRIES = Objects2.entriesOf(values());
    public static final SyncScopeChoiceCompanion Companion = new SyncScopeChoiceCompanion();

    public static ObservableList getEntries() {
        return $ENTRIES;
    }
}
