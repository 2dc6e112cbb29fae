/*
 * Continuation frame for a flow collection. On each resumption it saves the result, sets the sign
 * bit of label and calls function.collect again with itself as the continuation.
 */
package unnamed;

public final class SuspendingContinuation2 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final kotlinx.coroutines.flow.Flow function;
    /**
     * Holds the value delivered by the latest resumption.
     */
    public Object result;
    public int label;

    public SuspendingContinuation2(kotlinx.coroutines.flow.Flow function, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.function = function;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks a call resumed from suspension.
        this.label |= Integer.MIN_VALUE;
        return this.function.collect(null, this);
    }
}
