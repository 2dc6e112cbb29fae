/*
 * Adapts a two-argument callback. Each call forwards the stored action, delay and interval, along
 * with the first argument cast to r52, to ix6.t, then returns id7.a. The final constructor int is
 * not stored.
 */
package unnamed;

public final class ScheduledRepeat implements x42 {
    public final h42 action;
    public final long delayMs;
    public final long intervalMs;

    public ScheduledRepeat(h42 action, long delayMs, long intervalMs, int i) {
        this.action = action;
        this.delayMs = delayMs;
        this.intervalMs = intervalMs;
    }

    @Override
    public final Object l(Object obj, Object obj2) {
        r52 composer = (r52) obj;
        ((Integer) obj2).getClass();
        // The value from vq2.j0(1) is passed to ix6.t as its last argument.
        int changed = vq2.j0(1);
        ix6.t(this.action, this.delayMs, this.intervalMs, composer, changed);
        return id7.a;
    }
}
