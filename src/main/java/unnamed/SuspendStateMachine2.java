/*
 * Keeps an nj6 suspending call's state across suspension: the fields hold the values saved between
 * steps. z stores the resumed result and sets label's sign bit. It then re-enters owner.b with
 * this frame and returns COROUTINE_SUSPENDED.
 */
package unnamed;

public final class SuspendStateMachine2 extends bn0 {
    public aw1 spilledHandle;
    public oj6 spilledState;
    public bs2 spilledResource;
    public Object spilledValue;
    public Object spilledExtra;
    public Object result;
    public int label;
    public final nj6 owner;

    public SuspendStateMachine2(nj6 owner, an0 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object z(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        this.owner.b(null, this);
        return so0.COROUTINE_SUSPENDED;
    }
}
