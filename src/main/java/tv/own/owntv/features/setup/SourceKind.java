package tv.own.owntv.features.setup;

import unnamed.Objects2;
import unnamed.qg1;

/**
 * SetupSubmitAction dispatches on ordinal, so reordering these changes which submitter runs.
 */
enum SourceKind {
    XTREAM,
    M3U,
    STALKER;

    private static final qg1 $ENTRIES = Objects2.entriesOf(values());

    public static qg1 getEntries() {
        return $ENTRIES;
    }
}
