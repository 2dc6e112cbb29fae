package unnamed;

/**
 * Keeps the locals of owner.syncContent across suspensions.
 */
public final class StateSuspendContinuation extends Continuation3 {
    public Object result;
    public int label;
    public final ContentSyncRepository owner;
    public String key;
    public Action value;
    public int index;

    public StateSuspendContinuation(ContentSyncRepository owner, Continuation3 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resume, so syncContent reads its state from this object rather than
        // the null arguments.
        this.label |= Integer.MIN_VALUE;
        return this.owner.syncContent(null, null, this);
    }
}
