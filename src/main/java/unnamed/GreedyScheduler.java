/*
 * Starts, delays, tracks and stops work inside the process. schedule lazily checks whether
 * scheduling is enabled and registers this object once as an execution listener. It throttles
 * specs that keep being retried and posts ENQUEUED specs that are not yet due to the delayed
 * handler. Due specs with no constraints start at once, and constrained specs go to tracking jobs
 * that get this scheduler as their callback. onConstraintsChanged then starts or stops the run
 * token, while cancel and onStateChanged tear down pending runnables, tokens and jobs. The lock
 * guards timings and jobs, and tokens has its own lock object.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;

import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public final class GreedyScheduler implements WorkScheduler, WorkExecutionListener, StateChangeListener {
    /**
     * Keeps a map from work spec id to the runnable posted on its Handler, so schedule and cancel
     * can remove a pending callback before replacing or dropping it.
     */
    public final DelayedWorkHandler alarmScheduler;
    /**
     * Set once this scheduler has added itself to the processor's execution listeners, so schedule
     * and cancel register it only once.
     */
    public boolean registered;
    public final Context context;
    /**
     * Null until the first schedule or cancel, then holds the ConstraintChecker result for the
     * life of this instance; when false, both methods return at once.
     */
    public Boolean enabledCache;
    public final WorkTaskScheduler configuration;
    public final ConstraintsTracker constraintsTracker;
    /**
     * Per generation id, the time and run-attempt count recorded the first time schedule saw the
     * work, used as the base of the retry throttle; guarded by lock.
     */
    public final HashMap<WorkGenerationId, WorkTiming> timings;
    /**
     * Run tokens keyed by generation id; removals by prefix happen while holding its state object.
     */
    public final Companion tokens;
    /**
     * Tracking jobs for constrained work, keyed by generation id; guarded by lock so one id never
     * gets two jobs.
     */
    public final HashMap jobs;
    public final Object lock;
    public final ScopeDefaults workLauncher;
    public final Companion launcher;
    public final WorkProcessor processor;
    public final BackgroundTaskExecutor workTaskExecutor;

    static {
        Alignment3.toWorkTag("GreedyScheduler");
    }

    /**
     * Wraps a fresh TokenStore in a registry with its own lock object and builds the delayed
     * handler and launcher wrapper from configuration.cache; nothing is registered with the
     * processor until the first schedule or cancel.
     */
    public GreedyScheduler(Context context, WorkTaskScheduler configuration, WorkTrackers trackers, WorkProcessor processor, Companion launcher, BackgroundTaskExecutor workTaskExecutor) {
        super();
        this.jobs = new HashMap();
        this.lock = new Object();
        TokenStore store = new TokenStore((byte) 4);
        Companion registry = new Companion();
        registry.source = store;
        registry.state = new Object();
        this.tokens = registry;
        this.timings = new HashMap();
        this.context = context;
        SharedWork options = configuration.cache;
        this.alarmScheduler = new DelayedWorkHandler(this, options, configuration.lock);
        this.workLauncher = new ScopeDefaults(options, launcher);
        this.workTaskExecutor = workTaskExecutor;
        this.constraintsTracker = new ConstraintsTracker(trackers);
        this.configuration = configuration;
        this.processor = processor;
        this.launcher = launcher;
    }

    /**
     * Runs the same lazy enabled check and one-time listener registration as schedule, so cancel
     * works even if schedule was never called.
     */
    @Override
    public final void cancel(String workSpecId) {
        Boolean bool = this.enabledCache;
        if (bool == null) {
            bool = ConstraintChecker.check(this.context, this.configuration);
            this.enabledCache = bool;
        }
        if (!bool.booleanValue()) {
            Alignment3.getInstance().getClass();
            return;
        }
        if (!this.registered) {
            this.processor.addExecutionListener(this);
            this.registered = true;
        }
        Alignment3.getInstance().getClass();
        // Drops any delayed start still pending for this id, so it cannot fire after cancellation.
        DelayedWorkHandler handler = this.alarmScheduler;
        if (handler != null) {
            Runnable runnableRemove = (Runnable) handler.runnables.remove(workSpecId);
            if (runnableRemove != null) {
                ((Handler) handler.executor.delegate).removeCallbacks(runnableRemove);
            }
        }
        Companion companion = this.tokens;
        companion.getClass();
        workSpecId.getClass();
        List all;
        // Tokens are removed under the registry's own lock object; an empty result leaves the loop
        // below with nothing to stop.
        synchronized (companion.state) {
            all = ((TokenStore) companion.source).removeByPrefix(workSpecId);
        }
        // Each removed token is stopped on workLauncher and then passed to enqueueTask with the
        // fixed value -512.
        Iterator<RunToken> iterator = all.iterator();
        while (iterator.hasNext()) {
            RunToken token = iterator.next();
            this.workLauncher.stop(token);
            Companion companion2 = this.launcher;
            companion2.getClass();
            companion2.enqueueTask(token, -512);
        }
    }

    /**
     * A ConstraintsMetEvent starts the work unless its generation already holds a token; any other
     * status stops the running token if there is one.
     */
    @Override
    public final void onConstraintsChanged(WorkerInputs workSpec, StopEvent status) {
        WorkGenerationId generationIdOf = WorkSpecIds.generationIdOf(workSpec);
        boolean met = status instanceof ConstraintsMetEvent;
        Companion companion = this.launcher;
        ScopeDefaults cancelHandle = this.workLauncher;
        Companion companion2 = this.tokens;
        if (met) {
            // The containsKey check prevents a second start when constraints are reported met
            // again while the work already holds a token.
            if (!companion2.containsKey(generationIdOf)) {
                Alignment3 log = Alignment3.getInstance();
                generationIdOf.toString();
                log.getClass();
                // The token from getInstanceForKey goes first to workLauncher.cancel and then to
                // submitTask with a null second argument.
                RunToken startStopToken = companion2.getInstanceForKey(generationIdOf);
                cancelHandle.cancel(startStopToken);
                companion.getClass();
                companion.submitTask(startStopToken, null);
                return;
            }
        } else {
            Alignment3 log = Alignment3.getInstance();
            generationIdOf.toString();
            log.getClass();
            // With no token for this generation nothing is running, so the event is ignored.
            RunToken scopeInstance = companion2.getScopeInstance(generationIdOf);
            if (scopeInstance != null) {
                cancelHandle.stop(scopeInstance);
                // Any status that is not a ConstraintsMetEvent is cast to StopReason here, so it
                // must be one or the cast throws ClassCastException.
                int reason = ((StopReason) status).reason;
                companion.getClass();
                companion.enqueueTask(scopeInstance, reason);
            }
        }
    }

    @Override
    public final void schedule(WorkerInputs... workSpecs) {
        // When the cached check is false, no spec is scheduled, delayed or tracked.
        Boolean bool = this.enabledCache;
        if (bool == null) {
            bool = ConstraintChecker.check(this.context, this.configuration);
            this.enabledCache = bool;
        }
        if (!bool.booleanValue()) {
            Alignment3.getInstance().getClass();
            return;
        }
        if (!this.registered) {
            this.processor.addExecutionListener(this);
            this.registered = true;
        }
        // hashSet gathers constrained specs that need tracking, and hashSet2 holds their ids.
        HashSet hashSet = new HashSet();
        HashSet hashSet2 = new HashSet();
        for (WorkerInputs workSpec : workSpecs) {
            WorkGenerationId generationIdOf = WorkSpecIds.generationIdOf(workSpec);
            // Specs whose generation already holds a token are skipped, so repeated schedule calls
            // never restart running work.
            if (!this.tokens.containsKey(generationIdOf)) {
                long throttledTime;
                synchronized (this.lock) {
                    WorkGenerationId generationIdOf2 = WorkSpecIds.generationIdOf(workSpec);
                    HashMap<WorkGenerationId, WorkTiming> map = this.timings;
                    WorkTiming timing = map.get(generationIdOf2);
                    // The first sighting records the current time and attempt count, and later
                    // calls reuse them. Example: first seen at T with 2 attempts and now at 9
                    // attempts gives max(9-2-5, 0) = 2, so throttledTime = T + 60000.
                    if (timing == null) {
                        int runAttempts = workSpec.runAttemptCount;
                        WallClock clock = this.configuration.lock;
                        timing = new WorkTiming(System.currentTimeMillis(), runAttempts);
                        map.put(generationIdOf2, timing);
                    }
                    // 30 s of extra delay for each attempt beyond five since the work was first seen
                    throttledTime = ((long) Math.max((workSpec.runAttemptCount - timing.attempts) - 5, 0)) * 30000 + timing.timestamp;
                }
                // A spec is due at the later of its own next run time and the throttled time; only
                // ENQUEUED specs are handled, and other states fall through untouched.
                long nextRunTime = workSpec.calculateNextRunTime();
                WallClock clock = this.configuration.lock;
                long now = System.currentTimeMillis();
                if (workSpec.state == WorkState.ENQUEUED) {
                    // Not yet due: any earlier runnable for this id is removed first, so only one
                    // delayed start is ever pending per id.
                    if (now < Math.max(nextRunTime, throttledTime)) {
                        DelayedWorkHandler handler = this.alarmScheduler;
                        if (handler != null) {
                            SharedWork toRunnable = handler.executor;
                            HashMap map2 = handler.runnables;
                            Runnable previous = (Runnable) map2.remove(workSpec.id);
                            if (previous != null) {
                                ((Handler) toRunnable.delegate).removeCallbacks(previous);
                            }
                            DelayedRunnable delayedRunnable = new DelayedRunnable(handler, workSpec);
                            map2.put(workSpec.id, delayedRunnable);
                            // The delay comes from a fresh clock reading; a spec due 5000 ms from
                            // now is posted with about 5000 ms.
                            long delay = Math.max(nextRunTime, throttledTime) - System.currentTimeMillis();
                            ((Handler) toRunnable.delegate).postDelayed(delayedRunnable, delay);
                        }
                    } else {
                        // Due now. Constrained specs go to tracking unless they need device idle
                        // or have content URI triggers; those cases are only logged and left
                        // unscheduled.
                        if (!Objects2.areEqual(WorkConstraints.NONE, workSpec.constraints)) {
                            WorkConstraints constraints = workSpec.constraints;
                            if (constraints.requiresDeviceIdle) {
                                Alignment3 log = Alignment3.getInstance();
                                workSpec.toString();
                                log.getClass();
                            } else if (((Collection) constraints.contentUriTriggers).isEmpty()) {
                                hashSet.add(workSpec);
                                hashSet2.add(workSpec.id);
                            } else {
                                Alignment3 log = Alignment3.getInstance();
                                workSpec.toString();
                                log.getClass();
                            }
                        } else if (!this.tokens.containsKey(WorkSpecIds.generationIdOf(workSpec))) {
                            Alignment3.getInstance().getClass();
                            Companion companion = this.tokens;
                            companion.getClass();
                            RunToken startStopToken = companion.getInstanceForKey(WorkSpecIds.generationIdOf(workSpec));
                            this.workLauncher.cancel(startStopToken);
                            Companion companion2 = this.launcher;
                            companion2.getClass();
                            companion2.submitTask(startStopToken, null);
                        }
                    }
                }
            }
        }
        // Jobs are launched under lock and only for generations with no job yet, so a spec
        // collected twice still gets one job.
        synchronized (this.lock) {
            if (!hashSet.isEmpty()) {
                TextUtils.join(",", hashSet2);
                Alignment3.getInstance().getClass();
                Iterator it = hashSet.iterator();
                while (it.hasNext()) {
                    WorkerInputs workSpec2 = (WorkerInputs) it.next();
                    WorkGenerationId generationIdOf3 = WorkSpecIds.generationIdOf(workSpec2);
                    if (!this.jobs.containsKey(generationIdOf3)) {
                        LoggingSupervisor loggingSupervisorLaunchTracking = TrackingLauncher.launchTracking(this.constraintsTracker, workSpec2, this.workTaskExecutor.dispatcher, this);
                        this.jobs.put(generationIdOf3, loggingSupervisorLaunchTracking);
                    }
                }
            }
        }
    }

    @Override
    public final boolean shouldCancelOnInterrupt() {
        return false;
    }

    /**
     * Called when a run ends. It stops the token if any, removes and cancels the tracking job, and
     * forgets the timing when no reschedule is needed.
     */
    @Override
    public final void onStateChanged(WorkGenerationId workGenerationId, boolean needsReschedule) {
        RunToken instanceForKey = this.tokens.getScopeInstance(workGenerationId);
        if (instanceForKey != null) {
            this.workLauncher.stop(instanceForKey);
        }
        TrackingJob remove;
        synchronized (this.lock) {
            // The job is removed under lock but cancelled outside it.
            remove = (TrackingJob) this.jobs.remove(workGenerationId);
        }
        if (remove != null) {
            Alignment3 log = Alignment3.getInstance();
            Objects.toString(workGenerationId);
            log.getClass();
            remove.cancel(null);
        }
        // When a reschedule is pending the timing is kept, so later attempts still count against
        // the original baseline; otherwise the throttle starts fresh on the next schedule.
        if (!needsReschedule) {
            synchronized (this.lock) {
                this.timings.remove(workGenerationId);
            }
        }
    }
}
