/*
 * Continuation frame for StateHolder.collect: resuming stores the result, sets the sign bit of
 * labelState, and re-enters collect with this frame.
 */
package unnamed;

public final class SuspendStep extends bn0 {

    public final StateHolder owner;
    public Object result;
    public int labelState;

    public SuspendStep(StateHolder stateHolder, bn0 continuation) {
        super(continuation);
        this.owner = stateHolder;
    }

    @Override
    public final Object z(Object obj) {
        this.result = obj;
        this.labelState |= Integer.MIN_VALUE;
        this.owner.collect(null, this);
        return so0.COROUTINE_SUSPENDED;
    }

}
