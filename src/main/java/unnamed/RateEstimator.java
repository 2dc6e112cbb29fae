/*
 * Tracks a smoothed rate of position change per timestamp unit, clamped to 0 up to the inverse of
 * the maximum speed; update blends in each sample, and reset or setMaxSpeed restart the estimate
 * at the upper bound.
 */
package unnamed;

import android.util.Range;

public final class RateEstimator {

    public long lastPosition;
    public Range range;
    public double smoothedRate;
    public long lastTimestamp;

    public RateEstimator() {
        this.range = new Range<>(0.0, 1.0);
        this.smoothedRate = (Double)range.getUpper();
        // This value marks that no earlier sample exists; update rejects it as input.
        lastTimestamp = -9223372036854775807L;
        lastPosition = -9223372036854775807L;
    }

    public final void update(long timestampNs, long position) {
      androidx.media3.common.util.Assertions.checkArgument(timestampNs != -9223372036854775807L);
      androidx.media3.common.util.Assertions.checkArgument(position != -9223372036854775807L);
      double rawRate;
      // Without a previous sample, or with a repeated timestamp that would divide by zero, the
      // upper bound serves as the sample.
      if(this.lastTimestamp == -9223372036854775807L || this.lastPosition == -9223372036854775807L || timestampNs == this.lastTimestamp) {
         rawRate = (Double)this.range.getUpper();
      } else {
         long deltaTimestampNs = timestampNs - this.lastTimestamp;
         rawRate = (double)(position - this.lastPosition) / (double)deltaTimestampNs;
      }

      // Example: with upper bound 1.0, a raw rate of 0.5 moves the estimate from 1.0 to 0.9.
      double clampedRate = (Double)this.range.clamp(rawRate);
      // Exponential smoothing: 20% new sample, 80% previous estimate
      this.smoothedRate = clampedRate * 0.20000000298023224 + this.smoothedRate * 0.800000011920929;
      this.lastTimestamp = timestampNs;
      this.lastPosition = position;
   }

   public final void reset() {
      this.smoothedRate = (Double)this.range.getUpper();
      this.lastTimestamp = -9223372036854775807L;
      this.lastPosition = -9223372036854775807L;
   }

   public final void setMaxSpeed(float maxSpeed) {
      androidx.media3.common.util.Assertions.checkArgument(maxSpeed > 0.0F);
      // Example: maxSpeed 2 gives the range 0 to 0.5.
      double maxRate = 1.0D / (double)maxSpeed;
      this.range = new Range<>(0.0, maxRate);
      this.reset();
   }


}
