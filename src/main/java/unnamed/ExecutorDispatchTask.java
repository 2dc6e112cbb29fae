/*
 * Starts work for a CompleterHandle in one of two ways chosen by mode. Mode 0 launches a coroutine
 * in the context's scope that runs block against the registration, with a listener tied to the
 * context's parent job; any other mode submits task to the executor, sharing an AtomicBoolean
 * cancel flag with its listener, and returns the given string. Listeners run inline on the
 * registration's notifier.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

public final class ExecutorDispatchTask implements AsyncResolver {
    public final Object first;
    public final Object second;
    public final Action2 callback;
    public final byte mode;

    public ExecutorDispatchTask(Object first, Object second, Action2 callback, byte b) {
        this.mode = b;
        this.first = first;
        this.second = second;
        this.callback = callback;
    }

    @Override
    public final Object run(CompleterHandle registration) {
        byte mode = this.mode;
        InlineExecutor inlineExecutor = InlineExecutor.INSTANCE;
        switch (mode) {
            case 0: {
                ExecutionContext context = (ExecutionContext) this.first;
                LaunchMode startMode = (LaunchMode) this.second;
                Block2 block = (Block2) this.callback;
                TaskJob parentJob = (TaskJob) context.get(StateEqualityPolicy.JOB_KEY);
                CancellationListener handler = new CancellationListener(parentJob, (byte) 5);
                CompletionNotifier notifier = registration.notifier;
                // Without a notifier no listener is attached, but the work still starts.
                if (notifier != null) {
                    notifier.addListener(handler, inlineExecutor);
                }
                return CoroutineLauncher.launch(Closer2.scopeOf(context), null, startMode, new SuspendBlockRunner(block, registration, null, (byte) 10), 1);
            }
            default: {
                Executor executor = (Executor) this.first;
                String result = (String) this.second;
                ValueSupplier2 task = (ValueSupplier2) this.callback;
                AtomicBoolean cancelled = new AtomicBoolean(false);
                CancellationListener handler = new CancellationListener(cancelled, (byte) 6);
                CompletionNotifier notifier = registration.notifier;
                if (notifier != null) {
                    notifier.addListener(handler, inlineExecutor);
                }
                // The same flag object goes to the listener and the runnable, so a cancellation
                // set through one is visible to the other.
                executor.execute(new CancellableRunnable(cancelled, registration, task, (byte) 2));
                return result;
            }
        }
    }
}
