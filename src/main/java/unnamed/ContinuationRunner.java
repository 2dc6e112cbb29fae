/*
 * Holds the suspended locals of a CollectOwner.collect call so the call can continue.
 * invokeSuspend records the resumed value and calls collect again with this object, passing null
 * as the first argument.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class ContinuationRunner extends Continuation3
{
    public Collection collection;
    public Iterator iterator;
    public List items;
    public Iterator otherIterator;
    public int state;
    public Object value;
    public String tag;
    public String key;
    public int flags;
    public final CollectOwner owner;
    
    public ContinuationRunner(final CollectOwner owner, final Continuation3 continuation) {
        super(continuation);
        this.owner = owner;
    }
    
    @Override
    public final Object invokeSuspend(final Object value) {
        this.value = value;
        // The sign bit in flags marks this frame as resumed.
        this.flags |= Integer.MIN_VALUE;
        return this.owner.collect(null, this);
    }
}
