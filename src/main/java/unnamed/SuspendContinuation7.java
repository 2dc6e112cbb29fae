/*
 * Continuation for HomeViewModel.maybePlayNextEpisode. invokeSuspend stores the result, sets the
 * top bit of label and calls that method again with this frame and zero arguments.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation7 extends ContinuationImpl {

    public EpisodeEntity savedBuffer;
    public final HomeViewModel owner;
    public SeriesEntity savedHolder;
    public Object savedValue;
    public int label;
    public long savedA;
    public long savedB;
    public long savedC;
    public long savedD;
    public long savedE;

    public SuspendContinuation7(final HomeViewModel owner, final Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public Object invokeSuspend(final Object result) {
        this.savedValue = result;
        // ORing in 0x80000000 sets the top bit and leaves the lower bits of label unchanged.
        this.label |= 0x80000000;
        return owner.maybePlayNextEpisode(0L, 0L, 0L, this);
    }
}
