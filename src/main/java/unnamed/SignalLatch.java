/*
 * One-shot latch: trySignal sets the flag once and wakes every waiter, while await and
 * awaitTimeout block on this object's monitor until it is set.
 */
package unnamed;

import android.os.SystemClock;

public final class SignalLatch {
    public final HandlerFactory guard = HandlerFactory.INSTANCE;
    public boolean signaled;

    public SignalLatch(int flags) {
    }

    /**
     * Keeps waiting through interrupts and sets the thread's interrupt flag again afterwards, so
     * the interrupt is not lost.
     */
    public final synchronized void await() {
        boolean interrupted = false;
        while (!this.signaled) {
            try {
                this.guard.getClass();
                wait();
            } catch (InterruptedException e) {
                interrupted = true;
            }
        }
        if (interrupted) {
            Thread.currentThread().interrupt();
        }
    }

    public final synchronized boolean awaitTimeout(long timeoutMillis) {
        // A zero or negative timeout returns the current state without waiting.
        if (timeoutMillis <= 0) {
            return this.signaled;
        }
        this.guard.getClass();
        long now = SystemClock.elapsedRealtime();
        long deadline = now + timeoutMillis;
        // An overflowing deadline means waiting without a limit
        if (deadline < now) {
            await();
        } else {
            boolean interrupted = false;
            // Loops because wait can return early. E.g. now 1000 and timeout 500 give deadline
            // 1500, and each pass waits only the time that remains.
            while (!this.signaled && now < deadline) {
                try {
                    this.guard.getClass();
                    wait(deadline - now);
                } catch (InterruptedException e) {
                    interrupted = true;
                }
                this.guard.getClass();
                now = SystemClock.elapsedRealtime();
            }
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }
        return this.signaled;
    }

    /**
     * Returns true only for the first call; later calls change nothing.
     */
    public final boolean trySignal() {
        synchronized (this) {
            if (!this.signaled) {
                this.signaled = true;
                notifyAll();
                return true;
            }
            return false;
        }
    }
}
