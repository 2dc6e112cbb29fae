/*
 * Continuation that, when resumed, stores the result and sets the sign bit of its label. It then
 * calls the collector's emit again with a null value, passing itself as the continuation.
 */
package unnamed;

public final class SuspendContinuation12 extends Continuation3 {
    public Object result;
    public int label;
    public final kotlinx.coroutines.flow.FlowCollector transform;

    public SuspendContinuation12(kotlinx.coroutines.flow.FlowCollector transform, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.transform = transform;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.transform.emit(null, this);
    }
}
