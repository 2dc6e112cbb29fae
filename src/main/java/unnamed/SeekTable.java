/*
 * Seek map over parallel arrays of byte positions and microsecond times of equal length. The
 * constructor copies both arrays and puts a (0, 0) point in front when the first time is after
 * zero, so seeks before the first given point go to the start. getSeekPoints pairs the last point
 * at or before the requested time with the next one.
 */
package unnamed;

import androidx.media3.common.util.Assertions;
import androidx.media3.common.util.LongArray;
import androidx.media3.common.util.Util;
import androidx.media3.extractor.SeekMap;
import androidx.media3.extractor.SeekPoint;

public final class SeekTable implements SeekMap {

  public final LongArray positions;
  public final LongArray timesUs;
  public long durationUs;

  public SeekTable(long durationUs, long[] positions, long[] timesUs) {
    Assertions.checkArgument(positions.length == timesUs.length);
    int points = timesUs.length;
    if (points > 0 && timesUs[0] > 0L) {
      // The first point lies after time zero, so a point at the start is put in front.
      int length = points + 1;
      this.positions = new LongArray(length);
      this.timesUs = new LongArray(length);
      this.positions.add(0L);
      this.timesUs.add(0L);
    } else {
      this.positions = new LongArray(points);
      this.timesUs = new LongArray(points);
    }
    this.positions.addAll(positions);
    this.timesUs.addAll(timesUs);
    this.durationUs = durationUs;
  }

  @Override
  public boolean isSeekable() {
    return timesUs.size() > 0;
  }

  @Override
  public SeekMap.SeekPoints getSeekPoints(long timeUs) {
    // An empty table has no real point to return, so both sides are SeekPoint.START.
    if (timesUs.size() == 0) {
      return new SeekMap.SeekPoints(SeekPoint.START, SeekPoint.START);
    } else {
      // With times 0, 1000 and 2000, a request for 1500 gets index 1 and so the pair at 1000 and
      // 2000. A request for 2500 gets the last index, and both sides are 2000.
      int targetIndex = Util.binarySearchFloor(timesUs, timeUs, true, true);
      long foundTimeUs = timesUs.get(targetIndex);
      long foundPosition = positions.get(targetIndex);
      SeekPoint sp = new SeekPoint(foundTimeUs, foundPosition);
      if (foundTimeUs == timeUs || targetIndex == timesUs.size() - 1) {
        return new SeekMap.SeekPoints(sp, sp);
      } else {
        long secondTimeUs = timesUs.get(targetIndex + 1);
        long secondPosition = positions.get(targetIndex + 1);
        return new SeekMap.SeekPoints(sp, new SeekPoint(secondTimeUs, secondPosition));
      }
    }
  }

  @Override
  public long getDurationUs() {
    return durationUs;
  }
}
