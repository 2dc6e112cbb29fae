/*
 * Adjusts the sync scope defaults of the setup form once, as a suspend lambda with no suspension
 * points. create copies the six captured fields into a fresh instance bound to the given
 * continuation. invoke builds one through create and runs invokeSuspend straight away, and
 * invokeSuspend reads and writes the shared MutableState fields directly.
 */
package tv.own.owntv.features.setup;

import androidx.compose.runtime.MutableState;
import tv.own.owntv.core.sync.SyncScopeChoice;

import unnamed.SourceEntity;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ScopeDefaultsCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final SourceEntity source;
    public final MutableState sourceKindState;
    public final MutableState importingState;
    public final MutableState liveScopeState;
    public final MutableState vodScopeState;
    public final MutableState seriesScopeState;

    public ScopeDefaultsCoroutine(SourceEntity sourceEntity, MutableState sourceKindState, MutableState importingState, MutableState liveScopeState, MutableState vodScopeState, MutableState seriesScopeState, Continuation continuation) {
        super(2, continuation);
        this.source = sourceEntity;
        this.sourceKindState = sourceKindState;
        this.importingState = importingState;
        this.liveScopeState = liveScopeState;
        this.vodScopeState = vodScopeState;
        this.seriesScopeState = seriesScopeState;
    }

    @Override // unnamed.ArityContinuation
    public final Continuation create(Object obj, Continuation continuation) {
        return new ScopeDefaultsCoroutine(this.source, this.sourceKindState, this.importingState, this.liveScopeState, this.vodScopeState, this.seriesScopeState, continuation);
    }

    @Override // unnamed.x42
    public final Object invoke(Object obj, Object obj2) {
        // The scope argument is only cast, not kept. The new instance shares the same states, and
        // whatever invokeSuspend returns is dropped in favour of Unit.
        ScopeDefaultsCoroutine coroutine = (ScopeDefaultsCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override // unnamed.ArityContinuation
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the resume value carries a failure; on the path through invoke that value is
        // Unit.
        kotlin.ResultKt.throwOnFailure(obj);
        // A new Stalker source defaults VOD and series sync to later when everything is set to now
        if (this.source == null && this.sourceKindState.getValue() == SourceKind.STALKER && !((Boolean) this.importingState.getValue()).booleanValue() && this.liveScopeState.getValue() == SyncScopeChoice.Now) {
            MutableState vodScope = this.vodScopeState;
            // VOD and series must both still be Now; if either was already changed, neither is
            // touched. For example Now, Now, Now for live, VOD and series becomes Now, Later,
            // Later, while Now, Now, Later stays as it is.
            if (vodScope.getValue() == SyncScopeChoice.Now) {
                MutableState seriesScope = this.seriesScopeState;
                if (seriesScope.getValue() == SyncScopeChoice.Now) {
                    SyncScopeChoice syncScopeChoice = SyncScopeChoice.Later;
                    vodScope.setValue(syncScopeChoice);
                    seriesScope.setValue(syncScopeChoice);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
