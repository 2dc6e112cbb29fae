/*
 * Keeps the resumed result and label of a suspended AppDatabase.loadProgress call; z records the
 * result, sets the sign bit of label and re-enters loadProgress with this object.
 */
package unnamed;

public final class ProgressContinuation extends bn0 {
    public Object result;
    public int label;
    public final AppDatabase this$0;

    public ProgressContinuation(AppDatabase appDatabase, bn0 continuation) {
        super(continuation);
        this.this$0 = appDatabase;
    }

    @Override
    public final Object z(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.loadProgress(null, this);
    }
}
