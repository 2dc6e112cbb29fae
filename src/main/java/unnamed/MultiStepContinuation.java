package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Holds the locals of BufferPool.syncItems while it is suspended. The list, item and step fields
 * carry values between steps.
 */
public final class MultiStepContinuation extends ContinuationImpl {
    public List firstList;
    public FlowCollector2 step;
    public Object result;
    public final BufferPool owner;
    public ArrayList firstItems;
    public ArrayList secondItems;
    public ArrayList thirdItems;
    public int label;
    public Counter flow;
    public List secondList;

    public MultiStepContinuation(BufferPool bufferPool, Continuation continuation3) {
        super(continuation3);
        this.owner = bufferPool;
    }

    @Override // unnamed.Continuation3
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks a resume, so syncItems() continues from the saved
        // step.
        this.label |= Integer.MIN_VALUE;
        return this.owner.syncItems(null, null, null, this);
    }
}
