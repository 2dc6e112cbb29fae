/*
 * Tracks WorkManager's WorkerWrappers by work spec id in a foreground map and an enqueued map,
 * alongside tags per id, cancelled ids, execution listeners and an optional wake lock. stopWork
 * removes a wrapper from whichever map holds it, checking the foreground map first, and when the
 * last foreground work is gone it asks SystemForegroundService to stop and releases the wake lock.
 * getWork looks up in the same foreground-first order. lock is held around the listener list and
 * around the foreground-empty check.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.PowerManager;

import androidx.work.Configuration;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.WorkerWrapper;
import androidx.work.impl.foreground.SystemForegroundService;
import androidx.work.impl.WorkerStoppedException;
import androidx.work.impl.utils.taskexecutor.TaskExecutor;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public final class WorkProcessor {

    public final Context context;
    public final Configuration configuration;
    public final TaskExecutor workTaskExecutor;
    public final WorkDatabase workDatabase;
    public final HashMap enqueuedWorkMap;
    /**
     * Emptying this map in stopWork is what triggers the foreground stop and the wake-lock
     * release.
     */
    public final HashMap foregroundWorkMap;
    public final HashSet cancelledIds;
    public final ArrayList listeners;

    /**
     * Non-null only while held; stopWork releases it and sets it back to null so the same lock is
     * not released twice.
     */
    public PowerManager.WakeLock wakeLock;
    public final Object lock;
    public final HashMap workTags;

    public WorkProcessor(Context context, Configuration configuration,
                         TaskExecutor workTaskExecutor, WorkDatabase workDatabase) {
        this.context = context;
        this.configuration = configuration;
        this.workTaskExecutor = workTaskExecutor;
        this.workDatabase = workDatabase;
        this.enqueuedWorkMap = new HashMap();
        this.foregroundWorkMap = new HashMap();
        this.cancelledIds = new HashSet();
        this.listeners = new ArrayList();
        this.wakeLock = null;
        this.lock = new Object();
        this.workTags = new HashMap();
    }

    static {
        StateEqualityPolicy.toWorkTag("Processor");
    }

    /**
     * Cancels the launcher's job with a WorkerStoppedException carrying i. Returns whether there was
     * a launcher to cancel.
     */
    public static boolean interruptWork(WorkerWrapper workerLauncher, int i) {
        if (workerLauncher != null) {
            workerLauncher.interrupt(i);
            StateEqualityPolicy.getInstance().getClass();
            return true;
        }
        StateEqualityPolicy.getInstance().getClass();
        return false;
    }

    // --- execution listeners ---

    public final void addExecutionListener(StateChangeListener listener) {
        synchronized (this.lock) {
            // Listeners are appended in order; adding the same one twice keeps both entries.
            this.listeners.add(listener);
        }
    }

    public final WorkerWrapper stopWork(String workSpecId) {
        WorkerWrapper workerLauncher = (WorkerWrapper) this.foregroundWorkMap.remove(workSpecId);
        // contains records whether the wrapper came from the foreground map; only that case can
        // end foreground work.
        boolean contains = workerLauncher != null;
        if (!contains) {
            workerLauncher = (WorkerWrapper) this.enqueuedWorkMap.remove(workSpecId);
        }
        // Tags are dropped for the id whether or not a wrapper was found.
        this.workTags.remove(workSpecId);
        if (contains) {
            synchronized (this.lock) {
                if (this.foregroundWorkMap.isEmpty()) {
                    Context context = this.context;
                    // The stop intent is the foreground dispatcher's ACTION_STOP_FOREGROUND.
                    Intent intent = new Intent(context, SystemForegroundService.class);
                    intent.setAction("ACTION_STOP_FOREGROUND");
                    // A failure to start the service is swallowed so the wake lock below is still
                    // released.
                    try {
                        this.context.startService(intent);
                    } catch (Throwable th) {
                        StateEqualityPolicy.getInstance().getClass();
                    }
                    PowerManager.WakeLock wakeLock = this.wakeLock;
                    if (wakeLock != null) {
                        wakeLock.release();
                        this.wakeLock = null;
                    }
                }
            }
        }
        return workerLauncher;
    }

    public final WorkerWrapper getWork(String workSpecId) {
        WorkerWrapper fromForeground = (WorkerWrapper) this.foregroundWorkMap.get(workSpecId);
        // Returns null when the id is in neither map.
        return fromForeground != null
                ? fromForeground
                : (WorkerWrapper) this.enqueuedWorkMap.get(workSpecId);
    }
}
