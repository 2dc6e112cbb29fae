/*
 * Holds a list of segments with the start, duration and end of a span in microseconds. The end is
 * start plus duration, for example 1000000 + 500000 = 1500000, unless either input is unset.
 */
package unnamed;

import java.util.List;
import com.google.common.collect.ImmutableList;

public final class SegmentBounds {

  public final ImmutableList segments;
  public final long startTimeUs;
  public final long endTimeUs;
  public final long durationUs;

  public SegmentBounds(long startTimeUs, long durationUs, List segments) {
    // Guava copyOf keeps its own snapshot, so later edits to the caller's list are not seen, and
    // it throws NullPointerException on null elements.
    this.segments = ImmutableList.copyOf(segments);
    this.startTimeUs = startTimeUs;
    this.durationUs = durationUs;
    // -9223372036854775807L marks an unset time
    this.endTimeUs =
        startTimeUs == -9223372036854775807L || durationUs == -9223372036854775807L
            ? -9223372036854775807L
            : startTimeUs + durationUs;
  }
}
