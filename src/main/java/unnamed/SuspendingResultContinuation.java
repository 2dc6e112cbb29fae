package unnamed;

public final class SuspendingResultContinuation extends Continuation3 {
    public final ContentRepository2 owner;
    public Object result;
    public int label;
    public long spilledLong;
    public int spilledInt;
    public int spilledCount;

    @Override // unnamed.Continuation3
    public final Object z(Object obj) {
        this.result = obj;
        // Sets the sign bit of label while keeping its low bits, then re-enters owner.a with this
        // continuation.
        this.label |= Integer.MIN_VALUE;
        return this.owner.a(0L, this);
    }

    public SuspendingResultContinuation(ContentRepository2 contentRepository2, Continuation3 continuation) {
        super(continuation);
        this.owner = contentRepository2;
    }
}
