/*
 * Submits the setup form by reading each form field from its MutableState when invoke runs, then
 * passing the values to one of three submitters chosen by the source kind. The ordinal follows
 * SourceKind's declared order, so XTREAM goes to the SetupWizard, M3U to the SyncWizard and
 * STALKER to the Importer. Each submitter gets a different subset of the fields.
 */
package tv.own.owntv.features.setup;

import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;
import tv.own.owntv.core.sync.SyncScopeChoice;

import unnamed.Importer;
import unnamed.Logger2;
import unnamed.PlaylistRefresh;
import unnamed.SetupWizard;
import unnamed.SyncWizard;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SetupSubmitAction implements Function0 {
    public final SetupWizard wizard;
    public final SyncWizard syncWizard;
    /**
     * May be null; a STALKER submit then does nothing and still returns Unit.
     */
    public final Importer importer;
    /**
     * These states are read only inside invoke, so edits made to the form after construction are
     * seen by the next call.
     */
    public final MutableState sourceKindState;
    public final MutableState nameState;
    public final MutableState urlState;
    public final MutableState usernameState;
    public final MutableState passwordState;
    public final MutableState epgUrlState;
    public final MutableState userAgentState;
    public final MutableState headerState;
    public final MutableState refreshState;
    public final MutableState liveScopeState;
    public final MutableState vodScopeState;
    public final MutableState seriesScopeState;
    public final MutableState autoSyncState;
    public final MutableState pinState;
    public final MutableState portalState;
    public final MutableState streamFormatState;
    public final MutableState timeoutState;
    public final MutableState retryState;
    public final MutableState bufferState;
    public final MutableState cacheState;
    public final MutableState logState;

    /**
     * Takes the three submitters and twenty-one states by position, in the same order as the
     * fields. Swapping two states compiles, but the wrong value then reaches a submitter or fails
     * a cast.
     */
    public SetupSubmitAction(SetupWizard setupWizard, SyncWizard syncWizard, Importer importer, MutableState sourceKindState, MutableState nameState, MutableState urlState, MutableState usernameState, MutableState passwordState, MutableState epgUrlState, MutableState userAgentState, MutableState headerState, MutableState refreshState, MutableState liveScopeState, MutableState vodScopeState, MutableState seriesScopeState, MutableState autoSyncState, MutableState pinState, MutableState portalState, MutableState streamFormatState, MutableState timeoutState, MutableState retryState, MutableState bufferState, MutableState cacheState, MutableState logState) {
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

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The kind is cast, not checked; a null value would throw a NullPointerException when
        // ordinal is read.
        SourceKind sourceKind = (SourceKind) this.sourceKindState.getValue();
        // Locals cover only the states used by more than one branch; branch-specific states are
        // read straight from the fields.
        State nameState = this.nameState;
        State epgUrlState = this.epgUrlState;
        State userAgentState = this.userAgentState;
        State headerState = this.headerState;
        State refreshState = this.refreshState;
        State liveScopeState = this.liveScopeState;
        State vodScopeState = this.vodScopeState;
        State seriesScopeState = this.seriesScopeState;
        State autoSyncState = this.autoSyncState;
        switch (sourceKind.ordinal()) {
            case 0:
                // XTREAM is the only branch that passes url, username, password and the pin flag,
                // along with the header and all three sync scopes.
                this.wizard.submit((String) nameState.getValue(), (String) this.urlState.getValue(), (String) this.usernameState.getValue(), (String) this.passwordState.getValue(), (String) epgUrlState.getValue(), (String) userAgentState.getValue(), (String) headerState.getValue(), (PlaylistRefresh) refreshState.getValue(), (SyncScopeChoice) liveScopeState.getValue(), (SyncScopeChoice) vodScopeState.getValue(), (SyncScopeChoice) seriesScopeState.getValue(), (Boolean) autoSyncState.getValue(), (Boolean) this.pinState.getValue());
                return Unit.INSTANCE;
            case 1:
                // M3U sends the portal text and the header but no sync scopes, so the scope
                // choices on the form do not reach this submitter.
                this.syncWizard.submit((String) nameState.getValue(), (String) this.portalState.getValue(), (String) epgUrlState.getValue(), (String) userAgentState.getValue(), (String) headerState.getValue(), (PlaylistRefresh) refreshState.getValue(), (Boolean) autoSyncState.getValue());
                return Unit.INSTANCE;
            case 2:
                Importer importer = this.importer;
                if (importer != null) {
                    // STALKER passes the tuning fields as raw strings and no header. epgUrl and
                    // userAgent come after the tuning strings, and autoSync comes before the three
                    // scopes.
                    importer.submit((String) nameState.getValue(), (String) this.streamFormatState.getValue(), (String) this.timeoutState.getValue(), (String) this.retryState.getValue(), (String) this.bufferState.getValue(), (String) this.cacheState.getValue(), (String) this.logState.getValue(), (String) epgUrlState.getValue(), (String) userAgentState.getValue(), (PlaylistRefresh) refreshState.getValue(), (Boolean) autoSyncState.getValue(), (SyncScopeChoice) liveScopeState.getValue(), (SyncScopeChoice) vodScopeState.getValue(), (SyncScopeChoice) seriesScopeState.getValue());
                }
                return Unit.INSTANCE;
            default:
                // Not reachable with SourceKind's three constants, since their ordinals run from 0
                // to 2; this path would return null rather than Unit.
                Logger2.unreachable();
                return null;
        }
    }
}
