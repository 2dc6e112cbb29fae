/*
 * Keeps the suspended state of SearchRepository.mergeItems: the enabled flag, source and listener
 * held across the pause, plus the resumed value and flag bits.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ListenerContinuation extends ContinuationImpl {
    public boolean enabled;

    public SectionCustomizations source;

    // The spilled local's class is not in the tree (ItemMerger); the field holds it untyped.
    public Object listener;

    public Object input;

    public int flags;
    public final SearchRepository owner;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.input = obj;
        this.flags |= Integer.MIN_VALUE;
        return this.owner.mergeItems(null, null, null, false, this);
    }

    public ListenerContinuation(SearchRepository searchQueryHandler, Continuation continuation3) {
        super(continuation3);
        this.owner = searchQueryHandler;
    }
}
