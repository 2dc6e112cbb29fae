package unnamed;

import tv.own.owntv.core.sync.work.ContentIndexWorker;

public final class ContentIndexContinuation extends bn0 {
    public final ContentIndexWorker worker;
    public ContentIndexContinuation(ContentIndexWorker worker, bn0 parent)
    {
        this.worker = worker;
        super(parent);
    }
    
    public Object result;
    public int labelBits;

    @Override
    public final Object z(Object result) {
        this.result = result;
        // Sets the sign bit on resume, then worker.c is re-entered with this object holding
        // result.
        this.labelBits |= Integer.MIN_VALUE;
        return worker.c(this);
    }
}
