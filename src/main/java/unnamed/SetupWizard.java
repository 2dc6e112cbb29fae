package unnamed;

import tv.own.owntv.core.sync.SyncScopeChoice;

/**
 * Takes the setup form of an Xtream source (SetupSubmitAction, source kind XTREAM): the fields as
 * entered, the refresh choice, the live, VOD and series sync scopes, auto-sync and the PIN flag.
 */
public interface SetupWizard {
    void submit(String name, String url, String username, String password, String epgUrl,
            String userAgent, String header, PlaylistRefresh refresh, SyncScopeChoice liveScope,
            SyncScopeChoice vodScope, SyncScopeChoice seriesScope, Boolean autoSync, Boolean pin);
}
