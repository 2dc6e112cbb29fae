/*
 * Continuation frame for StateMachineHost.execute: on resume it stores the result, sets label's
 * sign bit and re-enters execute with three null arguments and itself.
 */
package unnamed;

public final class SuspendingInvoker extends Continuation3 {
    public Object result;
    public final StateMachineHost owner;
    public int label;

    public SuspendingInvoker(StateMachineHost owner, Continuation3 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(null, null, null, this);
    }
}
