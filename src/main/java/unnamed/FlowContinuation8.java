/*
 * A coroutine continuation that resumes a flow collection: it records the resumed result and calls
 * flowBlock.collect again with itself as the continuation.
 */
package unnamed;

public final class FlowContinuation8 extends Continuation3 {
    public Object result;
    public int label;
    public final kotlinx.coroutines.flow.Flow flowBlock;

    public FlowContinuation8(kotlinx.coroutines.flow.Flow flowBlock, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.flowBlock = flowBlock;
    }

    @Override // unnamed.Continuation3
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of label marks this call as a resumption, following the Kotlin
        // coroutine convention.
        this.label |= Integer.MIN_VALUE;
        return this.flowBlock.collect(null, this);
    }
}
