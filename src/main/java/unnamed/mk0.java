/*
 * Keeps a ConstraintTrackingWorker suspending call's state. z stores the resumed result, sets q's
 * sign bit, and calls the worker's e with nulls and this frame, returning whatever e returns.
 */
package unnamed;

import androidx.work.impl.workers.ConstraintTrackingWorker;

public final class mk0 extends bn0 {
    public Object o;
    public int q;
    public final ConstraintTrackingWorker p;

    public mk0(ConstraintTrackingWorker worker, bn0 continuation) {
        super(continuation);
        this.p = worker;
    }

    @Override
    public final Object z(Object result) {
        this.o = result;
        this.q |= Integer.MIN_VALUE;
        return this.p.e(null, null, null, this);
    }
}
