/*
 * Resume frame for ClockWrapper.readSuspend: it stores the resumed value in result, sets the top
 * bit of stateBits, and calls readSuspend again with zero arguments and itself as the frame.
 */
package unnamed;

public final class SuspendContinuation8 extends SuspendFrame {
    public long elapsed;
    public Object result;
    public int stateBits;
    public final ClockWrapper clock;

    public SuspendContinuation8(ClockWrapper clockWrapper, SuspendFrame frame) {
        super(frame);
        this.clock = clockWrapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.stateBits |= Integer.MIN_VALUE;
        return this.clock.readSuspend(0L, 0L, this);
    }
}
