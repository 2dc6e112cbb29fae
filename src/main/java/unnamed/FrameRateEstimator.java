/*
 * Estimates video frame rate from the change in ExoPlayer's rendered output buffer count between
 * two calls, timed with elapsedRealtime. The first call that sees rendered frames only records a
 * baseline and returns null. Later calls return the nearest standard rate when the measurement is
 * within 5% of it, and the raw measured value otherwise. rateStable becomes true when two snapped
 * results in a row are equal. The method must be called repeatedly on the same instance.
 */
package unnamed;

import android.os.SystemClock;

import androidx.media3.exoplayer.DecoderCounters;
import androidx.media3.exoplayer.ExoPlayer;

public final class FrameRateEstimator {
    public static final float[] FRAME_RATES = {24.0f, 25.0f, 30.0f, 50.0f, 60.0f, 90.0f, 120.0f};
    public Float lastRate;
    public int lastFrameCount;
    public long lastTimestamp;
    public boolean rateStable;
    public Float previousRate;


    public final Float estimateFrameRate(ExoPlayer player) {

        player.getClass();
        DecoderCounters sample = player.getVideoDecoderCounters();

        if (sample != null) {
            sample.ensureUpdated();
        }
        // Without counters or rendered frames, nothing is recorded, so the previous baseline is
        // kept for the next call.
        if (sample == null || sample.renderedOutputBufferCount == 0) {
            return null;
        } else {
            long now = SystemClock.elapsedRealtime();
            long previousTime = this.lastTimestamp;
            Float f = null;

            // A lastTimestamp of 0 means no baseline exists yet. In that case the result stays
            // null.
            if (previousTime > 0) {
                int frameDelta = sample.renderedOutputBufferCount - this.lastFrameCount;
                float seconds = ((float) (now - previousTime)) / 1000.0f;
                // A frame delta of zero or less, or no elapsed time, returns null. The baseline is
                // still refreshed below.
                if (frameDelta > 0 && seconds > 0.0f) {
                    // Example: 250 frames over 10.1 s measures 24.75. The nearest rate is 25 (diff
                    // 0.25, against 0.75 for 24). That is within 1.25 (5% of 25), so 25 is
                    // returned.
                    float measured = frameDelta / seconds;
                    float[] rates = FRAME_RATES;
                    float best = rates[0];
                    float bestDiff = Math.abs(best - measured);

                    for (int i = 1; i < 7; i++) {
                        float candidate = rates[i];
                        float diff = Math.abs(candidate - measured);
                        // The strict comparison keeps the earlier, lower rate on ties. For
                        // example, 27.5 stays matched to 25 rather than 30, then fails the 5% test
                        // (2.5 > 1.25), so 27.5 is returned.
                        if (Float.compare(bestDiff, diff) > 0) {
                            best = candidate;
                            bestDiff = diff;
                        }
                    }

                    // Snap to the nearest standard rate only when within 5%.
                    Float nearest = Float.valueOf(best);
                    if (Math.abs(nearest.floatValue() - measured) <= nearest.floatValue() * 0.05f) {
                        f = nearest;
                    }

                    // An unsnapped measurement stores null as previousRate, so stability must
                    // build up again from two fresh matches.
                    this.rateStable = (f != null && this.previousRate != null && f.floatValue() == this.previousRate.floatValue());
                    this.previousRate = f;
                    f = f != null ? f : Float.valueOf(measured);
                }
            }

            // The baseline moves forward on every call that has rendered frames, so each estimate
            // covers only the time since the last call.
            this.lastFrameCount = sample.renderedOutputBufferCount;
            this.lastTimestamp = now;

            return f;
        }
    }
}
