/*
 * Continuation frame for SyncEngine.performSync. Its fields keep the sync's locals across
 * suspension points (options, refresh and fetch results, counts, the three content flags and the
 * start time), and label records the step to resume at.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationState5 extends ContinuationImpl {
    public int index;
    public Object result;
    public int label;
    public SyncOptions options;
    public PlaylistRefresh refresh;
    public PlaylistRefresh pendingRefresh;
    public SyncResult fetchResult;
    public SyncCounts catalog;
    public Object pending;
    public kotlin.jvm.functions.Function2 task;
    public SourceEntity session;
    public boolean syncLive;
    public boolean syncMovies;
    public boolean syncSeries;
    public long startTime;
    public final SyncEngine engine;

    public ContinuationState5(SyncEngine syncEngine, ContinuationImpl completion) {
        super(completion);
        this.engine = syncEngine;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // Sets the top bit of label before handing this frame back to performSync as its
        // continuation. All other arguments are passed as null or false.
        this.label |= 0x80000000;
        return this.engine.performSync(null, null, null, false, false, false, null, this);
    }
}
