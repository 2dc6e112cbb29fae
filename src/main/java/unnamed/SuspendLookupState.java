package unnamed;

/**
 * Keeps a waiter, string, integer and long saved across suspension of timeoutAfter, plus the
 * result and step.
 */
public final class SuspendLookupState extends bn0 {
    public SessionWaiter savedWaiter;
    public String savedString;
    public Integer savedInteger;
    public long savedLong;
    public Object result;
    public int label;
    public final SessionWaiter owner;

    public SuspendLookupState(SessionWaiter waiter, bn0 completion) {
        super(completion);
        this.owner = waiter;
    }

    @Override
    public final Object z(Object obj) {
        this.result = obj;
        // The sign bit is set before re-entering timeoutAfter, and the low bits keep the step.
        this.label |= Integer.MIN_VALUE;
        return SessionWaiter.timeoutAfter(this.owner, null, 0L, null, null, this);
    }
}
