/*
 * Applies a finished worker's outcome to the stored work record and returns a Boolean telling
 * whether the work must be scheduled again. The worker is a success, retry or progress result; any
 * other type is logged as unexpected and null is returned. On success it reads the stored state
 * and, for running work, either marks it done and releases dependents, re-enqueues it, or passes
 * it to failure handling. On progress it re-enqueues unfinished work with the percent as its
 * reason.
 */
package unnamed;

import java.util.List;
import java.util.Objects;
import java.util.concurrent.Callable;

public final class WorkerCallable implements Callable {

    public final WorkerBase worker;
    public final WorkerParams params;

    public WorkerCallable(WorkerBase worker,
                          WorkerParams params) {
        this.worker = worker;
        this.params = params;
    }

    @Override
    public final Object call() {
        WorkerParams params = this.params;
        String workSpecId = params.workSpecId;
        WorkDatabase2 workSpecDao = params.workSpecDao;
        WorkerInputs workSpec = params.workSpec;
        WorkerBase worker = this.worker;
        WorkState enqueued = WorkState.ENQUEUED;
        // Starts true and is cleared on each path that settles the work. Only the success and
        // progress branches copy it into result, so the retry branch always returns false.
        boolean rescheduleNeeded = true;
        boolean result = false;
        if (worker instanceof SuccessResult) {
            WorkerOutput output = ((SuccessResult) worker).output;
            WorkState state = workSpecDao.getState(workSpecId);
            WorkSpecStore runStatusTracker = params.database.progressStore();
            wb7.S(runStatusTracker.database, false, true, new ObserveChanges(workSpecId, (byte) 4));
            // No stored state yields false.
            if (state != null) {
                if (state == WorkState.RUNNING) {
                    if (output instanceof SuccessOutput) {
                        int tag = WorkLogTags.marker;
                        Alignment3.get();
                        // Periodic work is reset for its next run instead of being marked
                        // SUCCEEDED.
                        if (workSpec.isPeriodic()) {
                            params.resetWorkState();
                        } else {
                            workSpecDao.setState(WorkState.SUCCEEDED, workSpecId);
                            ResultData data = ((SuccessOutput) output).data;
                            wb7.S(workSpecDao.database, false, true, new ZeroSettleContinuation(data, workSpecId, (byte) 24));
                            // One timestamp is shared by every dependent enqueued in this pass.
                            long now = System.currentTimeMillis();
                            TagResolver dependencyDao = params.dependencyDao;
                            // Enqueue dependents that are no longer blocked by this work
                            for (String dependentId : (List<String>) dependencyDao.getDependents(workSpecId)) {
                                // A dependent is enqueued only while it is BLOCKED and the
                                // KeyLookup query returns true; a null result would throw on
                                // unboxing.
                                if (workSpecDao.getState(dependentId) == WorkState.BLOCKED
                                        && (Boolean) wb7.S(dependencyDao.database, true, false, new KeyLookup(dependentId, (byte) 2))) {
                                    int dependentTag = WorkLogTags.marker;
                                    Alignment3.get();
                                    workSpecDao.setState(enqueued, dependentId);
                                    workSpecDao.setEnqueueTime(now, dependentId);
                                }
                            }
                        }
                        rescheduleNeeded = false;
                    } else if (output instanceof FailureOutput) {
                        int tag = WorkLogTags.marker;
                        Alignment3.get();
                        // A failure output re-enqueues the work with code -256 and leaves the
                        // returned value true.
                        params.resetToEnqueued(-256);
                    } else {
                        int tag = WorkLogTags.marker;
                        Alignment3.get();
                        if (workSpec.isPeriodic()) {
                            params.resetWorkState();
                        } else {
                            params.handleFailure(output);
                        }
                        rescheduleNeeded = false;
                    }
                } else if (!state.isFinished()) {
                    params.resetToEnqueued(-512);
                } else {
                    rescheduleNeeded = false;
                }
            } else {
                rescheduleNeeded = false;
            }
            result = rescheduleNeeded;
        } else if (worker instanceof RetryResult) {
            WorkerOutput output = ((RetryResult) worker).getOutput();
            int tag = WorkLogTags.marker;
            Alignment3.get();
            if (workSpec.isPeriodic()) {
                params.resetWorkState();
            } else {
                params.handleFailure(output);
            }
        } else {
            if (!(worker instanceof ProgressResult)) {
                Logger2.unexpected();
                return null;
            }
            int percent = ((ProgressResult) worker).getPercent();

            // Comparing with Boolean.TRUE counts a null terminated flag as not terminated.
            if (Objects2.areEqual(workSpec.terminated, Boolean.TRUE)) {
                int tag = WorkLogTags.marker;
                Alignment3.get();
                params.resetToEnqueued(percent);
            } else {
                WorkState status = workSpecDao.getState(workSpecId);

                // Unfinished work goes back to ENQUEUED with the percent as its reason and a
                // schedule time of -1. Finished or missing work returns false.
                if (status != null && !status.isFinished()) {
                    int tag = WorkLogTags.marker;
                    Alignment3.get();
                    status.toString();
                    workSpecDao.setState(enqueued, workSpecId);
                    workSpecDao.setReason(percent, workSpecId);
                    workSpecDao.setScheduleTime(-1L, workSpecId);
                } else {
                    int tag = WorkLogTags.marker;
                    Alignment3.get();
                    Objects.toString(status);
                    rescheduleNeeded = false;
                }
            }
            result = rescheduleNeeded;
        }

        return result;
    }
}
