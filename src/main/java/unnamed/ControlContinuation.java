/*
 * Resumes a suspended ScopedFlowCollector.emit. It stores the resumed value, sets the top bit of
 * state, and calls emit again with itself as the continuation.
 */
package unnamed;

public final class ControlContinuation extends Continuation3 {

    public Object result;

    public int state;

    public final ScopedFlowCollector owner;

    public ControlContinuation(ScopedFlowCollector scopedFlowCollector, an0 continuation) {
        super(continuation);
        this.owner = scopedFlowCollector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.state |= 0x80000000;
        return this.owner.emit(null, this);
    }
}
