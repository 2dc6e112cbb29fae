package unnamed;

/**
 * Holds a source together with a start and end offset.
 */
public abstract class SourceRange {
    public final RangeSource source;
    public final long start;
    public final long end;

    public SourceRange(RangeSource source, long start, long end) {
        this.source = source;
        this.start = start;
        this.end = end;
    }

    public abstract SourceRange copy();

    /**
     * By default the resolver is ignored and the stored source is returned as is.
     */
    public RangeSource resolve(SourceResolver resolver) {
        return this.source;
    }
}
