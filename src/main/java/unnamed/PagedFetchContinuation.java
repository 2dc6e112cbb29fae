package unnamed;

public final class PagedFetchContinuation extends Continuation3 {
    public PositionCache page;
    public String cursor;
    public long offset;
    public int limit;
    public final PositionCache fetcher;
    public Object resumeValue;
    public int resumeFlags;

    public PagedFetchContinuation(PositionCache cache, Continuation3 continuation) {
        super(continuation);
        this.fetcher = cache;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.resumeValue = obj;
        this.resumeFlags |= Integer.MIN_VALUE;
        return this.fetcher.recordPosition(null, 0L, 0, this);
    }
}
