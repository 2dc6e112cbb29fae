/*
 * CancellationException carrying the fixed message "Mutation interrupted", which records no stack
 * frames.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class d24 extends CancellationException {
    public d24() {
        super("Mutation interrupted");
    }

    // Skips capturing a stack trace.
    @Override
    public final Throwable fillInStackTrace() {
        setStackTrace(new StackTraceElement[0]);
        return this;
    }
}
