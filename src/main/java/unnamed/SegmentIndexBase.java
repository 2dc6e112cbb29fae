/*
 * Maps between media times in microseconds and segment numbers counted from startNumber. Start
 * times and durations come from explicit segmentTimelines entries when that list is present, and
 * from a fixed duration otherwise. getSegmentCount returns -1 when the number of segments is
 * open-ended. For open-ended lists, the first available segment and the available count are
 * derived from nowTime through getSegmentNum, which the other methods build on.
 */
package unnamed;

import java.math.RoundingMode;
import java.util.List;

public abstract class SegmentIndexBase extends yj5 {
   public final long duration;
   public final long periodStartTime;
   public final long startNumber;
   public final List segmentTimelines;
   public final long availabilityOffset;
   public final long timeShiftBufferDepth;

   public SegmentIndexBase(u45 initialization, long timescale, long presentationTimeOffset, long startNumber, long duration, List segmentTimelines, long availabilityOffset, long timeShiftBufferDepth, long periodStartTime) {
      super(initialization, timescale, presentationTimeOffset);
      this.startNumber = startNumber;
      this.duration = duration;
      this.segmentTimelines = segmentTimelines;
      this.availabilityOffset = availabilityOffset;
      this.timeShiftBufferDepth = timeShiftBufferDepth;
      this.periodStartTime = periodStartTime;
   }

   public final long getAvailableSegmentCount(long periodDuration, long nowTime) {
      long segmentCount = this.getSegmentCount(periodDuration);
      if (segmentCount != -1L) {
         return segmentCount;
      } else {
         // In the open-ended case, the count is the segment number at nowTime minus
         // periodStartTime plus availabilityOffset, less the first available number, cast to int.
         return (int)(this.getSegmentNum(nowTime - this.periodStartTime + this.availabilityOffset, periodDuration) - this.getFirstAvailableSegmentNum(periodDuration, nowTime));
      }
   }

   public final long getFirstAvailableSegmentNum(long periodDuration, long nowTime) {
      long segmentCount = this.getSegmentCount(periodDuration);
      long startNumber = this.startNumber;
      if (segmentCount == -1L) {
         long timeShiftBufferDepth = this.timeShiftBufferDepth;
         // -9223372036854775807L marks an unset buffer depth
         if (timeShiftBufferDepth != -9223372036854775807L) {
            // Takes the segment at nowTime minus periodStartTime minus the buffer depth, raised to
            // startNumber if it is lower.
            return Math.max(startNumber, this.getSegmentNum(nowTime - this.periodStartTime - timeShiftBufferDepth, periodDuration));
         }
      }

      return startNumber;
   }

   public abstract long getSegmentCount(long periodDuration);

   public final long getSegmentDurationUs(long segmentNum, long periodDuration) {
      long timescale = this.b;
      long startNumber = this.startNumber;
      List segmentTimelines = this.segmentTimelines;
      if (segmentTimelines != null) {
         // In the explicit case, the entry at segmentNum minus startNumber supplies duration b,
         // scaled by 1000000 over timescale; a number outside the list makes get throw.
         return ((wj5)segmentTimelines.get((int)(segmentNum - startNumber))).b * 1000000L / timescale;
      } else {
         long segmentCount = this.getSegmentCount(periodDuration);
         if (segmentCount != -1L && segmentNum == startNumber + segmentCount - 1L) {
            // In a bounded list, the last segment lasts from its start time to periodDuration
            // instead of one full duration.
            return periodDuration - this.getSegmentTimeUs(segmentNum);
         } else {
            return this.duration * 1000000L / timescale;
         }
      }
   }

   public final long getSegmentNum(long timeUs, long periodDuration) {
      long segmentCount = this.getSegmentCount(periodDuration);
      long startNumber = this.startNumber;
      if (segmentCount != 0L) {
         if (this.segmentTimelines != null) {
            // binary search over the explicit segment start times
            long high = segmentCount + startNumber - 1L;
            long low = startNumber;

            while(low <= high) {
               long mid = (high - low) / 2L + low;
               long midTimeUs = this.getSegmentTimeUs(mid);
               if (midTimeUs < timeUs) {
                  low = mid + 1L;
                  continue;
               }

               if (midTimeUs <= timeUs) {
                  return mid;
               }

               high = mid - 1L;
            }

            // Without an exact match, high ends on the last segment that starts before timeUs.
            // With starts of 0, 2 s and 4 s numbered 5 to 7, a time of 3 s ends with high 6. A
            // time before the first start leaves low at startNumber.
            if (low == startNumber) {
               return low;
            }

            return high;
         }

         // With 4000000 microseconds per segment and startNumber 1, a time of 10000000 gives 3,
         // and a bounded count of 2 caps that at 2. A time of -5000000 gives 0, which falls back
         // to startNumber.
         long segmentNum = timeUs / (this.duration * 1000000L / this.b) + startNumber;
         if (segmentNum >= startNumber) {
            if (segmentCount == -1L) {
               return segmentNum;
            }

            return Math.min(segmentNum, startNumber + segmentCount - 1L);
         }
      }

      return startNumber;
   }

   public final long getSegmentTimeUs(long sequenceNumber) {
      List segmentTimelines = this.segmentTimelines;
      long startNumber = this.startNumber;
      long unscaledTime;
      if (segmentTimelines != null) {
         unscaledTime = ((wj5)segmentTimelines.get((int)(sequenceNumber - startNumber))).a - this.c;
      } else {
         unscaledTime = (sequenceNumber - startNumber) * this.duration;
      }

      return vg7.V(unscaledTime, 1000000L, this.b, RoundingMode.DOWN);
   }

   public abstract u45 getSegmentUrl(wa5 source, long index);

   public boolean isExplicit() {
      return this.segmentTimelines != null;
   }
}
