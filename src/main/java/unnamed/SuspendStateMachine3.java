/*
 * Continuation frame for a suspending call: it keeps the captured action, a captured value, the
 * last result and the resume label. On resumption it re-enters SuspendCalls.invoke with itself.
 */
package unnamed;

public final class SuspendStateMachine3 extends Continuation3 {
    public BiAction action;
    public Object captured;
    public Object result;
    public int label;

    public SuspendStateMachine3(ContinuationHandle continuation) {
        super(continuation);
    }

    @Override // unnamed.Continuation3
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flag the resumed state before re-entering the suspending call.
        this.label |= Integer.MIN_VALUE;
        return SuspendCalls.invoke(null, null, null, this);
    }
}
