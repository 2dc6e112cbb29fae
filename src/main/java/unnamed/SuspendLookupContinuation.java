/*
 * Holds the state of a suspended SessionWaiter.lookup call on source. invokeSuspend stores the
 * resumed value in result and calls lookup again with this object, passing 0 and nulls for the
 * other arguments, so anything lookup needs on resumption must come from this object's fields.
 */
package unnamed;

public final class SuspendLookupContinuation extends Continuation3 {
    public final SessionWaiter source;
    public SessionWaiter requester;
    public String key;
    public String tag;
    public long timeout;
    public Object result;
    public int resumeFlags;

    public SuspendLookupContinuation(final SessionWaiter source, final Continuation3 continuation) {
        super(continuation);
        this.source = source;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // The sign bit marks a resumed call of the suspend function.
        this.resumeFlags |= Integer.MIN_VALUE;
        return SessionWaiter.lookup(this.source, null, 0L, null, null, this);
    }
}
