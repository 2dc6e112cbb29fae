/*
 * Immutable record of a source, a target and an int index, each set once by the constructor.
 */
package unnamed;

public final class SourceRef {
    public final RefSource source;
    public final RefTarget target;
    public final int index;

    public SourceRef(RefSource source, RefTarget target, int index, long j) {
        this.source = source;
        this.target = target;
        this.index = index;
    }
}
