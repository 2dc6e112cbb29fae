/*
 * Coroutine body that creates a PreviewManager for the current channel when the shell is ready for
 * one. invoke builds a fresh copy through create with the given continuation and runs
 * invokeSuspend once, so each run reads the shared states anew. Six conditions must all hold, and
 * one of them is that playerHolder is null, so a run never replaces an existing manager.
 * ClearPlayerHandler is what releases the manager and sets the holder back to null.
 */
package tv.own.owntv.features.shell;

import androidx.compose.runtime.MutableState;
import java.util.List;

import tv.own.owntv.core.nav.MainSection;

import unnamed.ChannelEntity;
import kotlinx.coroutines.CoroutineScope;
import unnamed.PreviewManager;
import androidx.compose.runtime.State;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ShellSyncCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function2 collectorAction;
    public final State enabledState;
    public final MutableState playerHolder;
    public final MutableState channelsState;
    public final MutableState playerState;
    public final MutableState sectionState;
    public final MutableState sourceState;

    public ShellSyncCollector(Function2 function2, State state, MutableState<PreviewManager> mutableState, MutableState<List<ChannelEntity>> mutableState2, MutableState<PlayerMode> mutableState3, MutableState<MainSection> mutableState4, MutableState<ChannelEntity> mutableState5, Continuation<? super ShellSyncCollector> continuation) {
        // Arity 2 matches the scope and continuation that invoke receives.
        super(2, (Continuation) continuation);
        this.collectorAction = function2;
        this.enabledState = state;
        this.playerHolder = mutableState;
        this.channelsState = mutableState2;
        this.playerState = mutableState3;
        this.sectionState = mutableState4;
        this.sourceState = mutableState5;
    }

    @Override // unnamed.Function2
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        // create copies every field into a new instance bound to the given continuation; the copy
        // shares the same MutableState objects, so it reads their current values.
        ShellSyncCollector shellSyncCollector = (ShellSyncCollector) create(coroutineScope, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        shellSyncCollector.invokeSuspend(unit);
        return unit;
    }

    @Override // unnamed.SuspendLambda
    public final Continuation create(Object obj, Continuation continuation) {
        return new ShellSyncCollector(this.collectorAction, this.enabledState, this.playerHolder, this.channelsState, this.playerState, this.sectionState, this.sourceState, continuation);
    }

    @Override // unnamed.SuspendLambda
    public final Object invokeSuspend(Object obj) {
        // throwOnFailure rethrows if the resumed value is a failure result; invoke passes Unit,
        // which passes through unchanged.
        kotlin.ResultKt.throwOnFailure(obj);
        // All six must hold: enabledState true, no PreviewManager yet, a non-empty channel list,
        // FULLSCREEN mode, the LIVE_TV section and a non-null source channel; for example, in MINI
        // mode nothing is created even on LIVE_TV.
        if (((Boolean) this.enabledState.getValue()).booleanValue() && ((PreviewManager) this.playerHolder.getValue()) == null && !((List) this.channelsState.getValue()).isEmpty() && ((PlayerMode) this.playerState.getValue()) == PlayerMode.FULLSCREEN && ((MainSection) this.sectionState.getValue()) == MainSection.LIVE_TV && ((ChannelEntity) this.sourceState.getValue()) != null) {
            MutableState mutableState = this.playerHolder;
            Function2 function2 = this.collectorAction;
            Object value = this.sourceState.getValue();
            // collectorAction receives the source channel and the whole channel list, and its
            // result is cast to PreviewManager and stored in the holder.
            mutableState.setValue((PreviewManager) function2.invoke((ChannelEntity) value, (List) this.channelsState.getValue()));
        }
        return Unit.INSTANCE;
    }
}
