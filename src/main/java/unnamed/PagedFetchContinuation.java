/*
 * Keeps the state of a PositionCache.recordPosition call across suspensions. On resume it saves
 * the result, sets the sign bit of resumeFlags and calls recordPosition again on fetcher, passing
 * itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PagedFetchContinuation extends ContinuationImpl {
    public PositionCache page;
    public String cursor;
    public long offset;
    public int limit;
    public final PositionCache fetcher;
    public Object resumeValue;
    public int resumeFlags;

    public PagedFetchContinuation(PositionCache cache, Continuation continuation) {
        super(continuation);
        this.fetcher = cache;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.resumeValue = obj;
        this.resumeFlags |= Integer.MIN_VALUE;
        return this.fetcher.recordPosition(null, 0L, 0, this);
    }
}
