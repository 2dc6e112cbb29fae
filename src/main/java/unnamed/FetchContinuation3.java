/*
 * Resumption record for a FlowCollector's emit: on resume it keeps the result, sets the state's
 * sign bit and calls emit again with a null value and itself.
 */
package unnamed;

public final class FetchContinuation3 extends Continuation3 {
    public Object result;
    public int state;
    public final kotlinx.coroutines.flow.FlowCollector owner;

    public FetchContinuation3(kotlinx.coroutines.flow.FlowCollector stateTransform, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = stateTransform;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
