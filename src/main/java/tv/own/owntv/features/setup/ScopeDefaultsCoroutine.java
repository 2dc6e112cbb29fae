package tv.own.owntv.features.setup;

import tv.own.owntv.core.sync.SyncScopeChoice;

import unnamed.ArityContinuation;
import unnamed.SourceEntity;
import unnamed.an0;
import unnamed.id7;
import unnamed.ro0;
import unnamed.wb7;
import unnamed.x14;
import unnamed.x42;

public final class ScopeDefaultsCoroutine extends ArityContinuation implements x42 {
    public final SourceEntity source;
    public final x14 sourceKindState;
    public final x14 importingState;
    public final x14 liveScopeState;
    public final x14 vodScopeState;
    public final x14 seriesScopeState;

    public ScopeDefaultsCoroutine(SourceEntity sourceEntity, x14 sourceKindState, x14 importingState, x14 liveScopeState, x14 vodScopeState, x14 seriesScopeState, an0 continuation) {
        super(2, continuation);
        this.source = sourceEntity;
        this.sourceKindState = sourceKindState;
        this.importingState = importingState;
        this.liveScopeState = liveScopeState;
        this.vodScopeState = vodScopeState;
        this.seriesScopeState = seriesScopeState;
    }

    @Override // unnamed.ArityContinuation
    public final an0 create(an0 continuation, Object obj) {
        return new ScopeDefaultsCoroutine(this.source, this.sourceKindState, this.importingState, this.liveScopeState, this.vodScopeState, this.seriesScopeState, continuation);
    }

    @Override // unnamed.x42
    public final Object l(Object obj, Object obj2) {
        // Runs the body at once on a new instance and returns the same value whatever the body
        // returns.
        ScopeDefaultsCoroutine coroutine = (ScopeDefaultsCoroutine) create((an0) obj2, (ro0) obj);
        id7 unit = id7.a;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override // unnamed.ArityContinuation
    public final Object invokeSuspend(Object obj) {
        wb7.a0(obj);
        // A new Stalker source defaults VOD and series sync to later when everything is set to now
        if (this.source == null && this.sourceKindState.getValue() == SourceKind.STALKER && !((Boolean) this.importingState.getValue()).booleanValue() && this.liveScopeState.getValue() == SyncScopeChoice.Now) {
            // This applies only while no import is in progress and live, VOD and series are all
            // Now. If any already differs, nothing changes, and live always stays Now. After one
            // run VOD is Later, so a second run changes nothing.
            x14 vodScope = this.vodScopeState;
            if (vodScope.getValue() == SyncScopeChoice.Now) {
                x14 seriesScope = this.seriesScopeState;
                if (seriesScope.getValue() == SyncScopeChoice.Now) {
                    SyncScopeChoice syncScopeChoice = SyncScopeChoice.Later;
                    vodScope.setValue(syncScopeChoice);
                    seriesScope.setValue(syncScopeChoice);
                }
            }
        }
        return id7.a;
    }
}
