package unnamed;

public final class HostedContinuation extends bn0 {
    public Object result;
    public int label;
    public final OwnerHost this$0;

    public HostedContinuation(OwnerHost ownerHost, an0 continuation) {
        super(continuation);
        this.this$0 = ownerHost;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resumed call, so handle continues from its saved state.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.handle(null, this);
    }
}
