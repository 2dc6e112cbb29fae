package unnamed;

/**
 * One S entry of a SegmentTemplate's SegmentTimeline, in the template's timescale units: its start
 * time t (null when absent: it follows the previous entry), duration d and repeat count r (0 when
 * absent; the entry stands for r + 1 segments).
 */
public final class TimelineSegment {
    public final Long startTime;
    public final long duration;
    public final int repeatCount;

    public TimelineSegment(Long startTime, long duration, int repeatCount) {
        this.startTime = startTime;
        this.duration = duration;
        this.repeatCount = repeatCount;
    }
}
