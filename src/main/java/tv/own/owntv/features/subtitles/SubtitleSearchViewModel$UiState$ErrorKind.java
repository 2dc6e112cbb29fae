/*
 * Lists the two reasons a subtitle search can fail and caches them once as an ordered entries
 * list.
 */
package tv.own.owntv.features.subtitles;


/**
 * Why a subtitle search failed.
 */
public enum SubtitleSearchViewModel$UiState$ErrorKind {

    LIMIT_REACHED,

    NETWORK;

    /**
     * Built once at class load, so every call returns the same list.
     */
    private static final kotlin.enums.EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static kotlin.enums.EnumEntries getEntries() {
        return $ENTRIES;
    }
}
