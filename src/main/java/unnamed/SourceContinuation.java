package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SourceContinuation extends ContinuationImpl {

    public Target target;

    public Source source;

    public Mutex2 sink;

    public Object input;

    public int flags;

    public final PlaybackSession owner;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.input = obj;
        // Sets the top bit of flags, then re-enters resolve with a null first argument and this
        // continuation.
        this.flags |= Integer.MIN_VALUE;
        return this.owner.resolve(null, this);
    }

    public SourceContinuation(PlaybackSession playbackSession, Continuation continuation3) {
        super(continuation3);
        this.owner = playbackSession;
    }
}
