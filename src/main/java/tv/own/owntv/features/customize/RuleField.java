package tv.own.owntv.features.customize;

import unnamed.ObservableList;
import unnamed.Objects2;

enum RuleField {
    TYPE, PLACEMENT, VALUE;

    /**
     * Entries follow values(), so TYPE, PLACEMENT, VALUE appear in declared order.
     */
    private static final ObservableList $ENTRIES = Objects2.entriesOf(values());

    public static ObservableList getEntries() {
        return $ENTRIES;
    }
}
