/*
 * Turns table invalidations from a tracker into flows. The constructor wires a LoaderContext whose
 * callback reports invalidated tables. createFlow builds a flow for a set of table names, merged
 * with another instance's invalidations when a client supplies them. The refresh methods ask the
 * tracker to sync, either in the background or suspending.
 */
package unnamed;

import android.content.Intent;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.locks.ReentrantLock;

public final class TableInvalidationFlows {
    public Intent intent;
    public MultiInstanceClient multiInstanceClient;
    public final CacheTracker database;
    public final String[] tableNames;
    public final LoaderContext tracker;
    public final LinkedHashMap statesMap;
    public final ReentrantLock statesLock;
    public final AtomicInteger observerCount;
    public final LocalDefaultProvider refreshRunnable;
    public final LocalDefaultProvider cleanupRunnable;
    public final Object observerLock;

    public TableInvalidationFlows(CacheTracker cacheTracker, LinkedHashMap linkedHashMap, LinkedHashMap linkedHashMap2, String... strArr) {
        this.database = cacheTracker;
        this.tableNames = strArr;
        // The tracker gets a function bound to notifyInvalidatedObservers, so its reports are
        // routed back to this object.
        this.tracker = new LoaderContext(cacheTracker, linkedHashMap, linkedHashMap2, strArr, cacheTracker.getUseTempTrackingTable$room_runtime(), new DispatchFunction2(1, this, TableInvalidationFlows.class, "notifyInvalidatedObservers", "notifyInvalidatedObservers(Ljava/util/Set;)V", 0, (byte) 1));
        this.statesMap = new LinkedHashMap<>();
        this.statesLock = new ReentrantLock();
        this.observerCount = new AtomicInteger(0);
        this.refreshRunnable = new LocalDefaultProvider(this, (byte) 22);
        this.cleanupRunnable = new LocalDefaultProvider(this, (byte) 23);
        Collections.newSetFromMap(new IdentityHashMap<>()).getClass();
        this.observerLock = new Object();
        this.tracker.invalidationCallback = new SwitchTask(this, (byte) 10);
    }

    public final FlowCollectWrapper createFlow(boolean emitInitial, String[] strArr) {
        yu.Q(this.database);
        LoaderContext loaderContext = this.tracker;
        // lookupTables returns a pair: the resolved table names first and their int ids second,
        // and both go to the load coroutine.
        Pair2 resolved = loaderContext.lookupTables(strArr);
        String[] resolvedNames = (String[]) resolved.first;
        int[] tableIds = (int[]) resolved.second;
        resolvedNames.getClass();
        tableIds.getClass();
        Flow3 flow3 = new BufferedFlow(new SyncLoadCoroutine(loaderContext, tableIds, emitInitial, resolvedNames, null), (byte) 7);
        MultiInstanceClient multiInstanceClient = this.multiInstanceClient;
        // multiInstanceClient is null unless assigned from outside; in that case only the local
        // flow is used.
        PairDataCollector remoteFlow = multiInstanceClient != null ? multiInstanceClient.invalidationFlow(resolvedNames) : null;
        if (remoteFlow != null) {
            // Merge local invalidations with the ones from other instances
            int concurrency = FlowCombiner.defaultConcurrency;
            flow3 = new ItemsLaunchCollector(new IterableAdapter(new Flow3[]{flow3, remoteFlow}, (byte) 0));
        }
        return new FlowCollectWrapper(new ResourceScopedFlow(flow3, new TaskContinuation((byte) 3, null, this)), new CoroutineLambdaState((byte) 0, null, this), (byte) 1);
    }

    public final void refreshIfOpen() {
        // Once the database's close barrier is closed, no refresh is scheduled.
        if (this.database.getCloseBarrier$room_runtime().closed.get()) {
            return;
        }
        LoaderContext loaderContext = this.tracker;
        // Both runnables are built once in the constructor, so each call hands the tracker the
        // same pair.
        loaderContext.refreshAsync(this.refreshRunnable, this.cleanupRunnable);
    }

    public final Object refreshSuspending(qr6 action) {
        yu.Q(this.database);
        Object result = this.tracker.sync(action);
        so0 coroutineSingletons = so0.COROUTINE_SUSPENDED;
        id7 unit = id7.a;
        // Any result of sync other than the suspended marker is replaced by unit, while the marker
        // passes through so that the caller suspends.
        if (result != coroutineSingletons) {
            result = unit;
        }
        return result == coroutineSingletons ? result : unit;
    }
}
