/*
 * Representation that is its own SegmentLookup: asIndex returns this, and each lookup method
 * forwards to a method of segmentIndex with its arguments unchanged. Only getDurationForRange
 * combines several segmentIndex calls and availabilityTimeOffsetUs into one time.
 */
package unnamed;

import java.util.ArrayList;

/**
 * A representation that serves as its own segment lookup by delegating to its {@link SegmentIndexBase}.
 */
public final class SegmentTimeline extends RepresentationBase implements SegmentLookup {

    /**
     * The underlying {@link SegmentIndexBase}.
     */
    public final SegmentIndexBase segmentIndex;

    /**
     * The same segmentIndex goes to the superclass and is also kept here for the forwarding
     * methods.
     */
    public SegmentTimeline(Event4 event, hm2 urls, SegmentIndexBase segmentIndex, ArrayList list) {
        super(event, urls, segmentIndex, list);
        this.segmentIndex = segmentIndex;
    }

    @Override
    public final long getTimeUs(long value) {
        return this.segmentIndex.getSegmentTimeUs(value);
    }

    @Override
    public final long getDurationUs(long first, long second) {
        return this.segmentIndex.getSegmentNum(first, second);
    }

    @Override
    public final SegmentLookup asIndex() {
        return this;
    }

    @Override
    public final long getSegmentNum(long first, long second) {
        return this.segmentIndex.getSegmentDurationUs(first, second);
    }

    @Override
    public final long getSegmentCount(long first, long second) {
        return this.segmentIndex.getFirstAvailableSegmentNum(first, second);
    }

    /**
     * Time at which the segment after the currently available ones becomes available, or the
     * unset time when an explicit timeline is present.
     */
    @Override
    public final long getDurationForRange(long first, long second) {
        // Example without timelines: first available segment 10 with 5 available gives segment 15;
        // if it starts at 30000000 us and lasts 2000000 us with offset 0, the result is 32000000
        // us.
        SegmentIndexBase segmentIndexBase = this.segmentIndex;
        if (segmentIndexBase.segmentTimelines != null) {
            return -9223372036854775807L;
        }
        long firstAvailableSegmentNum = segmentIndexBase.getFirstAvailableSegmentNum(first, second);
        long nextSegmentNum = segmentIndexBase.getAvailableSegmentCount(first, second) + firstAvailableSegmentNum;
        long segmentTimeUs = segmentIndexBase.getSegmentTimeUs(nextSegmentNum);
        return segmentIndexBase.getSegmentDurationUs(nextSegmentNum, first) + segmentTimeUs - segmentIndexBase.availabilityTimeOffsetUs;
    }

    @Override
    public final SegmentUri getSegmentUrl(long value) {
        // Passes this representation along so segmentIndex can build the URL for it.
        return this.segmentIndex.getSegmentUrl(this, value);
    }

    @Override
    public final boolean isExplicit() {
        return this.segmentIndex.isExplicit();
    }

    @Override
    public final long getFirstSegmentNum() {
        return this.segmentIndex.startNumber;
    }

    @Override
    public final long getSegmentNumForTime(long value) {
        return this.segmentIndex.getSegmentCount(value);
    }

    @Override
    public final long getSegmentTime(long first, long second) {
        return this.segmentIndex.getAvailableSegmentCount(first, second);
    }
}
