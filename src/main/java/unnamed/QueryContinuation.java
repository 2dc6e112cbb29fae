package unnamed;

// Suspend state for Owner.emit (Owner is a FlowCollector).
public final class QueryContinuation extends Continuation3 {
    public Object result;
    public int label;
    public final kotlinx.coroutines.flow.FlowCollector owner;

    public QueryContinuation(kotlinx.coroutines.flow.FlowCollector owner, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this label so emit treats the call as a resumption.
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
