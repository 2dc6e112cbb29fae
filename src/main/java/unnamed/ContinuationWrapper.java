package unnamed;

public final class ContinuationWrapper extends Continuation3
{
    public final Owner owner;
    public Object result;
    public int label;

    public ContinuationWrapper(Owner owner, Continuation completion)
    {
        this.owner = owner;
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object obj)
    {
        this.result = obj;
        // Marks a resumption by setting the sign bit, then re-enters process with a null first
        // argument and this same object.
        this.label |= 0x80000000;
        return this.owner.process(null, this);
    }
}
