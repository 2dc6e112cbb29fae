/*
 * A cancellation handler tied to the continuation `r`. When the job fails or is cancelled, `n`
 * takes the cancel cause from `r`. If `r.z()` holds, it tries to hand that cause to the dispatched
 * continuation's atomic field. If the hand-off succeeds, it returns early. Otherwise it clears the
 * field and then cancels `r` through `t`, calling `n` afterwards only when `r.z()` is false.
 */
package unnamed;

import sun.misc.Unsafe;

public final class g90 extends es2 {

    public final q10 r;

    public g90(q10 r) {
        this.r = r;
    }

    @Override
    public final boolean m() {
        // Always true.
        return true;
    }

    @Override
    public final void n(Throwable th) {
        ks2 job = l();
        q10 r = this.r;
        Throwable cause = r.p(job);
        if (r.z()) {
            n61 dispatched = (n61) r.o;
            long offset = n61.s;
            // a reusable continuation may postpone the cancellation instead of cancelling now
            loop:
            while (true) {
                // If the field holds the `ol3.b` marker, the cause replaces it and the handler
                // returns. A CAS that fails while the marker is still there is retried. If the
                // field changed, the loop reads it again.
                Object state = rh.a.getObjectVolatile(dispatched, offset);
                nf6 claimed = ol3.b;
                if (wq2.h(state, claimed)) {
                    Unsafe unsafe;
                    do {
                        unsafe = rh.a;
                        if (unsafe.compareAndSwapObject(dispatched, n61.s, claimed, cause)) {
                            return;
                        }
                    } while (unsafe.getObjectVolatile(dispatched, offset) == claimed);
                    continue;
                }
                // A throwable already stored means a cause is already waiting, so nothing more is
                // done.
                if (state instanceof Throwable) {
                    return;
                }
                Unsafe unsafe;
                do {
                    unsafe = rh.a;
                    // Any other value is swapped for null by CAS, retrying while it stays the
                    // same, and then the cancel goes ahead.
                    if (unsafe.compareAndSwapObject(dispatched, n61.s, state, null)) {
                        break loop;
                    }
                } while (unsafe.getObjectVolatile(dispatched, offset) == state);
            }
        }
        // Reached only when the cause was not handed off above.
        r.t(cause);
        if (!r.z()) {
            r.n();
        }
    }
}
