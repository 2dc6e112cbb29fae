package unnamed;

public final class HolderContinuation extends Continuation3 {
    public Object result;
    public int label;
    public final OwnerHost owner;

    public HolderContinuation(OwnerHost owner, an0 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit on label marks this continuation as resumed for owner.resolve.
        this.label |= Integer.MIN_VALUE;
        return this.owner.resolve(null, this);
    }
}
