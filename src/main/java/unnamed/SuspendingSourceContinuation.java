package unnamed;

public final class SuspendingSourceContinuation extends Continuation3 {
    public final EpisodeSync owner;
    public Object result;
    public int label;
    public SourceEntity source;
    public SeriesEntity series;

    @Override // unnamed.Continuation3
    public final Object z(Object obj) {
        this.result = obj;
        // Sets the sign bit of label while keeping its low bits, then re-enters owner.c with this
        // continuation.
        this.label |= Integer.MIN_VALUE;
        return this.owner.c(null, null, null, this);
    }

    public SuspendingSourceContinuation(EpisodeSync episodeSync, Continuation3 continuation) {
        super(continuation);
        this.owner = episodeSync;
    }
}
