package unnamed;

public final class SuspendInvokeContinuation extends Continuation3 {
    public final OwnerHost owner;
    public int state;
    public Object value;

    @Override
    public final Object invokeSuspend(Object result) {
        value = result;
        // The sign bit marks a resumption; owner.execute is re-entered with this object as its
        // continuation.
        state |= Integer.MIN_VALUE;
        return owner.execute(null,  this);
    }

    public SuspendInvokeContinuation(OwnerHost owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }
}
