package unnamed;

public final class SuspendContinuation9 extends bn0 {
    public Object result;
    public int label;
    public final OwnerHost owner;

    public SuspendContinuation9(OwnerHost ownerHost, an0 completion) {
        super(completion);
        this.owner = ownerHost;
    }

    @Override
    public final Object z(Object obj) {
        this.result = obj;
        // The sign bit of label is set before resume is re-entered with this continuation.
        this.label = Integer.MIN_VALUE | this.label;
        return this.owner.resume(null, this);
    }
}
