package unnamed;

import tv.own.owntv.core.sync.work.ContentIndexWorker;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContentIndexContinuation extends ContinuationImpl {
    public final ContentIndexWorker worker;
    public ContentIndexContinuation(ContentIndexWorker worker, ContinuationImpl parent)
    {
        super(parent);
        this.worker = worker;
    }
    
    public Object result;
    public int labelBits;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit on resume, then worker.doWork is re-entered with this object holding
        // result.
        this.labelBits |= Integer.MIN_VALUE;
        return worker.doWork(this);
    }
}
