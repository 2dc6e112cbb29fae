/*
 * Resume state for AppDatabase.execute: z() keeps the result, sets the top bit of label, and calls
 * execute again with itself.
 */
package unnamed;

public final class RetryContinuation extends bn0 {

    public Object result;
    public int label;

    public final AppDatabase owner;

    public RetryContinuation(AppDatabase owner, bn0 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object z(Object result) {
        this.result = result;
        label |= -2147483648;

        return owner.execute(this);

    }

}
