/*
 * Calls the stored listener with base plus offset, lowered to limit when the sum exceeds it, and
 * returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ClampedStep implements Function0 {
    public final Function1 listener;
    public final byte offset;
    public final short limit;
    public final int base;

    public ClampedStep(Function1 listener, int base, int offset, int limit) {
        this.listener = listener;
        this.base = base;
        // The constructor narrows offset to a signed byte and limit to a short, so an offset of
        // 200 is stored as -56 and lowers the sum.
        this.offset = (byte) offset;
        this.limit = (short) limit;
    }

    // Passes base + offset to the listener, capped at the limit.
    @Override
    public final Object invoke() {
        int next = this.base + this.offset;
        int max = this.limit;
        if (next > max) {
            next = max;
        }
        this.listener.invoke(next);
        return Unit.INSTANCE;
    }
}
