/*
 * Error kinds for a subtitle account: missing or rejected credentials, a server error, a network
 * failure, and a network failure during refresh.
 */
package tv.own.owntv.features.settings;


public enum OpenSubtitlesViewModel$ErrorKind {
    EMPTY_CREDENTIALS,
    INVALID_CREDENTIALS,
    SERVER_ERROR,
    NETWORK,
    REFRESH_NETWORK;

    private static final kotlin.enums.EnumEntries ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static kotlin.enums.EnumEntries getEntries() {
        return ENTRIES;
    }
}
