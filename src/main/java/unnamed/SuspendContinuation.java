/*
 * Continuation frame for OwnerHost.process: z stores the resumed value in result, sets the sign
 * bit of flags and calls process again with this frame as its second argument and null as its
 * first.
 */
package unnamed;

public final class SuspendContinuation extends bn0 {
    public int flags;
    public Object result;
    public final OwnerHost owner;

    public SuspendContinuation(OwnerHost ownerHost, an0 continuation) {
        super(continuation);
        this.owner = ownerHost;
    }

    @Override
    public final Object z(Object obj) {
        this.result = obj;
        this.flags |= Integer.MIN_VALUE;
        return this.owner.process(null, this);
    }
}
