/*
 * Joins a job with a channel: send, receive and iterator calls go straight to the channel field,
 * while cancellation and completion of the job are pushed into it. Cancelling passes the cause to
 * channel.d with true and then to w. A failed completion passes the cause to channel.d with false,
 * and a normal one calls channel.b(null). setHandler fills a handler slot of the channel by
 * compare-and-swap.
 */
package unnamed;

import java.util.concurrent.CancellationException;

import sun.misc.Unsafe;

public final class ChannelJob extends w implements e60, ro0, yl5 {
    public final lx channel;

    public ChannelJob(ho0 context, lx channel) {
        super(context, true);
        this.channel = channel;
    }

    @Override
    public final Object a(an0 continuation, Object element) {
        return channel.a(continuation, element);
    }

    @Override
    public final boolean b(Throwable cause) {
        return channel.d(cause, false);
    }

    @Override
    public final Object e(Object element) {
        return channel.e(element);
    }

    /**
     * A null cause is replaced by a new cs2 built from A() and this job. A job that is already
     * cancelled does nothing.
     */
    @Override
    public final void h(CancellationException cause) {
        if (isCancelled()) {
            return;
        }
        x(cause == null ? new cs2(A(), null, this) : cause);
    }

    @Override
    public final gx iterator() {
        lx channel = this.channel;
        channel.getClass();
        return new gx(channel);
    }

    @Override
    public final x6 j() {
        return channel.j();
    }

    @Override
    public final Object k() {
        return channel.k();
    }

    @Override
    public final Object l(an0 continuation) {
        return channel.l(continuation);
    }

    @Override
    public final Object p(yc0 continuation) {
        lx channel = this.channel;
        channel.getClass();
        return lx.F(channel, continuation);
    }

    @Override
    public final void p0(Throwable cause, boolean handled) {
        // wq2.D receives the cause only when channel.d returns false and handled is also false.
        if (!channel.d(cause, false) && !handled) {
            wq2.D(o, cause);
        }
    }

    @Override
    public final void q0(Object value) {
        // The cast throws ClassCastException for a non-null value that is not an id7; the value is
        // then dropped, and only null reaches the channel.
        id7 unit = (id7) value;
        channel.b(null);
    }

    public final void setHandler(uw handler) {
        lx channel = this.channel;
        channel.getClass();
        long offset = lx.w;
        Unsafe unsafe;
        // Retries the null-to-handler swap while the slot is still empty; a successful swap ends
        // the call.
        do {
            unsafe = rh.a;
            if (unsafe.compareAndSwapObject(channel, lx.w, null, handler)) {
                return;
            }
        } while (unsafe.getObjectVolatile(channel, offset) == null);
        Object current;
        // A slot holding nx.q is swapped to nx.r, and the handler then runs at once with
        // channel.q(). Any other non-null value ends the loop and goes to yg.q or yg.g.
        while (true) {
            current = rh.a.getObjectVolatile(channel, offset);
            nf6 closed = nx.q;
            if (current != closed) {
                break;
            }
            nf6 invoked = nx.r;
            Unsafe unsafeRetry;
            do {
                unsafeRetry = rh.a;
                if (unsafeRetry.compareAndSwapObject(channel, lx.w, closed, invoked)) {
                    handler.b(channel.q());
                    return;
                }
            } while (unsafeRetry.getObjectVolatile(channel, offset) == closed);
        }
        if (current == nx.r) {
            yg.q("Another handler was already registered and successfully invoked");
            return;
        }
        yg.g(current, "Another handler is already registered: ");
    }

    @Override
    public final void x(CancellationException cause) {
        channel.d(cause, true);
        w(cause);
    }
}
