/*
 * Judges whether frame timing has settled. The first interval becomes the reference cadence. Each
 * later interval is flagged in a 15-slot ring when it strays by more than 1,000,000 ns from that
 * cadence, and cleared when it falls back within range.
 */
package unnamed;

import java.util.Arrays;

/**
 * Tracks frame timestamps and counts recent intervals that deviate more than 1 ms from the first
 * measured interval.
 */
public final class WarmupSampler {
    public long deltaBase;
    public long firstTimestamp;
    public long lastTimestamp;
    public long sampleCount;
    public long sumDeltas;
    public long validCount;

    // One outlier flag per slot of the rolling window.
    public final boolean[] outlierFlags = new boolean[15];
    public int outlierCount;

    public final boolean isStable() {
        // Needs a sampleCount of at least 16 and no flagged slot.
        return sampleCount > 15 && outlierCount == 0;
    }

    public final void recordSample(long frameTimestampNanos) {
        if (sampleCount == 0) {
            firstTimestamp = frameTimestampNanos;
        } else if (sampleCount == 1) {
            long delta = frameTimestampNanos - firstTimestamp;
            // The second sample fixes deltaBase; with timestamps 0 and 16,666,667 the cadence is
            // 16,666,667.
            deltaBase = delta;
            sumDeltas = delta;
            validCount = 1;
        } else {
            long delta = frameTimestampNanos - lastTimestamp;
            // Slots cycle with sampleCount, so each slot is set or cleared again fifteen samples
            // later.
            int idx = (int) (sampleCount % 15L);
            // Outlier: |delta - cadence| > 1ms.
            if (Math.abs(delta - deltaBase) > 1_000_000L) {
                // Flagging an already flagged slot leaves outlierCount unchanged, so the count
                // always equals the number of set slots. For example, a delta of 18,000,000
                // against a cadence of 16,666,667 differs by 1,333,333 and is flagged.
                if (!outlierFlags[idx]) {
                    outlierFlags[idx] = true;
                    outlierCount++;
                }
            } else {
                validCount++;
                sumDeltas += delta;
                if (outlierFlags[idx]) {
                    outlierFlags[idx] = false;
                    outlierCount--;
                }
            }
        }
        sampleCount++;
        lastTimestamp = frameTimestampNanos;
    }

    /**
     * Timestamps and deltaBase are left as they are, because with sampleCount back at 0 the next
     * two samples overwrite them.
     */
    public final void reset() {
        sampleCount = 0;
        validCount = 0;
        sumDeltas = 0;
        outlierCount = 0;
        Arrays.fill(outlierFlags, false);
    }
}
