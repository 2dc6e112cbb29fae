/*
 * Continuation that, when resumed, stores the result in value, sets the top bit of stateBits and
 * calls owner.execute again with itself.
 */
package unnamed;

public final class SuspendContinuation23 extends Continuation3 {
    public Object value;
    public int stateBits;
    public final SuspendFunction owner;

    public SuspendContinuation23(SuspendFunction owner, Continuation3 continuation3) {
        super(continuation3);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.stateBits |= Integer.MIN_VALUE;
        return this.owner.execute(null, this);
    }
}
