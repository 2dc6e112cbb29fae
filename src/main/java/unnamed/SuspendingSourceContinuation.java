/*
 * Continuation for PlaylistParser.loadEpisodes, holding label, source and series between calls.
 * invokeSuspend stores the resumed value and then calls loadEpisodes again.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingSourceContinuation extends ContinuationImpl {
    public final PlaylistParser owner;
    public Object result;
    public int label;
    public SourceEntity source;
    public SeriesEntity series;

    @Override // unnamed.Continuation3
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing in the sign bit keeps the low bits of label, so they can still be recovered by
        // masking.
        this.label |= Integer.MIN_VALUE;
        // The null arguments are passed as they stand; this continuation is passed as the last
        // argument.
        return this.owner.loadEpisodes(null, null, null, this);
    }

    public SuspendingSourceContinuation(PlaylistParser episodeSync, Continuation continuation) {
        super(continuation);
        this.owner = episodeSync;
    }
}
