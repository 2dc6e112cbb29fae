package unnamed;

public final class RetryContinuation2 extends Continuation3 {
    public int stateFlags;
    public Object value;
    public final StateTransform owner;

    public RetryContinuation2(StateTransform stateTransform, an0 continuation) {
        super(continuation);
        this.owner = stateTransform;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        // Sets the top bit of stateFlags before passing this object back into owner.invokeSuspend
        // with a null first argument.
        this.stateFlags |= Integer.MIN_VALUE;
        return this.owner.invokeSuspend(null, this);
    }
}
