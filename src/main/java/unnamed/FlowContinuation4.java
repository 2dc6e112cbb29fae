/*
 * Continuation for the owner's three-argument execute. resumeWith stores the incoming value in
 * input, sets the top bit of flags, and re-enters execute with this object. The result and label
 * fields are left untouched.
 */
package unnamed;

public final class FlowContinuation4 extends BaseContinuation {
    public Object result;
    public CallerFrame callerFrame;
    public int label;
    public int index;
    public Object input;
    public int flags;
    public final Owner2 owner;

    public FlowContinuation4(Owner2 owner, BaseContinuation caller) {
        super(caller);
        this.owner = owner;
    }

    @Override
    public final Object resumeWith(Object obj) {
        this.input = obj;
        this.flags |= Integer.MIN_VALUE;
        return this.owner.execute(null, null, this);
    }
}
