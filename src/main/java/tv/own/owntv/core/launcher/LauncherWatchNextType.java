package tv.own.owntv.core.launcher;

/**
 * The kind of a launcher watch-next entry: CONTINUE resumes something already started (or tunes
 * in to a live channel), NEXT plays the next episode. The home row labels its button by it.
 */
public enum LauncherWatchNextType {
    CONTINUE,
    NEXT;

    private static final kotlin.enums.EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static kotlin.enums.EnumEntries getEntries() {
        return $ENTRIES;
    }
}
