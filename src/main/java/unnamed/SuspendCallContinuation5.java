/*
 * Resumes AppDatabase.refresh: z stores the result, sets the sign bit of stateBits and calls
 * refresh(false, this) again.
 */
package unnamed;

public final class SuspendCallContinuation5 extends bn0 {
    public final AppDatabase owner;
    public Object input;
    public int stateBits;

    public SuspendCallContinuation5(AppDatabase appDatabase, bn0 continuation) {
        super(continuation);
        this.owner = appDatabase;
    }

    @Override
    public final Object z(Object obj) {
        this.input = obj;
        this.stateBits |= Integer.MIN_VALUE;
        return this.owner.refresh(false, this);
    }
}
