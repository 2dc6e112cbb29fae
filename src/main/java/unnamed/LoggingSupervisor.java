/*
 * A coroutine that reports its own job failures to its context's exception handler and returns
 * true to mark them handled.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public class LoggingSupervisor extends kotlinx.coroutines.AbstractCoroutine {
    @Override
    public final boolean handleJobException(Throwable exception) {
        kotlinx.coroutines.CoroutineExceptionHandlerKt.handleCoroutineException(getContext(), exception);
        return true;
    }

    public LoggingSupervisor(CoroutineContext context, boolean flag) {
        super(context, true, flag);
    }
}
