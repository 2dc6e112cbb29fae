/*
 * Continuation that records the resumed value and sets the top bit of resultFlags. It then
 * re-enters database.g3 with false and itself to continue the suspended call.
 */
package unnamed;

public final class OwnerContinuation4 extends Continuation3 {
    public Object result;
    public int resultFlags;
    public final AppDatabase database;

    public OwnerContinuation4(AppDatabase appDatabase, Continuation3 continuation3) {
        super(continuation3);
        this.database = appDatabase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resultFlags |= Integer.MIN_VALUE;
        return this.database.g3(false, this);
    }
}
