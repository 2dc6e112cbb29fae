package unnamed;

import tv.own.owntv.core.player.EnginePreference;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation13 extends ContinuationImpl {
    public EnginePreference enginePreference;
    public Object result;
    public final PlayerController controller;
    public SourceEntity source;
    public ChannelEntity channel;
    public int label;

    public SuspendContinuation13(PlayerController b, Continuation continuation) {
        super(continuation);
        this.controller = b;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.controller.startPlayback(null, null, null, this);
    }
}
