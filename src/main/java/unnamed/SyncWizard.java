package unnamed;

/**
 * Takes the setup form of an M3U playlist source (SetupSubmitAction, source kind M3U): name,
 * playlist address, EPG address, user agent, header, the refresh choice and auto-sync. The form's
 * handler (SourceSubmitAction) is the seven-argument function it was written as; submit calls it.
 */
public interface SyncWizard extends kotlin.jvm.functions.Function7 {
    default void submit(String name, String playlistUrl, String epgUrl, String userAgent, String header,
            PlaylistRefresh refresh, Boolean autoSync) {
        invoke(name, playlistUrl, epgUrl, userAgent, header, refresh, autoSync);
    }
}
