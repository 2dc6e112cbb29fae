/*
 * Continuation state for CollectOwner.collect. The saved fields keep its locals across suspension.
 * z records the resumed value, sets label's sign bit and calls collect again with this object.
 */
package unnamed;

public final class SuspendRetryState extends bn0 {
    public PendingCall savedCall;
    public Object savedObject;
    public String savedString;
    public int savedInt;
    public long savedLong;
    public Object result;
    public int label;
    public final CollectOwner owner;

    public SuspendRetryState(CollectOwner collectOwner, bn0 completion) {
        super(completion);
        this.owner = collectOwner;
    }

    @Override
    public final Object z(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.collect(null, 0, this);
    }
}
