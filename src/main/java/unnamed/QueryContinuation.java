package unnamed;

// Suspend state for Owner.query.
public final class QueryContinuation extends Continuation3 {
    public Object result;
    public int label;
    public final Owner owner;

    public QueryContinuation(Owner owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this label so query treats the call as a resumption.
        this.label |= Integer.MIN_VALUE;
        return this.owner.query(null, this);
    }
}
