/*
 * Continuation holding an AppDatabase; on resumption it stores the result, sets the top bit of
 * label and calls owner.resume with itself.
 */
package unnamed;

public final class ResumableContinuation extends Continuation3
{
    public final AppDatabase owner;
    public Object result;
    public int label;

    public ResumableContinuation(AppDatabase appdatabase, Continuation3 completion)
    {
        super(completion);
        this.owner = appdatabase;
    }

    @Override
    public final Object invokeSuspend(Object obj)
    {
        this.result = obj;
        // The sign bit marks that resume is being entered again through this continuation.
        this.label |= 0x80000000;
        return this.owner.resume(this);
    }
}
