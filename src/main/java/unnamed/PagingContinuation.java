/*
 * Resumes a suspended PlaybackResolver.findNextEpisode call: invokeSuspend records the delivered
 * result in result, sets the sign bit of label, and calls findNextEpisode again with zero and null
 * arguments and this object as its continuation.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

public final class PagingContinuation extends Continuation3 {
    public long startValue;
    public long endValue;
    public List items;
    public Integer season;
    public Integer episode;
    public Iterator iterator;
    public Object current;
    public int index;
    public Object result;
    public int label;
    public final PlaybackResolver resolver;

    public PagingContinuation(PlaybackResolver resolver, Continuation3 completion) {
        super(completion);
        this.resolver = resolver;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.resolver.findNextEpisode(0L, 0L, null, null, this);
    }
}
