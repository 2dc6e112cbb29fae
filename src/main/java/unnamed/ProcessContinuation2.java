/*
 * Continuation for a FlowCollector emit. On resume it stores the incoming value in result, marks
 * label and calls processor.emit with null and this object.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProcessContinuation2 extends ContinuationImpl {
    public final kotlinx.coroutines.flow.FlowCollector processor;
    public Object input;

    public Object result;
    public int label;

    public ProcessContinuation2(kotlinx.coroutines.flow.FlowCollector processor, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.processor = processor;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR with Integer.MIN_VALUE changes only the top bit, so label 2 becomes -2147483646.
        this.label |= Integer.MIN_VALUE;
        return processor.emit(null, this);
    }
}
