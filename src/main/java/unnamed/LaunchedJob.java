/*
 * Starts block as a coroutine in a scope built from the given context plus this object, which is
 * also a context element under the key StateEqualityPolicy.O and an error handler. a() launches
 * the job, first cancelling one still running with a message; d() and b() cancel the job and clear
 * it. handle passes the error to the parent job's suppressed-error handling, then to the handler
 * found in the construction context, or rethrows when there is none.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class LaunchedJob implements Listener4, ThrowingHandler {
    public final CoroutineContext context;
    public final Function2 block;

    public final CoroutineScopeHolder scope;
    public LoggingSupervisor job;

    public LaunchedJob(CoroutineContext context, Function2 block) {
        this.context = context;
        this.block = block;

        // Adding this to the context lets the launched coroutine find this object under its key.
        this.scope = Closer2.b(this.context.B(this));
    }

    @Override
    public final Object O(Function2 operation, Object initial) {
        return operation.l(initial, this);
    }

    @Override
    public final CoroutineContext a0(ContextKey key) {
        return DelayKt.L(this, key);
    }

    @Override
    public final FoldOperation G(ContextKey key) {
        return DelayKt.x(this, key);
    }

    @Override
    public final CoroutineContext B(CoroutineContext context) {
        return DelayKt.O(this, context);
    }

    @Override
    public final void d() {
        Cancellable job = this.job;
        if (job != null)
            job.x(new CancelSignal());
        // Clearing the field makes a second d() or b() do nothing.
        this.job = null;
    }

    @Override
    public final void a() {
        Cancellable job = this.job;
        if (job != null) {
            CancellationException e = new CancellationException("Old job was still running!");
            e.initCause(null);
            job.h(e);
        }
        // The new job is stored so the next a(), d() or b() can cancel it.
        this.job = BuildersKt.N(this.scope, null, null, this.block, 3);
    }

    @Override
    public final ContextKey getKey() {
        return StateEqualityPolicy.O;
    }

    @Override
    public final void b() {
        Cancellable job = this.job;
        if (job != null)
            job.x(new CancelSignal());
        this.job = null;
    }

    @Override
    public final void handle(CoroutineContext context, Throwable exception) throws Throwable {
        // The parent job is looked up in the failing coroutine's context, not in this.context.
        JobKey parentJob = (JobKey) context.G(JobKey.m);
        if (parentJob != null) {
            AppUtils.handleSuppressedErrors(exception, new ActionTask(parentJob, this, (byte) 14));
        }

        // The delegate is looked up in the context given at construction, which does not contain
        // this object itself.
        ThrowingHandler errorHandler = (ThrowingHandler) this.context.G(StateEqualityPolicy.O);
        if (errorHandler == null) {
            throw exception;
        }
        errorHandler.handle(context, exception);
    }
}
