package unnamed;

import androidx.compose.runtime.MutableState;
import java.util.List;
import java.util.Map;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * Two variants share this class: kind 0 reads its row from a PlaybackGate, and kind 1 reads the
 * list held in source.
 */
public final class ClearCacheAction extends SuspendLambda implements Function1<Object, Object> {
    public final byte kind;
    public final int index;
    public final Object source;
    public final Map focusRequesters;

    public ClearCacheAction(PlaybackGate gate, int i, Map map, Continuation completion) {
        super(1, completion);
        this.kind = 0;
        this.source = gate;
        this.index = i;
        this.focusRequesters = map;
    }

    public ClearCacheAction(int i, MutableState state, Map map, Continuation completion) {
        super(1, completion);
        this.kind = 1;
        this.index = i;
        this.source = state;
        this.focusRequesters = map;
    }

    /**
     * Builds a fresh copy bound to the new completion and runs it at once, so this instance is
     * never resumed itself.
     */
    @Override
    public final Object invoke(Object obj) {
        byte kind = this.kind;
        Continuation completion = (Continuation) obj;
        switch (kind) {
            case 0:
                int i = this.index;
                PlaybackGate gate = (PlaybackGate) this.source;
                new ClearCacheAction(gate, i, this.focusRequesters, completion).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            default:
                int i2 = this.index;
                new ClearCacheAction(i2, (MutableState) this.source, this.focusRequesters, completion).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        byte kind = this.kind;
        switch (kind) {
            case 0:
                kotlin.ResultKt.throwOnFailure(obj);
                // A missing row means there is nothing to act on, and the call still completes
                // normally.
                RowData row = (RowData) ((PlaybackGate) this.source).get(this.index);
                if (row != null) {
                    // A requester is found through the row's key, so rows with no entry in the map
                    // are skipped.
                    androidx.compose.ui.focus.FocusRequester requester = (androidx.compose.ui.focus.FocusRequester) this.focusRequesters.get(row.key);
                    if (requester != null) {
                        try {
                            requester.requestFocus();
                            return Unit.INSTANCE;
                        } catch (Throwable th) {
                            // Failures here are ignored.
                        }
                    }
                }
                return Unit.INSTANCE;
            default:
                kotlin.ResultKt.throwOnFailure(obj);
                // getOrNull makes an index outside the current list a no-op instead of an
                // exception.
                ChannelItem2 item = (ChannelItem2) ListUtils.getOrNull(this.index, (List) ((MutableState) this.source).getValue());
                if (item != null) {
                    androidx.compose.ui.focus.FocusRequester requester = (androidx.compose.ui.focus.FocusRequester) this.focusRequesters.get(item.key);
                    if (requester != null) {
                        try {
                            requester.requestFocus();
                            return Unit.INSTANCE;
                        } catch (Throwable th) {
                            // Failures here are ignored.
                        }
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
