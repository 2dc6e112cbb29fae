/*
 * Resumption frame for StateEqualityPolicy.collect. It stores the result in lastResult, sets the
 * sign bit of label and calls collect again with null arguments and itself.
 */
package unnamed;

public final class SuspendState extends Continuation3 {
    public ContextRef scope;
    public Object lastResult;
    public Object savedState;
    public int label;
    public Object savedArg;

    public SuspendState(CoroutineRef continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.lastResult = obj;
        this.label |= Integer.MIN_VALUE;
        return StateEqualityPolicy.collect(null, null, null, null, this);
    }
}
