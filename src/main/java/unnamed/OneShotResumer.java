/*
 * Continuation that settles a single decision int, changed through an Unsafe compare-and-swap. A
 * resume that finds 0 records 2; a resume that finds 1 dispatches the result to the intercepted
 * continuation; any other value is an illegal second resume. Both completion callbacks funnel into
 * afterResume.
 */
package unnamed;

import sun.misc.Unsafe;

public final class OneShotResumer extends ScopedContinuation {
    public static final long DECISION_OFFSET;
    private volatile int _decision$volatile;

    static {
        try {
            // The field offset is looked up once by name, so renaming _decision$volatile breaks
            // class initialization; any failure is rethrown unchecked.
            DECISION_OFFSET = UnsafeHolder.UNSAFE.objectFieldOffset(OneShotResumer.class.getDeclaredField("_decision$volatile"));
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    public OneShotResumer(CoroutineRef coroutine, ContextRef context) {
        super(coroutine, context);
    }

    @Override
    public final void afterCompletion(Object state) {
        afterResume(state);
    }

    // Marks the decision as taken (0 -> 2), or resumes the intercepted continuation when it is already 1.
    @Override
    public final void afterResume(Object state) {
        Unsafe unsafe;
        long offset;
        do {
            unsafe = UnsafeHolder.UNSAFE;
            offset = DECISION_OFFSET;
            int decision = unsafe.getIntVolatile(this, offset);
            if (decision != 0) {
                if (decision == 1) {
                    RuntimeUtils.resumeCancellable(KotlinUtils.intercepted(uCont), KotlinUtils.toResult(state));
                    return;
                }
                CommonLambdas.throwIllegalState("Already resumed");
                return;
            }
        } while (!unsafe.compareAndSwapInt(this, offset, 0, 2));
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
