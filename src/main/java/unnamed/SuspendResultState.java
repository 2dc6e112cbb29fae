/*
 * Continuation state for AppDatabase.query. z stores the resumed value, sets label's sign bit and
 * re-enters query with this object, so the query resumes at its saved step.
 */
package unnamed;

public final class SuspendResultState extends bn0 {
    public Object result;
    public int label;
    public final AppDatabase owner;

    public SuspendResultState(AppDatabase database, bn0 completion) {
        super(completion);
        this.owner = database;
    }

    @Override
    public final Object z(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.query(null, this);
    }
}
