/*
 * Suspension frame for ContinueWatchingBuilder.fetchShow. It keeps a map and a long across
 * suspensions and re-enters fetchShow with this frame on resume.
 */
package unnamed;

import java.util.HashMap;

public final class MapContinuation extends Continuation3 {
    public HashMap map;
    public long value;
    public Object result;
    public int label;

    public MapContinuation(Continuation3 completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return ContinueWatchingBuilder.fetchShow(null, null, 0L, this);
    }
}
