/*
 * Holds the state of a suspending collect on CollectOwner: the label, the last resumed result, and
 * the locals that must survive a suspension, such as iterators, key, index and items. On resume it
 * stores the result, sets the sign bit of label, and calls owner.collect again with itself as the
 * continuation.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class SuspendCollectContinuation extends Continuation3 {
    public final CollectOwner owner;
    public int label;
    public Object result;
    public Iterator collectionIterator;
    public Iterator iterator;
    public String key;
    public int index;
    public EpisodeEntity stateHolder;
    public String name;
    public List items;
    public Collection collection;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.collect(null, null, this);
    }

    public SuspendCollectContinuation(CollectOwner owner, Continuation3 completion) {
        super(completion);
        this.owner = owner;
    }
}
