/*
 * Schedules delayed tasks from many named queues onto a thread pool, running at most one task per
 * queue at a time. A queue sits in readyQueues while it has waiting tasks and nothing running. It
 * moves to busyQueues when takeNextTask hands out its head task, and it leaves busyQueues in
 * finishTask. One worker at a time may sleep as coordinator until the earliest future start, while
 * scheduleQueue and finishTask wake it or start more workers. takeNextTask and scheduleQueue call
 * wait and notify on this runner, so callers must hold its monitor or Java throws
 * IllegalMonitorStateException.
 */
package unnamed;

import java.util.ArrayList;
import java.util.TimeZone;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.logging.Logger;

public final class TaskRunner2 {
    public static final TaskRunner2 DEFAULT;
    public static final Logger LOGGER;
    public final DriverHandle backend;
    /**
     * True while one thread sleeps inside takeNextTask; coordinatorWaitingUntil is its wake time
     * in System.nanoTime units.
     */
    public boolean coordinatorWaiting;
    public long coordinatorWaitingUntil;
    public int executorCount;
    public int maxExecutors;
    public final Logger logger;
    public int nextQueueName;
    public final ArrayList busyQueues = new ArrayList();
    public final ArrayList readyQueues = new ArrayList();
    public final TaskRunnable2 runnable = new TaskRunnable2(this, (byte) 2);

    static {
        Logger logger = Logger.getLogger(TaskRunner2.class.getName());
        LOGGER = logger;
        DEFAULT = new TaskRunner2(new DriverHandle(new NamedThreadFactory(SocketUtil.THREAD_NAME_PREFIX + " TaskRunner", true)));
    }

    public TaskRunner2(DriverHandle driverHandle) {
        this.backend = driverHandle;
        this.logger = LOGGER;
        // Queue numbers start at 10000 and rise by one per newQueue call.
        this.nextQueueName = 10000;
    }

    public final void finishTask(NamedTimer task, long delayNanos, boolean deferStart) {
        TimeZone timeZone = SocketUtil.TIME_ZONE;
        TaskQueue taskQueue = task.listener;
        // A task may only finish while it is its queue's active task; any other case reaches
        // Checks.fail.
        if (taskQueue.activeTask == task) {
            boolean cancelRequested = taskQueue.cancelRequested;
            taskQueue.cancelRequested = false;
            taskQueue.activeTask = null;
            this.busyQueues.remove(taskQueue);
            // A delay of -1 means no repeat; a cancel request or a shutdown queue also blocks
            // rescheduling, even of a repeating task.
            if (delayNanos != -1 && !cancelRequested && !taskQueue.shutdown) {
                taskQueue.reschedule(task, delayNanos, true);
            }
            if (!taskQueue.futureTasks.isEmpty()) {
                this.readyQueues.add(taskQueue);
                if (!deferStart) {
                    startThread();
                }
            }
            return;
        }
        Checks.fail("Check failed.");
    }

    public final NamedTimer takeNextTask() {
        TimeZone timeZone = SocketUtil.TIME_ZONE;
        while (true) {
            ArrayList readyQueues = this.readyQueues;
            if (readyQueues.isEmpty()) {
                return null;
            }
            long nanoTime = System.nanoTime();
            int size = readyQueues.size();
            long minDelayNanos = Long.MAX_VALUE;
            int index = 0;
            NamedTimer readyTask = null;
            boolean moreReady;
            while (true) {
                if (index >= size) {
                    moreReady = false;
                    break;
                }
                // Only the head of each ready queue is examined; lastUpdate holds its start time,
                // and a start at or before now gives a delay of 0.
                NamedTimer candidate = (NamedTimer) ((TaskQueue) readyQueues.get(index)).futureTasks.get(0);
                index++;
                long delayNanos = Math.max(0L, candidate.lastUpdate - nanoTime);
                if (delayNanos > 0L) {
                    minDelayNanos = Math.min(delayNanos, minDelayNanos);
                } else {
                    // Finding a second runnable head ends the scan early: for heads at now+5ms,
                    // now-1ms and now, the first sets minDelayNanos to 5ms, the second becomes
                    // readyTask and the third sets moreReady.
                    if (readyTask != null) {
                        moreReady = true;
                        break;
                    }
                    readyTask = candidate;
                }
            }
            ArrayList busyQueues = this.busyQueues;
            if (readyTask != null) {
                TimeZone zone = SocketUtil.TIME_ZONE;
                // Setting lastUpdate to -1 and moving the queue from ready to busy marks this task
                // as running, so no worker can take a second task from that queue.
                readyTask.lastUpdate = -1L;
                TaskQueue taskQueue = readyTask.listener;
                taskQueue.futureTasks.remove(readyTask);
                readyQueues.remove(taskQueue);
                taskQueue.activeTask = readyTask;
                busyQueues.add(taskQueue);
                // Another worker is started when more work can run now, or when no coordinator is
                // waiting for the ready queues that remain.
                if (moreReady || (!this.coordinatorWaiting && !readyQueues.isEmpty())) {
                    startThread();
                }
                return readyTask;
            }
            if (this.coordinatorWaiting) {
                // A coordinator that is already waiting is woken only if this scan found an
                // earlier start than the one it sleeps toward; this thread returns null either
                // way.
                if (minDelayNanos < this.coordinatorWaitingUntil - nanoTime) {
                    notify();
                }
                return null;
            }
            this.coordinatorWaiting = true;
            this.coordinatorWaitingUntil = nanoTime + minDelayNanos;
            try {
                TimeZone zone = SocketUtil.TIME_ZONE;
                if (minDelayNanos > 0L) {
                    // The delay is split for Object.wait, so 2,500,000 ns becomes 2 ms plus
                    // 500,000 ns; waiting releases the monitor, so other threads can schedule work
                    // meanwhile.
                    long waitMillis = minDelayNanos / 1000000L;
                    long waitNanos = minDelayNanos - (waitMillis * 1000000L);
                    if (waitMillis > 0L || minDelayNanos > 0L) {
                        wait(waitMillis, (int) waitNanos);
                    }
                }
            } catch (InterruptedException interrupted) {
                // An interrupt cancels every busy and every ready queue, and drops ready queues
                // left with no future tasks before the next scan.
                TimeZone zone = SocketUtil.TIME_ZONE;
                for (int i = busyQueues.size() - 1; -1 < i; i--) {
                    ((TaskQueue) busyQueues.get(i)).cancelAll();
                }
                for (int i = readyQueues.size() - 1; -1 < i; i--) {
                    TaskQueue taskQueue = (TaskQueue) readyQueues.get(i);
                    taskQueue.cancelAll();
                    if (taskQueue.futureTasks.isEmpty()) {
                        readyQueues.remove(i);
                    }
                }
            } finally {
                this.coordinatorWaiting = false;
            }
        }
    }

    public final void scheduleQueue(TaskQueue taskQueue) {
        TimeZone timeZone = SocketUtil.TIME_ZONE;
        // A queue that has an active task stays out of readyQueues; finishTask adds it back when
        // that task ends.
        if (taskQueue.activeTask == null) {
            boolean isEmpty = taskQueue.futureTasks.isEmpty();
            ArrayList readyQueues = this.readyQueues;
            if (isEmpty) {
                readyQueues.remove(taskQueue);
            } else {
                byte[] emptyBytes = CloseUtil.EMPTY_BYTES;
                if (!readyQueues.contains(taskQueue)) {
                    readyQueues.add(taskQueue);
                }
            }
        }
        if (this.coordinatorWaiting) {
            notify();
        } else {
            startThread();
        }
    }

    public final TaskQueue newQueue() {
        int i;
        synchronized (this) {
            i = this.nextQueueName;
            this.nextQueueName = i + 1;
        }
        return new TaskQueue(this, ComposeText.formatName(i, "Q"));
    }

    public final void startThread() {
        TimeZone timeZone = SocketUtil.TIME_ZONE;
        // No worker is submitted while executorCount exceeds maxExecutors; otherwise the count
        // rises and the single shared runnable is queued on the pool again.
        if (this.executorCount > this.maxExecutors) {
            return;
        }
        this.executorCount++;
        ((ThreadPoolExecutor) this.backend.payload).execute(this.runnable);
    }
}
