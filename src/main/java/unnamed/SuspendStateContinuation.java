/*
 * Saved state of a suspended TrendingSyncer.sync call. On resume, stores the result, sets the sign
 * bit of continuationLabel and calls sync again with 0L, false, null and this object. The shown
 * code writes only savedResult, continuationLabel and owner; the many other public fields, which
 * hold lists, iterators, counters, candidate sets, page buffers, match results and timings, keep
 * their Java defaults (null, 0, 0L or false) until other code stores into them.
 */
package unnamed;

import java.io.Serializable;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function1;

public final class SuspendStateContinuation extends ContinuationImpl {
    public Object savedResult;
    public int continuationLabel;
    public final TrendingSyncer owner;
    public List remaining;
    public Iterator iterator;
    public int attempts;
    public long lastAttempt;
    public int skipped;
    public TrendingSnapshotEntity snapshot;
    public Object pending;
    public SourceEntity source;
    public SyncOptions syncOptions;
    public long startTime;
    public MetadataConfig metadataConfig;
    public boolean seriesMode;
    public List keys;
    public Collection pendingKeys;
    public int pageIndex;
    public TrendingPageBuffer cursor;
    public TrendingPageBuffer nextCursor;
    public long cutoff;
    public int itemCount;
    public Object holder;
    public Counter totalCounter;
    public Counter failedCounter;
    public Counter matchCount;
    public int updated;
    public long now;
    public List batch;
    public int pagesLoaded;
    public int totalPages;
    public TrendingMatchResult exactResult;
    public TrendingMatchResult ftsResult;
    public Serializable resultKey;
    public List items;
    public List pageItems;
    public String query;
    public Collection seen;
    public int retries;
    public long lastSeen;
    public int inserted;
    public Object pendingResult;
    public Function1 action;
    /**
     * A Kotlin Ref.BooleanRef, a mutable boolean box whose element can be shared with and changed
     * by lambdas such as action.
     */
    public kotlin.jvm.internal.Ref.BooleanRef dataHolder;
    public long deadline;
    public CandidateSet previousCandidates;
    public CandidateSet candidates;
    public long sinceMs;
    public long fetchedAt;
    public int pageCount;
    public long offset;
    public long limit;
    public long timestamp;
    public long elapsed;
    public LongHolder longHolder;
    public TrendingItemEntity lastResult;
    public int failures;
    public int processed;

    public SuspendStateContinuation(TrendingSyncer trendingSyncer, Continuation continuation) {
        super(continuation);
        this.owner = trendingSyncer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.savedResult = obj;
        this.continuationLabel |= Integer.MIN_VALUE;
        return this.owner.sync(0L, false, null, this);
    }
}
