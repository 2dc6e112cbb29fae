/*
 * Carries the resume state of a suspending AppDatabase.runSuspend call. invokeSuspend stores the
 * result, sets the sign bit of label and calls runSuspend again, passing false and this object as
 * its continuation.
 */
package unnamed;

public final class ContinuationState extends Continuation3
{
    public Object result;
    public int label;
    public final AppDatabase owner;
    
    public ContinuationState(final AppDatabase owner, final Continuation3 continuation3) {
        super(continuation3);
        this.owner = owner;
    }
    
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.runSuspend(false, this);
    }
}
