/*
 * Estimates a frame rate from nanosecond frame timestamps and pushes changes to a PoolHolder
 * listener. addSample feeds each new timestamp to the current WarmupSampler and, while that one is
 * not stable, to a candidate sampler seeded with the previous timestamp; a candidate that turns
 * stable replaces the current one. updateFrameRate then turns the current mean interval into a
 * rate and reports it only past a threshold.
 */
package unnamed;

public final class FrameRateEstimator2 {
    public boolean candidateActive;
    public int unmatchedFrameCount;
    public long frameCount;
    public final PoolHolder listener;
    public WarmupSampler currentSampler;
    public WarmupSampler candidateSampler;
    public long lastFrameTimeNs;
    public float fallbackFrameRate;
    public float reportedFrameRate;

    public FrameRateEstimator2(PoolHolder listener) {
        this.listener = listener;
        this.currentSampler = new WarmupSampler();
        this.candidateSampler = new WarmupSampler();
        this.lastFrameTimeNs = -9223372036854775807L;
        this.fallbackFrameRate = -1.0f;
        this.reportedFrameRate = -1.0f;
    }

    /**
     * Mean interval in ns of the current sampler, 0 if it is stable with no valid deltas, and the
     * same -9223372036854775807 that lastFrameTimeNs holds before any frame while it is not
     * stable.
     */
    public final long getAverageDurationNs() {
        if (this.currentSampler.isStable()) {
            return this.currentSampler.validCount == 0 ? 0L : this.currentSampler.sumDeltas / this.currentSampler.validCount;
        }
        return -9223372036854775807L;
    }

    public final void addSample(long frameTimeNs) {
        // A repeated timestamp is ignored entirely, so it changes no counter, sampler or report.
        if (frameTimeNs == this.lastFrameTimeNs) {
            return;
        }
        this.frameCount++;
        this.currentSampler.recordSample(frameTimeNs);
        if (this.currentSampler.isStable()) {
            this.candidateActive = false;
        } else if (this.lastFrameTimeNs != -9223372036854775807L) {
            if (this.candidateActive) {
                WarmupSampler candidate = this.candidateSampler;
                long sampleCount = candidate.sampleCount;
                // The candidate restarts from the previous timestamp when it was idle or its
                // latest sample was flagged as an outlier; outlierFlags is a 15-entry ring, so
                // with sampleCount 17 the latest flag is at 16 % 15 = 1.
                if (sampleCount != 0 && candidate.outlierFlags[(int) ((sampleCount - 1) % 15)]) {
                    this.candidateSampler.reset();
                    this.candidateSampler.recordSample(this.lastFrameTimeNs);
                }
            } else {
                this.candidateSampler.reset();
                this.candidateSampler.recordSample(this.lastFrameTimeNs);
            }
            this.candidateActive = true;
            this.candidateSampler.recordSample(frameTimeNs);
        }
        // The stable candidate becomes current, and the old current sampler is reused as the next
        // candidate.
        if (this.candidateActive && this.candidateSampler.isStable()) {
            WarmupSampler warmupSampler = this.currentSampler;
            this.currentSampler = this.candidateSampler;
            this.candidateSampler = warmupSampler;
            this.candidateActive = false;
        }
        this.lastFrameTimeNs = frameTimeNs;
        // unmatchedFrameCount counts consecutive frames without a stable current sampler and
        // returns to 0 once there is one.
        if (!this.currentSampler.isStable()) {
            this.unmatchedFrameCount++;
        } else {
            this.unmatchedFrameCount = 0;
        }
        updateFrameRate();
    }

    public final void updateFrameRate() {
        boolean stable = this.currentSampler.isStable();
        float frameRate;
        if (stable) {
            WarmupSampler current = this.currentSampler;
            long validCount = current.validCount;
            // A mean of 16,666,666 ns gives 1e9 / 16666666, about 60.0 fps; the mean itself is a
            // long division, so its fraction is dropped.
            frameRate = (float) (1.0E9d / (validCount != 0L ? current.sumDeltas / validCount : 0L));
        } else {
            frameRate = this.fallbackFrameRate;
        }
        float reported = this.reportedFrameRate;
        if (frameRate == reported) {
            return;
        }
        // With both rates known, a change must reach 0.1 fps once the stable deltas sum to at
        // least 5e9 ns, else 1 fps: 59.95 against 60.0 is ignored. Falling to -1 waits for 30
        // unmatched frames; leaving -1 reports at once.
        if (frameRate != -1.0f && reported != -1.0f) {
            float minimumStep = stable && this.currentSampler.sumDeltas >= 5000000000L ? 0.1f : 1.0f;
            if (!(Math.abs(frameRate - reported) >= minimumStep)) {
                return;
            }
        } else if (frameRate == -1.0f && this.unmatchedFrameCount < 30) {
            return;
        }
        this.reportedFrameRate = frameRate;
        PoolHolder poolHolder = this.listener;
        // Kind 7 updates field f of pi7's ui7 and calls c(false) only when the rate differs; any
        // other kind does the same through fn3's Z0, then always calls E0 with its Z.
        switch (poolHolder.kind) {
            case 7: {
                ui7 releaseHelper = ((pi7) poolHolder.target).b;
                if (releaseHelper.f == frameRate) {
                    break;
                }
                releaseHelper.f = frameRate;
                releaseHelper.c(false);
                break;
            }
            default: {
                fn3 renderer = (fn3) poolHolder.target;
                ui7 releaseHelper = renderer.Z0.b;
                if (releaseHelper.f != frameRate) {
                    releaseHelper.f = frameRate;
                    releaseHelper.c(false);
                }
                renderer.E0(renderer.Z);
                break;
            }
        }
    }
}
