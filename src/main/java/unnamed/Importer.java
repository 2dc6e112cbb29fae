package unnamed;

import tv.own.owntv.core.sync.SyncScopeChoice;

/**
 * Takes the setup form of a Stalker portal source (SetupSubmitAction, source kind STALKER): its
 * seven form fields in the form's order, EPG address, user agent, the refresh choice, auto-sync,
 * then the live, VOD and series sync scopes. The form's handler (SourceSubmitExtended) is the
 * fourteen-argument function it was written as; submit calls it.
 */
public interface Importer extends kotlin.jvm.functions.Function14 {
    default void submit(String name, String streamFormat, String timeout, String retry, String buffer,
            String cache, String log, String epgUrl, String userAgent, PlaylistRefresh refresh,
            Boolean autoSync, SyncScopeChoice liveScope, SyncScopeChoice vodScope,
            SyncScopeChoice seriesScope) {
        invoke(name, streamFormat, timeout, retry, buffer, cache, log, epgUrl, userAgent, refresh,
                autoSync, liveScope, vodScope, seriesScope);
    }
}
