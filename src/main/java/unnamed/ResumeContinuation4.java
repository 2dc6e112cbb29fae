package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.Function;

/**
 * Saved state for SuspendHelper.resume. The L$, F$ and Z$ fields keep locals across suspension
 * points.
 */
public final class ResumeContinuation4 extends ContinuationImpl {
    public boolean Z$0;
    public float F$0;
    public Object result;
    public int label;
    public Object L$0;
    public Object L$1;
    public Function L$2;
    public Object L$3;
    public Object L$4;
    public Object L$5;
    public Object L$6;
    public Object L$7;
    public Object L$8;
    public Measurement L$9;
    public OffsetDataSource L$10;
    public LongHolder L$11;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this as a resumption, so resume continues from label instead
        // of starting over.
        this.label |= Integer.MIN_VALUE;
        return SuspendHelper.resume(null, null, null, null, null, null, null, this);
    }

    public ResumeContinuation4(Continuation completion) {
        super(completion);
    }
}
