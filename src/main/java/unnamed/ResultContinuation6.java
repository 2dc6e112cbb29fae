/*
 * Keeps the state of a suspended collect on the wrapped flow. invokeSuspend saves the resumed
 * value, sets the label's sign bit and calls collect again with this continuation.
 */
package unnamed;

public final class ResultContinuation6 extends Continuation3 {
    public Object result;
    public int label;
    public final kotlinx.coroutines.flow.Flow flow;

    public ResultContinuation6(kotlinx.coroutines.flow.Flow flowCollectWrapper, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.flow = flowCollectWrapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.flow.collect(null, this);
    }
}
