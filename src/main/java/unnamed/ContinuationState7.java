/*
 * Resume state for CoroutineRunner2.runWithTimeoutSuspend. Across suspension it keeps the resumed
 * result, the label bits, a receiver, a sender, a state holder and a timeout in nanoseconds.
 */
package unnamed;

public final class ContinuationState7 extends bn0 {
    public Object result;
    public int labelBits;
    public LongHolder receiver;
    public UpdateInfo sender;
    public DensityScope2 stateHolder;
    public long timeoutNanos;

    public ContinuationState7(an0 completion) {
        super(completion);
    }

    @Override
    public final Object z(Object obj) {
        this.result = obj;
        // Setting the sign bit of labelBits flags this frame as resuming before
        // runWithTimeoutSuspend is re-entered with this object; its other arguments are passed as
        // null and 0.
        this.labelBits |= Integer.MIN_VALUE;
        return CoroutineRunner2.runWithTimeoutSuspend(null, null, null, 0, this);
    }
}
