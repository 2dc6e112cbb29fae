/*
 * Resumption record for CollectOwner.collect: on resume it stores the value, sets the state's sign
 * bit and calls collect again with 0, two nulls and itself. The map field is untouched here.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class MapContinuation2 extends Continuation3 {
    public LinkedHashMap map;
    public Object value;
    public int state;
    public final CollectOwner owner;

    public MapContinuation2(CollectOwner collectOwner, Continuation3 continuation) {
        super(continuation);
        this.owner = collectOwner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.value = result;
        this.state |= Integer.MIN_VALUE;
        return this.owner.collect(0, null, null, this);
    }
}
