/*
 * Suspension frame for CategorySyncer.removeStaleCategories. Its fields hold that method's locals
 * between suspensions, including a set, a list and an iterator in progress. invokeSuspend records
 * the resumed value, sets the label's resumed bit and calls the method again with zero and null
 * arguments and this frame. The method then continues from the saved state.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.Set;
import tv.own.owntv.core.model.MediaType;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class MediaListContinuation extends ContinuationImpl {
    public Object result;
    public final CategorySyncer delegate;
    public int label;
    public long limit;
    public long offset;
    public MediaType mediaType;
    public Set seen;
    public String token;
    public PlaybackStats cursor;
    public List items;
    public Iterator iterator;

    public MediaListContinuation(CategorySyncer syncer, Continuation completion) {
        super(completion);
        this.delegate = syncer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.delegate.removeStaleCategories(0L, null, null, null, null, this);
    }
}
