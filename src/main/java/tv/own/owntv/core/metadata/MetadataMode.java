package tv.own.owntv.core.metadata;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Where movie and series details come from (settings: "Provider only", "Provider + TMDB", "TMDB
 * only"). enrich: TMDB details are looked up at all; tmdbWins: TMDB text comes before the
 * provider's own.
 */
public enum MetadataMode {
    PROVIDER(false, false),
    PROVIDER_PLUS_TMDB(true, false),
    TMDB(true, true);

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    private final boolean enrich;
    private final boolean tmdbWins;

    MetadataMode(boolean enrich, boolean tmdbWins) {
        this.enrich = enrich;
        this.tmdbWins = tmdbWins;
    }

    public final boolean getEnrich() {
        return this.enrich;
    }

    public final boolean getTmdbWins() {
        return this.tmdbWins;
    }

    public static EnumEntries getEntries() {
        return entries;
    }
}
