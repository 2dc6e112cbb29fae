/*
 * Computes a popup offset as the scope's size plus a time-derived offset plus the popup's
 * alignment, and remembers the last usable tick in holdTime.
 */
package unnamed;

public final class TimestampedOffsetSource implements OffsetSource {

    public final LongSource timeSource;
    public final AnchorAlignment offsetSource;
    public long holdTime;

    public TimestampedOffsetSource(AnchorAlignment anchorSource, LongSource timeSource2) {
        this.offsetSource = anchorSource;
        this.timeSource = timeSource2;
        this.holdTime = 0L;
    }

    @Override
    public final long nextOffset(OffsetScope draggableDelegate, long layoutSize, LayoutDir composer, long popupSize) {
        long tick = (timeSource).getTickValue();
        // An unspecified value keeps the last known one.
        if ((0x7fffffff7fffffffL & tick) == 9205357640488583168L) {
            tick = holdTime;
        }
        // holdTime starts at 0, so an unspecified tick before any usable one is treated as tick 0.
        this.holdTime = tick;

        long aligned = (offsetSource).align(popupSize, 0L, composer);
        long offset = OffsetMath.add(OffsetMath.add(draggableDelegate.getSize(), CursorColumns.toOffset(tick)), aligned);

        return offset;
    }
}
