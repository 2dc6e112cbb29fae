/*
 * On resume, stores the result, sets the sign bit of resumeFlags, and calls owner's invokeSuspend
 * again with itself as the continuation.
 */
package unnamed;

public final class SuspendContinuation3 extends Continuation3 {
    public int resumeFlags;
    public Object result;
    public final CoroutineBody owner;

    public SuspendContinuation3(CoroutineBody body, Resumable continuation) {
        super(continuation);
        this.owner = body;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.resumeFlags |= Integer.MIN_VALUE;

        return owner.invokeSuspend(null, this);
    }
}
