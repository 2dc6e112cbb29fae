/*
 * Holds suspended state for AppDatabase.runScroll. On resume it stores the result, sets label's
 * sign bit and calls runScroll(false, this) again.
 */
package unnamed;

public final class ScrollContinuation extends Continuation3 {
    public Object value;
    public int label;
    public final AppDatabase scroller;

    public ScrollContinuation(AppDatabase appDatabase, Continuation3 continuation3) {
        super(continuation3);
        this.scroller = appDatabase;
    }

    @Override public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.label |= Integer.MIN_VALUE;
        return this.scroller.runScroll(false, this);
    }
}
