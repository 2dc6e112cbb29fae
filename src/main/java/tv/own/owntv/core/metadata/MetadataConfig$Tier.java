package tv.own.owntv.core.metadata;

/**
 * Which server the metadata (TMDB) requests go to, as the metadata settings show it: the shared
 * OwnTV worker (no key and no server set), the user's own TMDB API key, or a self-hosted
 * TMDB-compatible server (a server URL wins over a key).
 */
public enum MetadataConfig$Tier {
    DEFAULT_WORKER,
    OWN_KEY,
    SELF_HOST
}
