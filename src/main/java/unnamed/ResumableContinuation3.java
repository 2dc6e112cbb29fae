/*
 * Continuation used by the delegate's emit. On resume it stores the result, sets the top bit of
 * label and calls delegate.emit again, passing null as the value and itself as the continuation.
 */
package unnamed;

public final class ResumableContinuation3 extends Continuation3 {
    public Object result;

    public final  kotlinx.coroutines.flow.FlowCollector  delegate;

    public int label;

    public ResumableContinuation3(kotlinx.coroutines.flow.FlowCollector  ownerHost, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.delegate = ownerHost;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing in Integer.MIN_VALUE sets the sign bit and keeps the lower label bits unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.delegate.emit(null, this);
    }
}
