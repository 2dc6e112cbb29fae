package unnamed;

public final class ResultContinuation extends Continuation3 {
    public Object result;
    public int label;
    public final Interactor function;

    public ResultContinuation(Interactor function, an0 completion) {
        super(completion);
        this.function = function;
    }

    /**
     * Stores the resumed value and sets the high bit of label before handing this continuation
     * back to function.b.
     */
    @Override
    public final Object invokeSuspend(Object o) {
        this.result = o;
        label |= 0x80000000;
        return function.b(null, this);
    }
}
