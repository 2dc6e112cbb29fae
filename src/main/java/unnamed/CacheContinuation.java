/*
 * Keeps the locals of a suspended PlaybackResolver.resolveMovie call (a long, a Set, a Long and
 * two gv3 values) together with the resumed result and the state label.
 */
package unnamed;

import java.util.Set;

public final class CacheContinuation extends bn0 {
    public long J$0;
    public Set L$0;
    public Long L$1;
    public gv3 L$2;
    public gv3 L$3;
    public Object result;
    public int label;
    public final PlaybackResolver this$0;

    public CacheContinuation(PlaybackResolver playbackResolver, bn0 continuation) {
        super(continuation);
        this.this$0 = playbackResolver;
    }

    @Override
    public final Object z(Object obj) {
        this.result = obj;
        // Setting the sign bit of label before re-entering resolveMovie with this object marks the
        // call as a resumption rather than a fresh start.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.resolveMovie(0L, null, null, this);
    }
}
