package tv.own.owntv.core.recording;

import unnamed.Objects2;
import unnamed.ObservableList;

public enum DashTrackKind {
    VIDEO,
    AUDIO,
    MUXED,
    UNKNOWN;

    /**
     * Built once at class load; getEntries returns this same instance each call.
     */
    private static final ObservableList entries;
    static {
        entries = Objects2.entriesOf(values());
    }

    public static ObservableList getEntries() {
        return entries;
    }
}
