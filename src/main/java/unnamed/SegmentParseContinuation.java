/*
 * Suspension frame for CategorySyncer.removeObsoleteRecords. The fields from items through stats
 * are slots for values that call keeps across suspension, result receives the resumed value, and
 * label records the resume point.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.Set;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function3;

public final class SegmentParseContinuation extends ContinuationImpl {

    public final CategorySyncer owner;

    public List items;

    public Set seen;

    public Iterator iterator;

    public long startTime;

    public long endTime;

    public Function3 callback;

    public String text;

    public PlaybackStats stats;

    public Object result;

    public int label;

    public SegmentParseContinuation(CategorySyncer owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object continuation) {
        this.result = continuation;
        this.label |= Integer.MIN_VALUE;
        // Re-enters removeObsoleteRecords with null and zero arguments. Because the sign bit is
        // set on label, the call takes its state from this frame instead.
        return this.owner.removeObsoleteRecords(null, 0L, null, null, null, null, this);
    }
}
