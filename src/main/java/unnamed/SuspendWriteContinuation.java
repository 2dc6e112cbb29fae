/*
 * Holds the state of a suspended write call on a CollectOwner. invokeSuspend stores the resumed
 * value in result and calls source.write again with this object and three null arguments, so the
 * resumed call depends on this object's fields.
 */
package unnamed;

public final class SuspendWriteContinuation extends Continuation3 {
    public int resumeFlags;
    public Object result;
    public final CollectOwner source;
    public Integer count;
    public String tag;

    public SuspendWriteContinuation(final CollectOwner source, final Continuation3 continuation) {
        super(continuation);
        this.source = source;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // The sign bit marks a resumed call of the suspend function.
        this.resumeFlags |= Integer.MIN_VALUE;
        return this.source.write(null, null, null, this);
    }
}
