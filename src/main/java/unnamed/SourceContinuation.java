/*
 * Keeps the target, source and Mutex2 of a suspended PlaybackSession.resolve call. Resuming stores
 * the value, sets the sign bit of flags and calls resolve again with this object.
 */
package unnamed;

public final class SourceContinuation extends Continuation3 {

    public Target target;

    public Source source;

    public Mutex2 sink;

    public Object input;

    public int flags;

    public final PlaybackSession owner;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.input = obj;
        this.flags |= Integer.MIN_VALUE;
        return this.owner.resolve(null, this);
    }

    public SourceContinuation(PlaybackSession playbackSession, Continuation3 continuation3) {
        super(continuation3);
        this.owner = playbackSession;
    }
}
