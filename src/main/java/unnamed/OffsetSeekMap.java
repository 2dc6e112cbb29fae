/*
 * Seek map that always reports itself seekable and returns a fixed duration. For a requested time
 * it converts the time through source, estimates a byte position with SeekMath from the stored
 * offsets and data bounds, and returns that single point as both halves of the pair.
 */
package unnamed;

public final class OffsetSeekMap implements SeekPointMap {

    public final TimeConverter source;
    public final long durationUs;
    public final long startOffset;
    public final long endOffset;
    public final long dataStart;
    public final long dataEnd;

    public OffsetSeekMap(final TimeConverter source, final long durationUs, final long startOffset, final long endOffset, final long dataStart, final long dataEnd) {
        this.source = source;
        this.durationUs = durationUs;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
        this.dataStart = dataStart;
        this.dataEnd = dataEnd;
    }

    @Override
    public final boolean isSeekable() {
        return true;
    }

    @Override
    public final SeekPointPair getSeekPoints(final long timeUs) {
        final long convert = this.source.convert(timeUs);
        final long dataStart = this.dataStart;
        final long dataEnd = this.dataEnd;
        // The converted time and a zero go in together with both offset pairs and the data bounds.
        final long position = SeekMath.estimatePosition(convert, 0L, this.startOffset, this.endOffset, dataStart, dataEnd);
        // The target keeps the caller's original timeUs, not the converted value.
        SeekTarget target = new SeekTarget(timeUs, position);
        // The same target fills both slots, so callers get an exact point rather than two points
        // to choose between.
        return new SeekPointPair(target, target);
    }

    @Override
    public final long getDurationUs() {
        return this.durationUs;
    }
}
