/*
 * Continuation for PlaybackResolver.resolveVideo. On resume it saves the incoming value in result,
 * marks label and calls resolveVideo again with this object as the continuation.
 */
package unnamed;

import java.util.Set;

public final class ChannelQueryContinuation extends ContinuationImpl {

    public long offset;

    public ChannelEntity store;

    public Long limit;

    public Set keys;

    public final PlaybackResolver repo;

    public Object result;

    public int label;

    public ChannelQueryContinuation(PlaybackResolver repo,
                                    ContinuationImpl video) {
        super(video);
        this.repo = repo;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR with Integer.MIN_VALUE sets only the sign bit; the lower bits of label keep their
        // value.
        this.label |= Integer.MIN_VALUE;
        return repo.resolveVideo(0L, null, null, this);
    }
}
