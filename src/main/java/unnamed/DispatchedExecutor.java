/*
 * Adapts a coroutine dispatcher to java.util.concurrent.Executor. Each runnable is handed to the
 * dispatcher when it reports that dispatch is needed for an empty context, and otherwise runs at
 * once on the calling thread.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class DispatchedExecutor implements Executor {

    public final kotlinx.coroutines.CoroutineDispatcher dispatcher;

    public DispatchedExecutor(kotlinx.coroutines.CoroutineDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    @Override
    public final void execute(Runnable runnable) {
        kotlinx.coroutines.CoroutineDispatcher dispatcher = this.dispatcher;
        kotlin.coroutines.CoroutineContext main = kotlin.coroutines.EmptyCoroutineContext.INSTANCE;
        if (Closer2.isDispatchNeeded(dispatcher, main)) {
            Closer2.dispatch(dispatcher, main, runnable);
        } else {
            runnable.run();
        }
    }

    @Override
    public final String toString() {
        // Shows the wrapped dispatcher's text.
        return dispatcher.toString();
    }
}
