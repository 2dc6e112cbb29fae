/*
 * Saves the state of a CatalogBackfillWorker.drainBatch call across suspensions. On resume it
 * stores the incoming result, sets the resumed flag and calls drainBatch again on the same worker,
 * passing itself as the continuation.
 */
package unnamed;

import tv.own.owntv.core.sync.work.CatalogBackfillWorker;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class BackfillContinuation extends ContinuationImpl {
    public long resumeOffset;
    public Object resumeValue;
    public int resumeFlags;
    public final CatalogBackfillWorker worker;

    public BackfillContinuation(CatalogBackfillWorker catalogBackfillWorker, Continuation continuation) {
        super(continuation);
        this.worker = catalogBackfillWorker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.resumeValue = obj;
        // The sign bit of resumeFlags marks this object as resumed before drainBatch is re-entered
        // with it.
        this.resumeFlags |= Integer.MIN_VALUE;
        return this.worker.drainBatch(0L, this);
    }
}
