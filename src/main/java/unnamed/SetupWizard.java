package unnamed;

import tv.own.owntv.core.sync.SyncScopeChoice;

/**
 * Takes the setup form of an Xtream source (SetupSubmitAction, source kind XTREAM): the fields as
 * entered, the refresh choice, the live, VOD and series sync scopes, auto-sync and whether the
 * account is read through the Xtream API (else as its M3U playlist). The form's handler
 * (AddSourceSubmit) is the thirteen-argument function it was written as; submit calls it.
 */
public interface SetupWizard extends kotlin.jvm.functions.Function13 {
    default void submit(String name, String url, String username, String password, String epgUrl,
            String userAgent, String header, PlaylistRefresh refresh, SyncScopeChoice liveScope,
            SyncScopeChoice vodScope, SyncScopeChoice seriesScope, Boolean autoSync, Boolean useXtream) {
        invoke(name, url, username, password, epgUrl, userAgent, header, refresh, liveScope, vodScope,
                seriesScope, autoSync, useXtream);
    }
}
