/*
 * Forwards every okio Timeout operation shown here to the wrapped delegate e and returns whatever
 * e returns. Deadlines and timeouts set through this object therefore live on e.
 */
package unnamed;

import java.io.InterruptedIOException;
import java.util.concurrent.TimeUnit;

import okio.Timeout;

public final class d22 extends Timeout {
    /**
     * e is public and not final, so assigning a new delegate redirects all later calls.
     */
    public Timeout e;

    public d22(Timeout e) {
        // getClass throws NullPointerException, so a null delegate is rejected when the object is
        // built.
        e.getClass();
        this.e = e;
    }

    @Override
    public final Timeout clearDeadline() {
        return this.e.clearDeadline();
    }

    @Override
    public final Timeout clearTimeout() {
        return this.e.clearTimeout();
    }

    @Override
    public final long deadlineNanoTime() {
        return this.e.deadlineNanoTime();
    }

    @Override
    public final Timeout deadlineNanoTime(long value) {
        return this.e.deadlineNanoTime(value);
    }

    @Override
    public final boolean hasDeadline() {
        return this.e.hasDeadline();
    }

    @Override
    public final void throwIfReached() throws java.io.IOException {
        this.e.throwIfReached();
    }

    @Override
    public final Timeout timeout(long timeout, TimeUnit unit) {
        // timeout and its unit reach e unchanged; no unit conversion happens here.
        return this.e.timeout(timeout, unit);
    }
}
