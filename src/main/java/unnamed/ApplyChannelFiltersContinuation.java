/*
 * Holds the suspended state of ReviewViewModel.applyChannelFilters between resumptions. Its fields
 * keep maps, lists, an iterator and a collector alive while the call is suspended, and
 * invokeSuspend re-enters that method with this object in place of its arguments.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ApplyChannelFiltersContinuation extends ContinuationImpl {
    public Object result;
    public int stateFlags;
    public final ReviewViewModel owner;
    public Map firstMap;
    public Collection entries;
    public Map secondMap;
    public List pendingList;
    public List values;
    public String key;
    public SectionCustomizations collector;
    public Iterator iterator;
    public List items;

    public ApplyChannelFiltersContinuation(ReviewViewModel owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The top bit of stateFlags marks this continuation as being resumed rather than newly
        // created.
        stateFlags |= 0x80000000;
        return owner.applyChannelFilters(null, null, null, null, this);
    }
}
