/*
 * Suspension state for PlaybackSession.emit. The fields hold its mutex, load type and pending item
 * while it is suspended, and invokeSuspend flags a resume and re-enters emit.
 */
package unnamed;

public final class EmitContinuation extends Continuation3 {
    public Mutex2 mutex;
    public LoadType loadType;
    public PendingItem item;
    public Object result;
    public int label;
    public final PlaybackSession session;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.session.emit(null, this);
    }

    public EmitContinuation(PlaybackSession playbackSession, Continuation3 continuation) {
        super(continuation);
        this.session = playbackSession;
    }
}
