package unnamed;

public final class InvokeContinuation extends bn0 {

    public Object result;
    public int label;

    public final CoroutineOwner owner;

    public InvokeContinuation(CoroutineOwner owner, an0 continuation) {
        super(continuation);
        this.owner = owner;

    }

    @Override
    public final Object z(Object result) {
        this.result = result;
        // Setting the top bit of label marks this call to run as a resumption rather than a fresh
        // call.
        label |= -2147483648;
        return owner.run(null, this);
    }

}
