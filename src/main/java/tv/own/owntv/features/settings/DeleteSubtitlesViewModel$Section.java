/*
 * Two media sections whose subtitles can be deleted, each holding a fixed media type string
 * returned by getMediaType.
 */
package tv.own.owntv.features.settings;


public enum DeleteSubtitlesViewModel$Section {
    /**
     * MOVIES maps to the singular "MOVIE", while SERIES keeps "SERIES".
     */
    MOVIES("MOVIE"),
    SERIES("SERIES");

    private static final kotlin.enums.EnumEntries ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
    private final String mediaType;

    DeleteSubtitlesViewModel$Section(String str) {
        this.mediaType = str;
    }

    public static kotlin.enums.EnumEntries getEntries() {
        return ENTRIES;
    }

    public final String getMediaType() {
        return this.mediaType;
    }
}
