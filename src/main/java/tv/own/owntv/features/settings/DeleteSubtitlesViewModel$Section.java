package tv.own.owntv.features.settings;

import unnamed.qg1;
import unnamed.wq2;

public enum DeleteSubtitlesViewModel$Section {
    /**
     * The media type does not always match the name: MOVIES carries "MOVIE", while SERIES carries
     * "SERIES".
     */
    MOVIES("MOVIE"),
    SERIES("SERIES");

    private static final qg1 ENTRIES = wq2.r(values());
    private final String mediaType;

    DeleteSubtitlesViewModel$Section(String str) {
        this.mediaType = str;
    }

    public static qg1 getEntries() {
        return ENTRIES;
    }

    public final String getMediaType() {
        return this.mediaType;
    }
}
