/*
 * Continuation for AppDatabase.update: on resumption it stores the result, sets the top bit of
 * label and calls update again with itself.
 */
package unnamed;

public final class CallbackContinuation extends bn0 {
    public int label;
    public Object result;
    public final AppDatabase owner;

    public CallbackContinuation(final AppDatabase owner, final bn0 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object z(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.update(0L, null, this);
    }
}
