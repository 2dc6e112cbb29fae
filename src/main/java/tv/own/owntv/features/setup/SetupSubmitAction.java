package tv.own.owntv.features.setup;

import tv.own.owntv.core.sync.SyncScopeChoice;

import unnamed.ContentState2;
import unnamed.Importer;
import unnamed.Logger2;
import unnamed.PlaylistRefresh;
import unnamed.SetupWizard;
import unnamed.SyncWizard;
import unnamed.ValueSupplier2;
import unnamed.id7;
import unnamed.x14;

/**
 * Submits the setup form to the handler for the chosen source kind, reading every field from its
 * own state.
 */
public final class SetupSubmitAction implements ValueSupplier2 {
    public final SetupWizard wizard;
    public final SyncWizard syncWizard;
    public final Importer importer;
    public final x14 sourceKindState;
    public final x14 nameState;
    public final x14 urlState;
    public final x14 usernameState;
    public final x14 passwordState;
    public final x14 epgUrlState;
    public final x14 userAgentState;
    public final x14 headerState;
    public final x14 refreshState;
    public final x14 liveScopeState;
    public final x14 vodScopeState;
    public final x14 seriesScopeState;
    public final x14 autoSyncState;
    public final x14 pinState;
    public final x14 portalState;
    public final x14 streamFormatState;
    public final x14 timeoutState;
    public final x14 retryState;
    public final x14 bufferState;
    public final x14 cacheState;
    public final x14 logState;

    /**
     * All state parameters share one type and are positional. Swapping two still compiles and
     * silently submits the wrong field.
     */
    public SetupSubmitAction(SetupWizard setupWizard, SyncWizard syncWizard, Importer importer, x14 sourceKindState, x14 nameState, x14 urlState, x14 usernameState, x14 passwordState, x14 epgUrlState, x14 userAgentState, x14 headerState, x14 refreshState, x14 liveScopeState, x14 vodScopeState, x14 seriesScopeState, x14 autoSyncState, x14 pinState, x14 portalState, x14 streamFormatState, x14 timeoutState, x14 retryState, x14 bufferState, x14 cacheState, x14 logState) {
        this.wizard = setupWizard;
        this.syncWizard = syncWizard;
        this.importer = importer;
        this.sourceKindState = sourceKindState;
        this.nameState = nameState;
        this.urlState = urlState;
        this.usernameState = usernameState;
        this.passwordState = passwordState;
        this.epgUrlState = epgUrlState;
        this.userAgentState = userAgentState;
        this.headerState = headerState;
        this.refreshState = refreshState;
        this.liveScopeState = liveScopeState;
        this.vodScopeState = vodScopeState;
        this.seriesScopeState = seriesScopeState;
        this.autoSyncState = autoSyncState;
        this.pinState = pinState;
        this.portalState = portalState;
        this.streamFormatState = streamFormatState;
        this.timeoutState = timeoutState;
        this.retryState = retryState;
        this.bufferState = bufferState;
        this.cacheState = cacheState;
        this.logState = logState;
    }

    @Override // unnamed.ValueSupplier2
    public final Object get3() {
        // sourceKindState must hold a SourceKind, since null throws on ordinal(). Every other
        // state must hold its cast type or null, or the cast throws.
        SourceKind sourceKind = (SourceKind) this.sourceKindState.getValue();
        ContentState2 nameState = this.nameState;
        ContentState2 epgUrlState = this.epgUrlState;
        ContentState2 userAgentState = this.userAgentState;
        ContentState2 headerState = this.headerState;
        ContentState2 refreshState = this.refreshState;
        ContentState2 liveScopeState = this.liveScopeState;
        ContentState2 vodScopeState = this.vodScopeState;
        ContentState2 seriesScopeState = this.seriesScopeState;
        ContentState2 autoSyncState = this.autoSyncState;
        // Cases follow SourceKind declaration order: XTREAM goes to wizard, M3U to syncWizard and
        // STALKER to importer.
        switch (sourceKind.ordinal()) {
            case 0:
                this.wizard.submit((String) nameState.getValue(), (String) this.urlState.getValue(), (String) this.usernameState.getValue(), (String) this.passwordState.getValue(), (String) epgUrlState.getValue(), (String) userAgentState.getValue(), (String) headerState.getValue(), (PlaylistRefresh) refreshState.getValue(), (SyncScopeChoice) liveScopeState.getValue(), (SyncScopeChoice) vodScopeState.getValue(), (SyncScopeChoice) seriesScopeState.getValue(), (Boolean) autoSyncState.getValue(), (Boolean) this.pinState.getValue());
                return id7.a;
            case 1:
                // M3U sends the portal state and no username, password, scopes or pin. Those
                // states are ignored for it.
                this.syncWizard.submit((String) nameState.getValue(), (String) this.portalState.getValue(), (String) epgUrlState.getValue(), (String) userAgentState.getValue(), (String) headerState.getValue(), (PlaylistRefresh) refreshState.getValue(), (Boolean) autoSyncState.getValue());
                return id7.a;
            case 2:
                Importer importer = this.importer;
                // With no importer a STALKER submit does nothing but still returns normally.
                if (importer != null) {
                    // The argument order differs from wizard.submit: here the three scopes come
                    // after autoSync.
                    importer.submit((String) nameState.getValue(), (String) this.streamFormatState.getValue(), (String) this.timeoutState.getValue(), (String) this.retryState.getValue(), (String) this.bufferState.getValue(), (String) this.cacheState.getValue(), (String) this.logState.getValue(), (String) epgUrlState.getValue(), (String) userAgentState.getValue(), (PlaylistRefresh) refreshState.getValue(), (Boolean) autoSyncState.getValue(), (SyncScopeChoice) liveScopeState.getValue(), (SyncScopeChoice) vodScopeState.getValue(), (SyncScopeChoice) seriesScopeState.getValue());
                }
                return id7.a;
            default:
                // SourceKind has only three constants, so this branch is not reached.
                Logger2.unreachable();
                return null;
        }
    }
}
