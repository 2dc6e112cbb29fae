/*
 * Resume frame used when a `BufferedFlow` collect suspends. Each resume stores the result and
 * calls collect again with this frame.
 */
package unnamed;

public final class SuspendWrapper extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public final BufferedFlow flow;

    public Object result;
    public int label;

    public SuspendWrapper(BufferedFlow k, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.flow = k;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the top bit of `label` marks this call as a resume, so collect continues from
        // the state it saved instead of starting fresh.
        this.label |= Integer.MIN_VALUE;
        return this.flow.collect(null, this);
    }
}
