package unnamed;

public final class ResultContinuation extends Continuation3 {
    public Object result;
    public int label;
    public final kotlinx.coroutines.flow.Flow function;

    public ResultContinuation(kotlinx.coroutines.flow.Flow function, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.function = function;
    }

    /**
     * Stores the resumed value and sets the high bit of label before handing this continuation
     * back to function.collect.
     */
    @Override
    public final Object invokeSuspend(Object o) {
        this.result = o;
        label |= 0x80000000;
        return function.collect(null, this);
    }
}
