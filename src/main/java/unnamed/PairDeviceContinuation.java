package unnamed;

public final class PairDeviceContinuation extends bn0 {
    public Object result;
    public int label;
    public final repo repository;

    public PairDeviceContinuation(repo repository, bn0 continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object z(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this as a resumed call, so pairDevice continues from its
        // saved label.
        this.label |= Integer.MIN_VALUE;
        return this.repository.pairDevice(null, null, 0, 0L, this);
    }
}
