package unnamed;

/**
 * How a DASH representation addresses its segments: an explicit list (ExplicitSegments) or a
 * numbered template (NumberedSegment).
 */
public interface SegmentTemplate {
}
