package unnamed;

public final class ContinuationBinder extends Continuation3 {
    public final StatefulCoroutineRunner delegate;
    public int stateBits;
    public Object input;

    public ContinuationBinder(StatefulCoroutineRunner delegate, an0 continuation) {
        super(continuation);
        this.delegate = delegate;
    }

    @Override
    public final Object invokeSuspend(Object input) {
        this.input = input;
        // The sign bit marks resumption; delegate.invoke is re-entered with a null argument and
        // this continuation.
        this.stateBits = this.stateBits | Integer.MIN_VALUE;
        return this.delegate.invoke(null, this);
    }
}
