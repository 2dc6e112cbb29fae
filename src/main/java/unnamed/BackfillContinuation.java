package unnamed;

import tv.own.owntv.core.sync.work.CatalogBackfillWorker;

/**
 * Continuation for CatalogBackfillWorker.drainBatch. resumeOffset keeps a long across suspension,
 * and resuming re-enters drainBatch with this object.
 */
public final class BackfillContinuation extends Continuation3 {
    public long resumeOffset;
    public Object resumeValue;
    public int resumeFlags;
    public final CatalogBackfillWorker worker;

    public BackfillContinuation(CatalogBackfillWorker catalogBackfillWorker, Continuation3 continuation) {
        super(continuation);
        this.worker = catalogBackfillWorker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.resumeValue = obj;
        this.resumeFlags |= Integer.MIN_VALUE;
        return this.worker.drainBatch(0L, this);
    }
}
