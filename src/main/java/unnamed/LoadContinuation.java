/*
 * On resume, stores the result, sets the sign bit of resumeFlags, and re-enters
 * AppHelpersKt.firstSuspend with itself as the continuation.
 */
package unnamed;

public final class LoadContinuation extends Continuation3 {
    public int resumeFlags;
    public Object result;
    public ChannelRecord channel;
    public SourceRecord source;

    public LoadContinuation(Resumable continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.resumeFlags |= Integer.MIN_VALUE;

        return AppHelpersKt.firstSuspend(null, this);
    }
}
