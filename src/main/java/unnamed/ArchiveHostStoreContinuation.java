package unnamed;

public final class ArchiveHostStoreContinuation extends bn0 {
    public Object result;
    public int label;
    public final ArchiveHostStore owner;

    public ArchiveHostStoreContinuation(ArchiveHostStore archiveHostStore, bn0 completion) {
        super(completion);
        this.owner = archiveHostStore;
    }

    @Override
    public final Object z(Object obj) {
        this.result = obj;
        // The sign bit in label makes setHostValue resume from the state held in this object.
        this.label |= Integer.MIN_VALUE;
        return this.owner.setHostValue(0L, this, null);
    }
}
