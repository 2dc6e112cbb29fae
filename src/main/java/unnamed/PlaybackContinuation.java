/*
 * Suspension state for SearchRepository.fetchByIntent. The fields keep its locals while it is
 * suspended, and invokeSuspend marks a resume in label's sign bit.
 */
package unnamed;

import java.util.List;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PlaybackContinuation extends ContinuationImpl {
    public long timeMs;
    public ProfileSources query;
    public List items;
    public List results;
    public byte mode;
    public Object result;
    public int label;
    public final SearchRepository repository;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // The 0, null, null and 0 arguments are placeholders; fetchByIntent carries on from the
        // saved time, query, lists and mode.
        return this.repository.fetchByIntent(0L, null, null, 0, this);
    }

    public PlaybackContinuation(SearchRepository searchRepository, Continuation continuation) {
        super(continuation);
        this.repository = searchRepository;
    }
}
