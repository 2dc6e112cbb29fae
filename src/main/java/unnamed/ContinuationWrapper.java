package unnamed;

public final class ContinuationWrapper extends Continuation3
{
    public final kotlinx.coroutines.flow.FlowCollector owner;
    public Object result;
    public int label;

    public ContinuationWrapper(kotlinx.coroutines.flow.FlowCollector owner, kotlin.coroutines.Continuation completion)
    {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj)
    {
        this.result = obj;
        // Marks a resumption by setting the sign bit, then re-enters emit with a null first
        // argument and this same object.
        this.label |= 0x80000000;
        return this.owner.emit(null, this);
    }
}
