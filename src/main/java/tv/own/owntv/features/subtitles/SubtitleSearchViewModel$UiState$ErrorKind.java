package tv.own.owntv.features.subtitles;

import unnamed.ObservableList;
import unnamed.Objects2;

/**
 * Why a subtitle search failed.
 */
public enum SubtitleSearchViewModel$UiState$ErrorKind {

    LIMIT_REACHED,

    NETWORK;

    /**
     * Built once at class init from values(), so every getEntries() call shares it.
     */
    private static final ObservableList $ENTRIES = Objects2.enumEntries(values());

    public static ObservableList getEntries() {
        return $ENTRIES;
    }
}
