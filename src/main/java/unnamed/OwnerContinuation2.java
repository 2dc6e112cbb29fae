/*
 * Resume object for Repository2.collect. On resume it stores the incoming value, sets the high bit
 * of state and calls owner.collect again with null and itself. The source and collector fields can
 * be changed but are not touched here.
 */
package unnamed;

public final class OwnerContinuation2 extends Continuation3 {
    public Object result;
    public int state;
    public final Repository2 owner;
    public Dispatchers2 source;
    public Holder collector;

    public OwnerContinuation2(Repository2 owner, Continuation3 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags the call as resumed for the state machine.
        this.state |= Integer.MIN_VALUE;
        return this.owner.collect(null, this);
    }
}
