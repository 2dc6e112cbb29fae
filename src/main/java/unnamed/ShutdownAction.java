package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public final class ShutdownAction extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function1<Object, Object> {
    public final AnimatedValueState source;

    public ShutdownAction(AnimatedValueState source, Continuation completion) {
        super(1, completion);
        this.source = source;
    }

    @Override
    public final Object invoke(Object completion) {
        // Builds a fresh instance bound to the given completion and runs its body at once.
        return new ShutdownAction(this.source, (Continuation) completion).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        // Resets source every time the action runs; nothing in this body suspends.
        this.source.reset();
        return Unit.INSTANCE;
    }
}
