/*
 * Reacts to each work state change by handing a new SchedulerRunnable, built from the scheduler
 * list, the generation id, the processor and the database, to the executor.
 */
package unnamed;

import androidx.work.impl.WorkDatabase;

import java.util.List;
import java.util.concurrent.Executor;

public final class ExecutorListener implements StateChangeListener {

    public final Executor executor;
    public final List schedulers;
    public final ExecutorHolder processor;
    public final WorkDatabase database;

    public ExecutorListener(Executor executor, List schedulers, ExecutorHolder processor, WorkDatabase database) {

        this.executor = executor;
        this.schedulers = schedulers;
        this.processor = processor;
        this.database = database;
    }

    @Override
    public final void onStateChanged(WorkGenerationId generationId, boolean needsReschedule) {

        // A fresh runnable is created for every call, so separate changes never share one task
        // object.
        SchedulerRunnable task = new SchedulerRunnable(schedulers, generationId, processor, database);
        executor.execute(task);
    }
}
