/*
 * Wraps createSchedulers from WorkManagerImplExtKt as a six-argument function object, with one
 * shared INSTANCE. Its invoke casts the arguments to a context, configuration, task executor,
 * database, trackers and processor, and builds a system job scheduler and a greedy scheduler from
 * them. It also turns on the SystemJobService component and returns both schedulers in a list.
 */
package unnamed;

import android.content.Context;

import androidx.work.Configuration;
import androidx.work.Logger;
import androidx.work.impl.Processor;
import androidx.work.impl.Scheduler;
import androidx.work.impl.WorkLauncherImpl;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.WorkManagerImplExtKt;
import androidx.work.impl.background.systemjob.SystemJobScheduler;
import androidx.work.impl.constraints.trackers.Trackers;
import androidx.work.impl.utils.PackageManagerHelper;
import androidx.work.impl.utils.taskexecutor.TaskExecutor;

import androidx.work.impl.WorkDatabase;
import androidx.work.impl.background.greedy.GreedyScheduler;
import androidx.work.impl.background.systemjob.SystemJobService;
import kotlin.jvm.functions.Function6;

public final class CreateSchedulersFunction extends kotlin.jvm.internal.FunctionReferenceImpl implements Function6
{
    /**
     * Arity 6, the owner class, the name and the JVM signature describe the referenced function to
     * the Kotlin runtime; the flag value is passed to the superclass unchanged.
     */
    public static final CreateSchedulersFunction INSTANCE = new CreateSchedulersFunction(6, WorkManagerImplExtKt.class, "createSchedulers", "createSchedulers(Landroid/content/Context;Landroidx/work/Configuration;Landroidx/work/impl/utils/taskexecutor/TaskExecutor;Landroidx/work/impl/WorkDatabase;Landroidx/work/impl/constraints/trackers/Trackers;Landroidx/work/impl/Processor;)Ljava/util/List;", 1);

    @Override
    public final Object invoke(Object context, Object configuration, Object taskExecutor, Object workDatabase, Object trackers, Object processor)
    {
        Context context2 = (Context)context;
        Configuration configuration2 = (Configuration)configuration;
        TaskExecutor taskExecutor2 = (TaskExecutor)taskExecutor;
        WorkDatabase workDatabase2 = (WorkDatabase)workDatabase;
        Trackers trackers2 = (Trackers)trackers;
        Processor processor2 = (Processor)processor;
        // Each getClass call throws NullPointerException on a null argument before any scheduler
        // is made; the processor is not among the checked arguments.
        context2.getClass();
        configuration2.getClass();
        taskExecutor2.getClass();
        workDatabase2.getClass();
        trackers2.getClass();
        int i = WorkManagerImpl.MIN_JOB_SCHEDULER_API_LEVEL;
        SystemJobScheduler jobScheduler = new SystemJobScheduler(context2, workDatabase2, configuration2);
        // Enables SystemJobService through the package manager every time this function runs.
        PackageManagerHelper.setComponentEnabled(context2, SystemJobService.class, true);
        Logger.get().getClass();
        // The greedy scheduler and its WorkLauncherImpl share the same processor and task executor
        // that were passed to this call.
        GreedyScheduler greedyScheduler = new GreedyScheduler(context2, configuration2, trackers2, processor2, new WorkLauncherImpl(processor2, taskExecutor2), taskExecutor2);
        // The list holds exactly two schedulers, with the system job scheduler first.
        return kotlin.collections.CollectionsKt.listOf(new Scheduler[]{jobScheduler, greedyScheduler});
    }

    public CreateSchedulersFunction(int arity, Class owner, String name, String signature, int flags)
    {
        super(arity, owner, name, signature, flags);
    }
}
