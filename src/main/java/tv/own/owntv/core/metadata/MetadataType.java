package tv.own.owntv.core.metadata;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Kind of a TMDB metadata lookup: a movie, a TV show, or one episode of a show.
 */
public enum MetadataType {
    MOVIE,
    TV,
    EPISODE;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return entries;
    }
}
