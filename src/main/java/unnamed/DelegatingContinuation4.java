/*
 * Continuation for a suspended call to the owner's execute. resumeWith stores the incoming value
 * in result, sets the top bit of label, and calls execute again with this same object.
 */
package unnamed;

public final class DelegatingContinuation4 extends BaseContinuation {
    public Object result;
    public int label;
    public final Owner owner;

    public DelegatingContinuation4(Owner owner, SuspendCallback callback) {
        super(callback);
        this.owner = owner;
    }

    @Override
    public final Object resumeWith(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(null, this);
    }
}
