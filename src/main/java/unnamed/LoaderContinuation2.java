/*
 * Suspension frame for collecting owner. On resume, result receives the resumed value, and state,
 * index, count and total are slots the collect call can fill between suspensions.
 */
package unnamed;

public final class LoaderContinuation2 extends Continuation3 {


    public final kotlinx.coroutines.flow.Flow owner;

    public Object result;

    public int label;

    public kotlinx.coroutines.flow.FlowCollector state;

    public int index;

    public int count;

    public int total;



    public LoaderContinuation2(kotlinx.coroutines.flow.Flow owner, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object continuation) {
        this.result = continuation;
        // The sign bit marks a resumption, so collect reads from this frame.
        this.label |= Integer.MIN_VALUE;
        // A null collector is passed, and the marked label makes collect take its state from this
        // frame.
        return this.owner.collect(null, this);
    }
}
