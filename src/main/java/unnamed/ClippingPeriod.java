/*
 * Wraps a source MediaPeriod so the positions it reports stay within startUs and endUs, where
 * endUs of Long.MIN_VALUE means no end. prepare registers this period as the source's callback.
 * onPrepared and onContinueLoadingRequested are then relayed outward, and onPrepared is held back
 * while loadError is set. selectTracks unwraps ClippingSampleStream wrappers before calling the
 * source and rewraps the streams it returns. A pending initial discontinuity is kept in
 * pendingResetPositionUs and reported once by readDiscontinuity. Seeks clear it.
 */
package unnamed;

import java.util.Objects;

public final class ClippingPeriod implements MediaPeriod, MediaPeriodCallback {
    /**
     * Once true, hasPendingInitialDiscontinuity reports false. It is set when readDiscontinuity
     * consumes the pending value, or when selectTracks runs after cancelPendingLoads.
     */
    public boolean consumedSeek;
    public MediaPeriodCallback callback;
    public ClippingError loadError;
    /**
     * The last position returned by readDiscontinuity, kept so the same clamped position is not
     * reported twice.
     */
    public long lastDiscontinuityUs;
    /**
     * Holds the sentinel -9223372036854775807L when no initial discontinuity is pending.
     */
    public long pendingResetPositionUs;
    public boolean released;
    public ClippingSampleStream[] sampleStreams;
    public final MediaPeriod source;
    public long startUs;
    public long endUs;

    public ClippingPeriod(MediaPeriod source, boolean enableInitialDiscontinuity, long startUs, long endUs, int i) {
        this.source = source;
        this.sampleStreams = new ClippingSampleStream[0];
        // With the flag set, startUs becomes the pending discontinuity. Otherwise the sentinel
        // means none is pending.
        this.pendingResetPositionUs = enableInitialDiscontinuity ? startUs : -9223372036854775807L;
        this.lastDiscontinuityUs = -9223372036854775807L;
        this.startUs = startUs;
        this.endUs = endUs;
    }

    @Override
    public final void onContinueLoadingRequested(Event event) {
        MediaPeriod mediaPeriod = (MediaPeriod) event;
        Listener2 listener = this.callback;
        listener.getClass();
        // The callback must have been set by prepare first. The getClass() call throws
        // NullPointerException if it was not.
        listener.onEvent(this);
    }

    @Override
    public final void onPrepared(MediaPeriod mediaPeriod) {
        // While loadError is set, preparation is not reported outward. maybeThrowError surfaces
        // that error instead.
        if (this.loadError != null) {
            return;
        }
        MediaPeriodCallback mediaPeriodCallback = this.callback;
        mediaPeriodCallback.getClass();
        mediaPeriodCallback.onPrepared(this);
    }

    @Override
    public final boolean isLoading() {
        return this.source.isLoading();
    }

    public final boolean hasPendingInitialDiscontinuity() {
        return this.pendingResetPositionUs != -9223372036854775807L && !this.consumedSeek;
    }

    @Override
    public final long selectTracks(ExoTrackSelection[] selections, boolean[] mayRetainStreamFlags, SampleStream[] streams, boolean[] streamResetFlags, long positionUs) {
        this.sampleStreams = new ClippingSampleStream[streams.length];
        int i = 0;
        SampleStream[] childStreams = new SampleStream[streams.length];
        // Wrappers are unwrapped so the source sees its own streams. The source may replace
        // entries in childStreams.
        for (int index = 0; index < streams.length; index++) {
            ClippingSampleStream[] clippingStreams = this.sampleStreams;
            ClippingSampleStream clippingSampleStream = (ClippingSampleStream) streams[index];
            clippingStreams[index] = clippingSampleStream;
            childStreams[index] = clippingSampleStream != null ? clippingSampleStream.stream : null;
        }
        long selectTracks = this.source.selectTracks(selections, mayRetainStreamFlags, childStreams, streamResetFlags, positionUs);
        long endUs = this.endUs;
        // The returned position is raised to positionUs and capped at endUs. For example, source
        // 4,000,000, requested 5,000,000 and end 4,500,000 gives 4,500,000.
        long max = Math.max(selectTracks, positionUs);
        if (endUs != Long.MIN_VALUE) {
            max = Math.min(max, endUs);
        }
        boolean anyPending = false;
        while (i < streams.length) {
            SampleStream sampleStream = childStreams[i];
            ClippingSampleStream[] clippingStreams = this.sampleStreams;
            if (sampleStream == null) {
                clippingStreams[i] = null;
            } else {
                ClippingSampleStream existing = clippingStreams[i];
                // Only a stream the source newly supplied gets a fresh wrapper. An unchanged
                // stream keeps its wrapper and its pending flag.
                if (existing == null || existing.stream != sampleStream) {
                    // Decide whether the new stream still has to report the initial discontinuity.
                    boolean pending;
                    if (hasPendingInitialDiscontinuity()) {
                        // A new stream still needs the discontinuity if the source moved back
                        // before positionUs. It also needs it if the source started above zero at
                        // a format that is not all sync samples. A start at 0 needs none.
                        if (selectTracks < positionUs) {
                            pending = true;
                        } else if (selectTracks != 0) {
                            ExoTrackSelection selection = selections[i];
                            if (selection != null) {
                                Event4 format = selection.getSelectedFormat();
                                pending = !MediaTypes.allSamplesAreSyncSamples(format.sampleMimeType, format.codecs);
                            } else {
                                pending = false;
                            }
                        } else {
                            pending = false;
                        }
                    } else {
                        pending = false;
                    }
                    this.sampleStreams[i] = new ClippingSampleStream(this, (SampleStream) Objects.requireNonNull(childStreams[i]), pending);
                    anyPending |= pending;
                }
            }
            // The caller's array receives the wrappers, so later reads go through the clipping
            // layer.
            streams[i] = this.sampleStreams[i];
            i++;
        }
        // The pending reset survives, at the clamped position, only when at least one new wrapper
        // needs it.
        this.pendingResetPositionUs = anyPending ? max : -9223372036854775807L;
        if (this.released) {
            this.consumedSeek = true;
        }
        return max;
    }

    @Override
    public final void cancelPendingLoads() {
        this.released = true;
        this.source.cancelPendingLoads();
    }

    @Override
    public final long getBufferedPositionUs() {
        long bufferedPositionUs = this.source.getBufferedPositionUs();
        if (bufferedPositionUs != Long.MIN_VALUE) {
            long endUs = this.endUs;
            // Reaching endUs counts as fully buffered. With endUs 10,000,000 and buffered
            // 10,000,000, Long.MIN_VALUE is returned.
            if (endUs == Long.MIN_VALUE || bufferedPositionUs < endUs) {
                return bufferedPositionUs;
            }
        }
        return Long.MIN_VALUE;
    }

    @Override
    public final long readDiscontinuity() {
        if (hasPendingInitialDiscontinuity()) {
            this.consumedSeek = true;
            long pendingUs = this.pendingResetPositionUs;
            this.pendingResetPositionUs = -9223372036854775807L;
            this.lastDiscontinuityUs = pendingUs;
            // Pending state is cleared first, so this recursive call takes the source path. If the
            // source reports pending 2,000,000 again after clamping, the duplicate check yields
            // the sentinel and pendingUs is returned.
            long readDiscontinuity = readDiscontinuity();
            return readDiscontinuity != -9223372036854775807L ? readDiscontinuity : pendingUs;
        }
        long childDiscontinuity = this.source.readDiscontinuity();
        if (childDiscontinuity == -9223372036854775807L) {
            return -9223372036854775807L;
        }
        long startUs = this.startUs;
        long endUs = this.endUs;
        // The source's discontinuity is clamped into the clip range. For example, 500,000 with
        // startUs 1,000,000 becomes 1,000,000.
        long max = Math.max(childDiscontinuity, startUs);
        if (endUs != Long.MIN_VALUE) {
            max = Math.min(max, endUs);
        }
        if (max == this.lastDiscontinuityUs) {
            return -9223372036854775807L;
        }
        this.lastDiscontinuityUs = max;
        return max;
    }

    @Override
    public final long getAdjustedSeekPositionUs(long positionUs, SeekTolerance seekTolerance) {
        long startUs = this.startUs;
        if (positionUs == startUs) {
            return startUs;
        }
        // The before-tolerance is bounded by 0 and positionUs - startUs, and the after-tolerance
        // by 0 and endUs - positionUs. This keeps the source's adjustment from leaving the clip.
        long clamp = AudioUtil.clamp(seekTolerance.toleranceBeforeUs, 0L, positionUs - startUs);
        long toleranceAfterUs = seekTolerance.toleranceAfterUs;
        long endUs = this.endUs;
        long clamp2 = AudioUtil.clamp(toleranceAfterUs, 0L, endUs == Long.MIN_VALUE ? Long.MAX_VALUE : endUs - positionUs);
        // A new SeekTolerance is built only when a bound changed. Otherwise the caller's object is
        // passed on.
        SeekTolerance adjusted = clamp != seekTolerance.toleranceBeforeUs || clamp2 != seekTolerance.toleranceAfterUs ? new SeekTolerance(clamp, clamp2) : seekTolerance;
        return this.source.getAdjustedSeekPositionUs(positionUs, adjusted);
    }

    @Override
    public final void prepare(MediaPeriodCallback callback, long positionUs) {
        // The callback must be stored before the source is prepared, because the source reports
        // back through this period's onPrepared.
        this.callback = callback;
        this.source.prepare(this, positionUs);
    }

    @Override
    public final TrackGroups getTrackGroups() {
        return this.source.getTrackGroups();
    }

    @Override
    public final boolean continueLoading(StateKey loadingInfo) {
        return this.source.continueLoading(loadingInfo);
    }

    @Override
    public final long getNextLoadPositionUs() {
        long nextLoadPositionUs = this.source.getNextLoadPositionUs();
        if (nextLoadPositionUs != Long.MIN_VALUE) {
            long endUs = this.endUs;
            if (endUs == Long.MIN_VALUE || nextLoadPositionUs < endUs) {
                return nextLoadPositionUs;
            }
        }
        return Long.MIN_VALUE;
    }

    @Override
    public final void maybeThrowError() {
        try {
            // A stored loadError takes precedence over any error from the source.
            ClippingError clippingError = this.loadError;
            if (clippingError != null) {
                throw clippingError;
            }
            this.source.maybeThrowError();
        } catch (Throwable thrown) {
            // sneakyThrow rethrows the original throwable unchanged, without wrapping it or
            // declaring it.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final long seekToUs(long positionUs) {
        // An explicit seek drops any pending initial discontinuity. It also resets each wrapper's
        // end-of-stream flag so reading can resume.
        this.pendingResetPositionUs = -9223372036854775807L;
        for (ClippingSampleStream clippingSampleStream : this.sampleStreams) {
            if (clippingSampleStream != null) {
                clippingSampleStream.sentEos = false;
            }
        }
        long seekToUs = this.source.seekToUs(positionUs);
        long startUs = this.startUs;
        long endUs = this.endUs;
        long max = Math.max(seekToUs, startUs);
        return endUs != Long.MIN_VALUE ? Math.min(max, endUs) : max;
    }

    @Override
    public final void discardBuffer(long positionUs) {
        this.source.discardBuffer(positionUs);
    }

    @Override
    public final void reevaluateBuffer(long positionUs) {
        this.source.reevaluateBuffer(positionUs);
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
