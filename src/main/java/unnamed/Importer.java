package unnamed;

import tv.own.owntv.core.sync.SyncScopeChoice;

/**
 * Takes the setup form of a Stalker portal source (SetupSubmitAction, source kind STALKER): its
 * seven form fields in the form's order, EPG address, user agent, the refresh choice, auto-sync,
 * then the live, VOD and series sync scopes.
 */
public interface Importer {
    void submit(String name, String streamFormat, String timeout, String retry, String buffer,
            String cache, String log, String epgUrl, String userAgent, PlaylistRefresh refresh,
            Boolean autoSync, SyncScopeChoice liveScope, SyncScopeChoice vodScope,
            SyncScopeChoice seriesScope);
}
