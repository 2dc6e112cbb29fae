/*
 * Continuation for a FlowCollector's emit: invokeSuspend stores the result, sets the sign bit of
 * label to mark a resume, and calls owner.emit with null and itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeContinuation8 extends ContinuationImpl {
    public final kotlinx.coroutines.flow.FlowCollector owner;

    public Object result;

    public int label;

    public ResumeContinuation8(kotlinx.coroutines.flow.FlowCollector completion, Continuation object) {
        super(object);
        owner = completion;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
