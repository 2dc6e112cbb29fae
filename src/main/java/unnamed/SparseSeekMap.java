/*
 * Answers seek requests from per-track arrays of sync-sample times and byte offsets kept in two
 * SparseArrays keyed by track id. When trackId has no entry, it falls back to the first stored
 * entry. Each answer is a single point: the latest sync sample at or before the requested time, or
 * time 0 at firstFrameOffset when the time comes before the first sample or the array is empty.
 */
package unnamed;

import android.util.SparseArray;
import androidx.media3.common.util.Util;
import androidx.media3.extractor.SeekMap;
import androidx.media3.extractor.SeekPoint;

/** A {@link SeekMap} using a sparse index to efficiently seek without loading a full time-to-byte map. */
public final class SparseSeekMap implements SeekMap {

  public final SparseArray syncSamplePositions;
  public final SparseArray syncSampleOffsets;
  public final long durationUs;
  public final long firstFrameOffset;
  public final int trackId;

  public SparseSeekMap(SparseArray syncSamplePositions, SparseArray syncSampleOffsets, long durationUs, long firstFrameOffset, int trackId) {
    this.syncSamplePositions = syncSamplePositions;
    this.syncSampleOffsets = syncSampleOffsets;
    this.durationUs = durationUs;
    this.firstFrameOffset = firstFrameOffset;
    this.trackId = trackId;
  }

  @Override
  public final boolean isSeekable() {
    return true;
  }

  @Override
  public final SeekMap.SeekPoints getSeekPoints(long timeUs) {
    int trackId = this.trackId;
    long[] times = (long[]) syncSamplePositions.get(trackId);
    long[] offsets = (long[]) syncSampleOffsets.get(trackId);

    if (times == null || offsets == null) {
      times = (long[]) syncSamplePositions.get(trackId);
      offsets = (long[]) syncSampleOffsets.get(trackId);
      // Falls back to the arrays stored at index 0 of each SparseArray.
      if (times == null || offsets == null) {
        times = (long[]) syncSamplePositions.valueAt(0);
        offsets = (long[]) syncSampleOffsets.valueAt(0);
      }
    }
    // Example: times 0, 2000000 and 4000000 with a request of 3000000 resolve to index 1, giving
    // time 2000000 at offsets[1]; the start and end of the pair are the same point.
    if (times.length != 0 && timeUs >= times[0]) {
      int startIndex = Util.binarySearchFloor(times, timeUs, true, true);
      SeekPoint startPoint = new SeekPoint(times[startIndex], offsets[startIndex]);
      return new SeekMap.SeekPoints(startPoint, startPoint);
    }
    // Earlier times and empty arrays map to the stream start at firstFrameOffset.
    SeekPoint firstPoint = new SeekPoint(0L, firstFrameOffset);
    return new SeekMap.SeekPoints(firstPoint, firstPoint);
  }

  @Override
  public final long getDurationUs() {
    return durationUs;
  }
}
