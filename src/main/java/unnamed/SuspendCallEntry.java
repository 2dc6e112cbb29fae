/*
 * Resumption frame for a suspended call into ScopedFlow.collect. On resume it stores the incoming
 * result, sets the sign bit of label, and calls collect again with a null first argument and this
 * frame as the continuation.
 */
package unnamed;

public final class SuspendCallEntry extends Continuation3 {
    public Object result;
    public int label;
    public final ScopedFlow dispatcher;

    public SuspendCallEntry(ScopedFlow scopedFlow, Continuation continuation) {
        super(continuation);
        this.dispatcher = scopedFlow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.dispatcher.collect(null, this);
    }
}
