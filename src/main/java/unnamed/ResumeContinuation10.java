package unnamed;

public final class ResumeContinuation10 extends Continuation3 {
    public Object result;
    public int label;

    public final ArchiveHostStore this$0;

    public ResumeContinuation10(ArchiveHostStore archiveHostStore, Continuation3 continuation3) {
        super(continuation3);
        this.this$0 = archiveHostStore;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit before re-entering loadArchiveHosts marks this frame as resumed.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.loadArchiveHosts(this);
    }
}
