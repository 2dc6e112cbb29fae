package unnamed;

/**
 * Suspension frame for OwnerHost.execute.
 */
public final class ResumableContinuation22 extends bn0 {
    public final OwnerHost owner;
    public Object result;
    public int stateFlags;

    public ResumableContinuation22(OwnerHost ownerHost, an0 continuation) {
        super(continuation);
        this.owner = ownerHost;
    }

    @Override
    public final Object z(Object obj) {
        this.result = obj;
        // Mark as resumed before re-entering the suspend function
        this.stateFlags |= Integer.MIN_VALUE;
        // Re-enters execute with a null first argument and this frame.
        return this.owner.execute(null, this);
    }
}
