package unnamed;

/**
 * Continues ViewAttachScope.observeWith after a suspension.
 */
public final class ActionSuspendContinuation extends Continuation3 {
    public final ViewAttachScope handler;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= 1 << 31;
        // The result of observeWith is returned to the caller as is.
        return this.handler.observeWith(null, this);
    }

    public ActionSuspendContinuation(ViewAttachScope handler, Continuation3 continuation) {
        super(continuation);
        this.handler = handler;
    }
}
