/*
 * Keeps thread-context elements in place around the resumption of a wrapped continuation. The
 * constructor adds the interceptor key when the context lacks one. Unless the caller's context
 * holds a Dispatch2, it also saves the context and its prior thread state in a thread-local.
 * restoreContext runs on start and before each cancelled resume, and exits any saved state.
 * resumeCancelled then re-enters the caller's context around resumeWith.
 */
package unnamed;

/**
 * Support for [withContext].
 */
public final class ContextPreservingScope extends ScopedContinuation2 {

    /**
     * Set by saveContext; volatile so a read on another thread sees the write.
     */
    private volatile boolean threadLocalIsSet;

    public final ThreadLocal contextHolder = new ThreadLocal<>();

    public ContextPreservingScope(Continuation uCont, CoroutineContext context) {
        super(uCont, context.get(ContinuationInterceptorKey.INSTANCE) == null
                ? context.plus(ContinuationInterceptorKey.INSTANCE) : context);
        if (!(uCont.getContext().get(StateEqualityPolicy.KEY) instanceof Dispatch2)) {
            Object state = CursorColumns.enterContext(context, null);
            CursorColumns.exitContext(context, state);
            saveContext(context, state);
        }
    }

    @Override
    public final void resumeCancelled(Object state) {
        restoreContext();
        Object result = MathUtils.throwOnFailure(state);
        Continuation caller = this.uCont;
        CoroutineContext context = caller.getContext();

        Object threadState = CursorColumns.enterContext(context, null);
        // If enterContext returns UNDEFINED, no completion is looked up and the finally block
        // exits the context directly.
        ContextPreservingScope undispatchedCompletion = threadState != CursorColumns.UNDEFINED
                ? Bits.updateContext(caller, context, threadState) : null;
        try {
            caller.resumeWith(result);
        } finally {
            if (undispatchedCompletion == null || undispatchedCompletion.shouldRestore()) {
                // Restore the previous thread context
                CursorColumns.exitContext(context, threadState);
            }
        }
    }

    @Override
    public final void onStart() {
        restoreContext();
    }

    public final boolean shouldRestore() {
        // x is true when a save happened but this thread's holder is already empty. In that case
        // the method returns false, so the caller skips its exit. The holder is cleared either
        // way.
        boolean x = threadLocalIsSet && contextHolder.get() == null;
        contextHolder.remove();
        return !x;
    }

    public final void restoreContext() {
        if (threadLocalIsSet) {
            Pair2 restoreValue2 = (Pair2) contextHolder.get();
            if (restoreValue2 != null) {
                CursorColumns.exitContext((CoroutineContext) restoreValue2.first, restoreValue2.second);
            }
            contextHolder.remove();
        }
    }

    public final void saveContext(CoroutineContext context, Object oldValue) {
        threadLocalIsSet = true;
        contextHolder.set(new Pair2(context, oldValue));
    }
}
