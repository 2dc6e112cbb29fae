/*
 * On each resumption, stores the incoming value in lastValue, sets the sign bit of mask and calls
 * loadMetadataItems on owner again. That call gets null or zero for every ordinary argument and
 * this object as its last argument, and the many fields keep iterators, collections, counters and
 * timings between calls.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import tv.own.owntv.core.model.MediaType;

// Continuation for AppUtils2.loadMetadataItems, holding its locals across suspension points.
public final class ResumableStateMachine extends Continuation3 {
    public List items;
    public LinkedHashMap byKey;
    public Iterator keyIterator;
    public int index;
    public int count;
    public int total;
    public long startTime;
    public long endTime;
    public long elapsed;
    public long offset;
    public Object lastValue;
    public int mask;
    public MediaType mediaType;
    public String title;
    public y42 callback;
    public x42 listener;
    public List entries;
    public Map lookup;
    public Map index2;
    public String query;
    public HashSet seen;
    public ArrayList results;
    public Iterator pending;
    public TrendingCandidate flow;

    public final AppUtils2 owner;

    /**
     * The caller's continuation is handed to Continuation3.
     */
    public ResumableStateMachine(AppUtils2 owner, Continuation3 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.lastValue = obj;
        // Only the sign bit changes, and the lower bits of mask keep their value.
        this.mask = this.mask | Integer.MIN_VALUE;
        return owner.loadMetadataItems(null, null, null, 0, null, null, null, this);
    }
}
