package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continues ViewAttachScope.observeWith after a suspension.
 */
public final class ActionSuspendContinuation extends ContinuationImpl {
    public final ViewAttachScope handler;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= 1 << 31;
        // The result of observeWith is dropped, so this always reports suspended.
        this.handler.observeWith(null, this);
        return CoroutineState.COROUTINE_SUSPENDED;
    }

    public ActionSuspendContinuation(ViewAttachScope handler, Continuation continuation) {
        super(continuation);
        this.handler = handler;
    }
}
