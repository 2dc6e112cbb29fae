/*
 * Holds the state of a suspended SessionRequester.dispatch call on source. invokeSuspend stores
 * the resumed value in result and calls dispatch again with this object, passing 0 and nulls for
 * the other arguments, so anything dispatch needs on resumption must come from this object's
 * fields.
 */
package unnamed;

public final class SuspendDispatchContinuation extends Continuation3 {
    public final SessionRequester source;
    public String key;
    public String tag;
    public SessionRequester requester;
    public long timeout;
    public Object result;
    public int resumeFlags;

    public SuspendDispatchContinuation(final SessionRequester source, final Continuation3 continuation) {
        super(continuation);
        this.source = source;
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        this.result = o;
        // The sign bit marks a resumed call of the suspend function.
        this.resumeFlags |= Integer.MIN_VALUE;
        return SessionRequester.dispatch(this.source, 0L, null, null, this);
    }
}
