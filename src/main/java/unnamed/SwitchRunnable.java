/*
 * Runnable whose mode selects one of three jobs. Mode 0 is a worker loop for a BoundedDispatcher
 * that runs task after task and reposts itself to yield. Mode 1 runs one task for a SerialExecutor
 * and then asks it, under its lock, to schedule the next one. Any other mode treats task as a work
 * id: it looks up that work's spec under the processor lock, and if the spec has constraints it
 * records the spec and starts constraint tracking under the ForegroundDispatcher lock.
 */
package unnamed;

public final class SwitchRunnable implements Runnable {
    public final byte mode;
    public final Object owner;
    /**
     * Mutable because mode 0 replaces it with each next task, and because a reposted runnable
     * resumes with the task that was set last.
     */
    public Object task;

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                // Task failures are caught inside, so this outer handler only sees failures from
                // nextTask or from dispatching.
                try {
                    int runCount = 0;
                    while (true) {
                        try {
                            ((Runnable) task).run();
                        } catch (Throwable t) {
                            // A failing task is reported, and the loop goes on to the next task.
                            Objects2.handleException(EmptyContext.INSTANCE, t);
                        }
                        Runnable next = ((BoundedDispatcher) owner).nextTask();
                        if (next == null) {
                            return;
                        }
                        task = next;
                        // Yield to the underlying dispatcher after a batch of tasks.
                        if (++runCount >= 16) {
                            BoundedDispatcher dispatcher = (BoundedDispatcher) owner;
                            if (Closer2.isDispatchNeeded(dispatcher.dispatcher, dispatcher)) {
                                BoundedDispatcher target = (BoundedDispatcher) owner;
                                Closer2.dispatch(target.dispatcher, target, this);
                                // The same runnable, with task already set to the next one,
                                // continues on the new dispatch.
                                return;
                            }
                        }
                    }
                } catch (Throwable t) {
                    BoundedDispatcher dispatcher = (BoundedDispatcher) owner;
                    synchronized (dispatcher.workerLock) {
                        // The worker that is leaving gives up its slot before the throwable
                        // propagates.
                        BoundedDispatcher.runningWorkers.decrementAndGet(dispatcher);
                    }
                    throw t;
                }
            // Mode 0 never falls through: its loop always ends by returning or throwing.
            case 1:
                try {
                    ((Runnable) task).run();
                } catch (Throwable t) {
                    // The next task is scheduled even when this one throws, so a failure does not
                    // stall the queue.
                    synchronized (((SerialExecutor) owner).lock) {
                        SerialExecutor exec = (SerialExecutor) owner;
                        exec.scheduleNext();
                    }
                    throw t;
                }
                synchronized (((SerialExecutor) owner).lock) {
                    ((SerialExecutor) owner).scheduleNext();
                }
                break;
            default: {
                // In this mode, task holds the string id of a work spec.
                WorkProcessor processor = ((ForegroundDispatcher) owner).workManager.processor;
                String wrId = (String) task;
                WorkSpecRecord updatedSpec;
                synchronized (processor.lock) {
                    WorkerLauncher launcher = processor.getWork(wrId);
                    // A work id that is not found leaves updatedSpec null, and nothing is tracked.
                    if (launcher != null) {
                        updatedSpec = launcher.workSpec;
                    } else {
                        updatedSpec = null;
                    }
                }

                // Track the initial state of constrained work.
                if (updatedSpec != null && !Objects2.areEqual(WorkConstraints.NONE, updatedSpec.constraints)) {
                    // Both maps are keyed by the spec's generational id and are updated together
                    // under the dispatcher lock.
                    synchronized (((ForegroundDispatcher) owner).lock) {
                        ((ForegroundDispatcher) owner).workSpecs.put(WorkIds.generationalId(updatedSpec), updatedSpec);
                        ForegroundDispatcher inner = (ForegroundDispatcher) owner;
                        LoggingSupervisor wct = WorkConstraintsTrackerKt.launchTracking(
                                inner.constraintsTracker, updatedSpec, inner.taskExecutor.taskDispatcher, inner);
                        ((ForegroundDispatcher) owner).trackingJobs.put(WorkIds.generationalId(updatedSpec), wct);
                    }
                }
            }
        }
    }

    /**
     * The constructor takes owner, then task, then mode, which differs from the field order.
     */
    public SwitchRunnable(Object target, Object extra, byte mode) {
        this.mode = mode;
        owner = target;
        task = extra;
    }
}
