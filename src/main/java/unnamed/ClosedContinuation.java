/*
 * Provides two shared continuations that differ only in their type byte, for callers that need a
 * Continuation which either must never be touched again or may be resumed harmlessly. toString
 * gives the completion message for COMPLETED and Object's default text for EMPTY.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

/**
 * COMPLETED (type 0) throws from both getContext and resumeWith. EMPTY (type 1) returns EmptyCoroutineContext.INSTANCE from
 * getContext and ignores what resumeWith receives.
 */
public final class ClosedContinuation implements Continuation {
    public static final ClosedContinuation COMPLETED = new ClosedContinuation((byte) 0);
    public static final ClosedContinuation EMPTY = new ClosedContinuation((byte) 1);
    /**
     * Only 0 is tested anywhere, so any other byte behaves exactly like EMPTY.
     */
    public final byte type;

    public ClosedContinuation(byte b) {
        this.type = b;
    }

    private final void discard(Object obj) {
    }

    @Override
    public final CoroutineContext getContext() {
        byte b = this.type;
        if (b == 0) {
            throw new IllegalStateException("This continuation is already complete");
        }
        return kotlin.coroutines.EmptyCoroutineContext.INSTANCE;
    }

    @Override
    public final void resumeWith(Object obj) {
        byte b = this.type;
        if (b == 0) {
            throw new IllegalStateException("This continuation is already complete");
        }
    }

    @Override
    public String toString() {
        // Type 0 prints the same text its exceptions carry; every other type falls back to the
        // class name and hash.
        byte b = this.type;
        if (b == 0) {
            return "This continuation is already complete";
        }
        return super.toString();
    }
}
