/*
 * Continuation state for SuspendFunction.run. Its fields keep values between suspension points.
 * invokeSuspend stores the resume value, sets the high bit of label and re-enters run with this
 * object.
 */
package unnamed;

import java.util.Set;

public final class SyncContinuation4 extends BaseContinuation {
    public boolean flagged;
    public Set pending;
    public ResumeChecker source;
    public Object result;
    public int label;

    public SyncContinuation4(ContinuationRef completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The lower bits of label, which hold the resume point, are kept.
        this.label = label | (int) 0x80000000;
        Object object = SuspendFunction.run(false, null, null, null, null, this);
        return object;
    }
}
