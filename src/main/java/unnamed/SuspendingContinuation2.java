package unnamed;

public final class SuspendingContinuation2 extends bn0 {
    public final to1 function;
    public Object result;
    public int label;

    public SuspendingContinuation2(to1 function, an0 completion) {
        super(completion);
        this.function = function;
    }

    @Override
    public final Object z(Object result) {
        this.result = result;
        // The sign bit marks a call resumed from suspension.
        this.label |= Integer.MIN_VALUE;
        // After result is stored, this re-enters function with a null first argument and this
        // continuation as the second.
        return this.function.b(null, this);
    }
}
