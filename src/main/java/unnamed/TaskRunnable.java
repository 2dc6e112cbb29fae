/*
 * Runs one of six deferred tasks chosen by taskId, casting target and argument to what that task
 * needs. The tasks register a back observer on the activity, pass a dispatcher to a request
 * handler, launch a service and record any failure text, enqueue a start/stop token, run a
 * runnable and then advance a serial executor, or attach an observer to a registry entry.
 */
package unnamed;

import tv.own.owntv.MainActivity;

public final class TaskRunnable implements Runnable {
    public final byte taskId;
    public final Object target;
    public final Object argument;

    public TaskRunnable(Object target, Object argument, byte taskId) {
        this.taskId = taskId;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        final byte taskId = this.taskId;
        final Object task = this.argument;
        final Object t = this.target;
        switch (taskId) {
            case 0:
                MainActivity activity = (MainActivity) t;
                BackCallbackController scope = (BackCallbackController) task;
                activity.backDispatcher.register(new BackDispatcherObserver(scope, activity));
                return;
            case 1:
                ((RequestHandler) t).handle((MainDispatcher) task);
                return;
            case 2:
                MainActivity activity2 = (MainActivity) t;
                ValueHolder sb = (ValueHolder) task;
                Object result;
                // Any Throwable becomes a Failure3, so the error does not leave run. Only on
                // failure is sb.value written.
                try {
                    FlowUtils.runService(new ServiceLaunchContinuation((byte) 13, null, activity2));
                    result = Unit.INSTANCE;
                } catch (Throwable t2) {
                    result = new Failure3(t2);
                }

                Throwable e = Result3.exceptionOf(result);
                if (e != null) {
                    String message = e.getMessage();
                    // A message-less exception stores its simple class name, for example
                    // "NullPointerException".
                    sb.value = message == null ? e.getClass().getSimpleName() : message;
                }
                return;
            case 3:
                ((ActivityStateHolder) ((KoinRegistry) t).holder).enqueueTask((StartStopToken) task, 3);
                return;
            case 4:
                Runnable runnable = (Runnable) t;
                SerialExecutor executor = (SerialExecutor) task;
                try {
                    runnable.run();
                } finally {
                    executor.scheduleNext();
                }
                return;
            default:
                WrappedCompositionObserver disposable = (WrappedCompositionObserver) t;
                RegistryEntry currentState = (RegistryEntry) task;
                // A disposed observer is neither given the registry nor attached to it.
                if (!disposable.disposed) {
                    disposable.registry = currentState;
                    currentState.attach(disposable);
                }
                return;
        }
    }
}
