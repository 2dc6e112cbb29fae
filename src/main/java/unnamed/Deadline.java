/*
 * Computes the nanoseconds left before deadlineNanos on the System.nanoTime clock, clamped at
 * zero, with the expired flag short-circuiting to Long.MAX_VALUE.
 */
package unnamed;

public final class Deadline {
    public long deadlineNanos;
    public boolean expired;

    public final long remainingNanos() {
        if (this.expired) {
            return Long.MAX_VALUE;
        }
        return Math.max(0L, this.deadlineNanos - System.nanoTime());
    }
}
