package unnamed;

/**
 * Takes the setup form of an M3U playlist source (SetupSubmitAction, source kind M3U): name,
 * playlist address, EPG address, user agent, header, the refresh choice and auto-sync.
 */
public interface SyncWizard {
    void submit(String name, String playlistUrl, String epgUrl, String userAgent, String header,
            PlaylistRefresh refresh, Boolean autoSync);
}
