/*
 * Holds the suspended state of TrendingSyncer.reportUnexpectedError. Each resume stores the
 * delivered value and re-enters that method with 0L and this object, so it continues from the
 * state saved here.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendStateMachine extends ContinuationImpl {
    public long elapsedMillis;
    public TrendingSyncer label;
    public Object result;
    public String packageName;
    public long startTime;
    public int resumeLabel;
    public final TrendingSyncer machine;

    public SuspendStateMachine(TrendingSyncer trendingSyncer, Continuation continuation) {
        super(continuation);
        this.machine = trendingSyncer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of resumeLabel marks the call as a resumption rather than a fresh start.
        this.resumeLabel |= Integer.MIN_VALUE;
        return this.machine.reportUnexpectedError(0L, this);
    }
}
