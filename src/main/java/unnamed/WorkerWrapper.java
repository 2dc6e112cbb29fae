/*
 * awaitFuture suspends until a ListenableFuture finishes. If the future is already done, it reads
 * the result at once, retrying get() after interrupts, restoring the interrupt flag afterwards,
 * and rethrowing the cause of an ExecutionException. Otherwise it creates a cancellable
 * continuation, resumes it through a listener run on the inline executor, and attaches a cancel
 * handler holding expedite and the future. The static block registers a work tag.
 */
package unnamed;

import java.util.concurrent.ExecutionException;

public abstract class WorkerWrapper {
    public static final int tagId = 0;

    public static final Object awaitFuture(ListenableFuture future, Completer expedite, PendingContinuation continuation) {
        try {
            if (future.isDone()) {
                try {
                    boolean interrupted = false;
                    while (true) {
                        Object result;
                        try {
                            result = future.get();
                        } catch (InterruptedException e) {
                            interrupted = true;
                            continue;
                        } catch (Throwable throwable) {
                            // The interrupt flag is restored before any other failure propagates
                            // as well.
                            if (interrupted) {
                                Thread.currentThread().interrupt();
                            }
                            throw throwable;
                        }
                        if (interrupted) {
                            Thread.currentThread().interrupt();
                        }
                        return result;
                    }
                } catch (ExecutionException e) {
                    Throwable cause = e.getCause();
                    throw cause;
                }
            }
            RequestHandler requestHandler = new RequestHandler(1, MathUtils.A(continuation));
            requestHandler.v();
            // InlineExecutor runs the listener on whichever thread completes the future.
            future.a(new FutureListener(future, requestHandler, (byte) 0), InlineExecutor.INSTANCE);
            requestHandler.x(new CancelHandler(expedite, future, (byte) 2));
            // q() returns either the suspension marker or a value already available.
            return requestHandler.q();
        } catch (Throwable throwable) {
            // Any throwable, checked or not, leaves awaitFuture without being declared.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the throwable propagates as-is; the RuntimeException return
        // type only lets callers write throw.
        throw (T) thrown;
    }

    static {
        StateEqualityPolicy.toWorkTag("WorkerWrapper");
    }
}
