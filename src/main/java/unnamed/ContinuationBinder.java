package unnamed;

public final class ContinuationBinder extends Continuation3 {
    public final kotlinx.coroutines.flow.Flow delegate;
    public int stateBits;
    public Object input;

    public ContinuationBinder(kotlinx.coroutines.flow.Flow delegate, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.delegate = delegate;
    }

    @Override
    public final Object invokeSuspend(Object input) {
        this.input = input;
        // The sign bit marks resumption; delegate.collect is re-entered with a null argument and
        // this continuation.
        this.stateBits = this.stateBits | Integer.MIN_VALUE;
        return this.delegate.collect(null, this);
    }
}
