/*
 * Runnable with three behaviours selected by kind, each casting target to a different type. Kind 0
 * replays the last MotionEvent of an AndroidViewSource as a simulated event. Kind 1 takes a
 * LiveValue's pending value and, on the main thread, stores it and runs dispatch passes. Any other
 * kind drains a TaskRunner2 queue on the current thread, running tasks one after another until
 * none is ready.
 */
package unnamed;

import android.os.Looper;
import android.view.MotionEvent;

import java.util.logging.Level;
import java.util.logging.Logger;

public final class TaskRunnable2 implements Runnable {
    public final byte kind;
    public final Object target;

    public TaskRunnable2(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        byte b = this.kind;
        switch (b) {
            case 0: {
                AndroidViewSource androidViewSource = (AndroidViewSource) this.target;
                androidViewSource.removeCallbacks(this);
                MotionEvent motionEvent = androidViewSource.lastMotionEvent;
                if (motionEvent != null) {
                    int actionMasked = motionEvent.getActionMasked();
                    // Nothing is replayed after ACTION_HOVER_EXIT (10) or ACTION_UP (1).
                    // HOVER_MOVE (7) and HOVER_ENTER (9) are replayed as 7, SCROLL (8) as 9, and
                    // any other action, such as DOWN or MOVE, as MOVE (2).
                    if (actionMasked != 10 && actionMasked != 1) {
                        int action = 7;
                        if (actionMasked != 7) {
                            if (actionMasked != 8) {
                                if (actionMasked != 9) {
                                    action = 2;
                                }
                            } else {
                                action = 9;
                            }
                        }
                        androidViewSource.sendSimulatedEvent(motionEvent, action, androidViewSource.lastEventTime, false);
                    }
                }
                return;
            }
            case 1: {
                Object pending;
                // Reading pendingValue and resetting it to NOT_SET under the same lock means a
                // value stored after this read stays pending for a later run.
                synchronized (((LiveValue) this.target).lock) {
                    pending = ((LiveValue) this.target).pendingValue;
                    ((LiveValue) this.target).pendingValue = LiveValue.NOT_SET;
                }
                LiveValue liveValue = (LiveValue) this.target;
                AppSingleton.getInstance().getClass();
                // Only the main thread may store the value; any other thread reaches illegalState
                // instead.
                if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
                    liveValue.value = pending;
                    // A set that arrives while a dispatch is under way only flags
                    // dispatchInvalidated, so the running loop repeats instead of starting a
                    // second, nested dispatch.
                    if (liveValue.dispatching) {
                        liveValue.dispatchInvalidated = true;
                    } else {
                        liveValue.dispatching = true;
                        do {
                            liveValue.dispatchInvalidated = false;
                            IteratorTracker tracker = liveValue.observers;
                            tracker.getClass();
                            // Each pass builds a fresh EmptyIterator2 over the observers, records
                            // it in tracker.tracked and calls hasNext on it.
                            EmptyIterator2 emptyIterator2 = new EmptyIterator2(tracker);
                            tracker.tracked.put(emptyIterator2, Boolean.FALSE);
                            emptyIterator2.hasNext();
                        } while (liveValue.dispatchInvalidated);
                        liveValue.dispatching = false;
                    }
                } else {
                    Logger2.illegalState("Cannot invoke setValue on a background thread");
                }
                return;
            }
            default: {
                TaskRunner2 taskRunner2 = (TaskRunner2) this.target;
                NamedTimer nextTask;
                synchronized (taskRunner2) {
                    // The counter is raised and the first task taken under the runner's lock; a
                    // null task means nothing is ready, and the run ends.
                    taskRunner2.maxExecutors++;
                    nextTask = taskRunner2.takeNextTask();
                }
                if (nextTask == null) {
                    return;
                }
                Thread currentThread = Thread.currentThread();
                // The thread's own name is saved so the finally block can restore it however the
                // loop ends.
                String name = currentThread.getName();
                try {
                    while (true) {
                        NamedTimer currentTask = nextTask;
                        try {
                            currentThread.setName(currentTask.name);
                            Logger logger = ((TaskRunner2) this.target).logger;
                            TaskListener listener = currentTask.listener;
                            listener.getClass();
                            // Logging is checked once per task; startNanos stays -1 when FINE is
                            // off and is then never read.
                            boolean loggable = logger.isLoggable(Level.FINE);
                            long startNanos;
                            if (loggable) {
                                startNanos = System.nanoTime();
                                DelayUtils.logFormatted(logger, currentTask, listener, "starting");
                            } else {
                                startNanos = -1L;
                            }
                            long duration;
                            try {
                                // A failure is logged with its elapsed time and rethrown to the
                                // outer catch, which records the task as failed.
                                duration = currentTask.computeDuration();
                            } catch (Throwable th) {
                                if (loggable) {
                                    DelayUtils.logFormatted(logger, currentTask, listener, "failed a run in " + DelayUtils.formatDuration(System.nanoTime() - startNanos));
                                }
                                throw th;
                            }
                            if (loggable) {
                                DelayUtils.logFormatted(logger, currentTask, listener, "finished run in " + DelayUtils.formatDuration(System.nanoTime() - startNanos));
                            }
                            TaskRunner2 finishingRunner = (TaskRunner2) this.target;
                            synchronized (finishingRunner) {
                                // Finishing this task and taking the next happen in one lock
                                // section, so the next task is chosen only after this one's
                                // duration is recorded.
                                finishingRunner.finishTask(currentTask, duration, true);
                                nextTask = finishingRunner.takeNextTask();
                            }
                        } catch (Throwable th) {
                            TaskRunner2 failingRunner = (TaskRunner2) this.target;
                            synchronized (failingRunner) {
                                failingRunner.finishTask(currentTask, -1L, false);
                            }
                            // A failed task is finished with -1 and false. An InterruptedException
                            // then ends the loop and restores the thread's interrupt flag; any
                            // other throwable propagates after the thread name is restored.
                            if (!(th instanceof InterruptedException)) {
                                throw th;
                            }
                            Thread.currentThread().interrupt();
                            return;
                        }
                        // The loop keeps running tasks on this thread until takeNextTask returns
                        // null.
                        if (nextTask == null) {
                            return;
                        }
                    }
                } finally {
                    currentThread.setName(name);
                }
            }
        }
    }
}
