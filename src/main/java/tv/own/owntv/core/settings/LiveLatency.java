package tv.own.owntv.core.settings;

import unnamed.LiveLatencies;
import unnamed.ObservableList;
import unnamed.Objects2;

public enum LiveLatency {
    LOW,
    BALANCED,
    STABLE,
    CUSTOM;

    private static final ObservableList entries;
    public static final LiveLatencies Companion;
    public static final LiveLatency DEFAULT;
    static {
        entries = Objects2.entriesOf(values());
        Companion = new LiveLatencies();
        // DEFAULT is BALANCED; the enum constants already exist when this static block runs.
        DEFAULT = BALANCED;
    }

    public static ObservableList getEntries() {
        return entries;
    }
}
