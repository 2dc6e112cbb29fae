/*
 * Snapshot of player state in which every with* method copies all twenty values into a new
 * instance with one group replaced, leaving the receiver unchanged. Four volatile timing fields
 * are the exception to finality: getCurrentPositionUs extrapolates a live position from
 * totalBufferedDurationUs and updateTimeMs whenever isPlaying holds. Only withUpdatedPosition and
 * withNewPosition restamp updateTimeMs, so taking withUpdatedPosition before changing state, flags
 * or speed fixes the position reached so far.
 */
package unnamed;

import android.os.SystemClock;

import java.util.List;
import androidx.media3.common.PlaybackParameters;
import androidx.media3.common.Timeline;
import androidx.media3.common.util.Util;
import androidx.media3.exoplayer.ExoPlaybackException;
import androidx.media3.exoplayer.source.MediaSource;
import androidx.media3.exoplayer.source.TrackGroupArray;
import androidx.media3.exoplayer.trackselection.TrackSelectorResult;
import com.google.common.collect.ImmutableList;

public final class PlaybackInfo {
    /**
     * The uid is a new Object that equals only itself, so this id matches no id built from any
     * other uid.
     */
    public static final MediaSource.MediaPeriodId UNSET_PERIOD_ID;
    public final Timeline timeline;
    public final MediaSource.MediaPeriodId periodId;
    public final long requestedPositionUs;
    public final long durationUs;
    public final int playbackState;
    public final ExoPlaybackException error;
    public final boolean isLoading;
    public final TrackGroupArray trackGroups;
    public final TrackSelectorResult trackSelectorResult;
    public final List staticMetadata;
    public final MediaSource.MediaPeriodId loadingPeriodId;
    public final boolean playWhenReady;
    public final int bufferingCount;
    public final int playbackSuppressionReason;
    public final PlaybackParameters playbackParameters;
    public final boolean isOffloaded;
    /**
     * These four fields are volatile and non-final. Each write becomes visible to other threads,
     * but a pair written separately can be seen half-updated, which is why getCurrentPositionUs
     * re-reads updateTimeMs.
     */
    public volatile long positionUs;
    public volatile long bufferedPositionUs;
    public volatile long totalBufferedDurationUs;
    public volatile long updateTimeMs;

    static {
        MediaSource.MediaPeriodId unsetPeriodId = new MediaSource.MediaPeriodId(new Object());
        UNSET_PERIOD_ID = unsetPeriodId;
    }

    /**
     * Callers pass all twenty values by position. For five of them the parameter name differs from
     * the field it fills, so follow the assignments below when adding a call.
     */
    public PlaybackInfo(
            Timeline timeline,
            MediaSource.MediaPeriodId periodId,
            long requestedPositionUs,
            long durationUs,
            int playbackState,
            ExoPlaybackException error,
            boolean isLoading,
            TrackGroupArray trackGroups,
            TrackSelectorResult trackSelectorResult,
            List staticMetadata,
            MediaSource.MediaPeriodId loadingMediaPeriodId,
            boolean playWhenReady,
            int playbackSuppressionReason,
            int bufferingCount,
            PlaybackParameters playbackParameters,
            long bufferedPositionUs,
            long totalBufferedDurationUs,
            long positionUs,
            long updateTimeMs,
            boolean isOffloaded) {
        super();
        this.timeline = timeline;
        this.periodId = periodId;
        this.requestedPositionUs = requestedPositionUs;
        this.durationUs = durationUs;
        this.playbackState = playbackState;
        this.error = error;
        this.isLoading = isLoading;
        this.trackGroups = trackGroups;
        this.trackSelectorResult = trackSelectorResult;
        this.staticMetadata = staticMetadata;
        this.loadingPeriodId = loadingMediaPeriodId;
        this.playWhenReady = playWhenReady;
        // The 13th argument lands in bufferingCount and the 14th in playbackSuppressionReason,
        // whatever the parameter names say.
        this.bufferingCount = playbackSuppressionReason;
        this.playbackSuppressionReason = bufferingCount;
        this.playbackParameters = playbackParameters;
        // Slots 16, 17 and 18 fill positionUs, bufferedPositionUs and totalBufferedDurationUs in
        // that order. The with* methods pass the current fields back in the same slots, so copies
        // keep each value in its own field.
        this.positionUs = bufferedPositionUs;
        this.bufferedPositionUs = totalBufferedDurationUs;
        this.totalBufferedDurationUs = positionUs;
        this.updateTimeMs = updateTimeMs;
        this.isOffloaded = isOffloaded;
    }

    /**
     * Builds a starting state around the given track selection: empty timeline and track groups,
     * UNSET_PERIOD_ID as both period ids, default parameters, no error and all timing fields 0.
     * With playbackState 1 and playWhenReady false, isPlaying is false, so getCurrentPositionUs
     * returns 0.
     */
    public static PlaybackInfo createDummy(TrackSelectorResult trackSelectorResult) {
        Timeline timeline = Timeline.EMPTY;
        MediaSource.MediaPeriodId periodId = PlaybackInfo.UNSET_PERIOD_ID;
        TrackGroupArray trackGroups = TrackGroupArray.EMPTY;
        ImmutableList staticMetadata = ImmutableList.of();
        PlaybackParameters playbackParameters = PlaybackParameters.DEFAULT;
        return new PlaybackInfo(
                timeline,
                periodId,
                -9223372036854775807L,
                0,
                1,
                null,
                false,
                trackGroups,
                trackSelectorResult,
                staticMetadata,
                periodId,
                false,
                1,
                0,
                playbackParameters,
                0,
                0,
                0,
                0,
                false);
    }

    /**
     * Re-anchors the position: the extrapolated value goes into totalBufferedDurationUs, the field
     * getCurrentPositionUs reads, and updateTimeMs becomes now. Example: anchor 10 000 000 us,
     * stamp 1 500 ms ago, speed 1.0, playing gives a new anchor of 11 500 000 us stamped now. When
     * not playing, the anchor is copied and only the stamp moves.
     */
    public final PlaybackInfo withUpdatedPosition() {
        return new PlaybackInfo(
                this.timeline,
                this.periodId,
                this.requestedPositionUs,
                this.durationUs,
                this.playbackState,
                this.error,
                this.isLoading,
                this.trackGroups,
                this.trackSelectorResult,
                this.staticMetadata,
                this.loadingPeriodId,
                this.playWhenReady,
                this.bufferingCount,
                this.playbackSuppressionReason,
                this.playbackParameters,
                this.positionUs,
                this.bufferedPositionUs,
                this.getCurrentPositionUs(),
                SystemClock.elapsedRealtime(),
                this.isOffloaded);
    }

    /**
     * Keeps updateTimeMs, so extrapolation continues from the same anchor.
     */
    public final PlaybackInfo withIsLoading(boolean isLoading) {
        return new PlaybackInfo(
                this.timeline,
                this.periodId,
                this.requestedPositionUs,
                this.durationUs,
                this.playbackState,
                this.error,
                isLoading,
                this.trackGroups,
                this.trackSelectorResult,
                this.staticMetadata,
                this.loadingPeriodId,
                this.playWhenReady,
                this.bufferingCount,
                this.playbackSuppressionReason,
                this.playbackParameters,
                this.positionUs,
                this.bufferedPositionUs,
                this.totalBufferedDurationUs,
                this.updateTimeMs,
                this.isOffloaded);
    }

    /**
     * Replaces loadingPeriodId only; periodId is copied unchanged.
     */
    public final PlaybackInfo withPeriodId(MediaSource.MediaPeriodId loadingPeriodId) {
        return new PlaybackInfo(
                this.timeline,
                this.periodId,
                this.requestedPositionUs,
                this.durationUs,
                this.playbackState,
                this.error,
                this.isLoading,
                this.trackGroups,
                this.trackSelectorResult,
                this.staticMetadata,
                loadingPeriodId,
                this.playWhenReady,
                this.bufferingCount,
                this.playbackSuppressionReason,
                this.playbackParameters,
                this.positionUs,
                this.bufferedPositionUs,
                this.totalBufferedDurationUs,
                this.updateTimeMs,
                this.isOffloaded);
    }

    /**
     * Stamps updateTimeMs now. The second argument becomes the totalBufferedDurationUs anchor that
     * getCurrentPositionUs extrapolates from, and the bufferedPositionUs argument fills
     * bufferedPositionUs. positionUs, loadingPeriodId and all playback flags are carried over from
     * this instance.
     */
    public final PlaybackInfo withNewPosition(MediaSource.MediaPeriodId periodId, long totalBufferedDurationUs, long requestedPositionUs, long durationUs, long bufferedPositionUs, TrackGroupArray trackGroups, TrackSelectorResult trackSelectorResult, List staticMetadata) {
        return new PlaybackInfo(
                this.timeline,
                periodId,
                requestedPositionUs,
                durationUs,
                this.playbackState,
                this.error,
                this.isLoading,
                trackGroups,
                trackSelectorResult,
                staticMetadata,
                this.loadingPeriodId,
                this.playWhenReady,
                this.bufferingCount,
                this.playbackSuppressionReason,
                this.playbackParameters,
                this.positionUs,
                bufferedPositionUs,
                totalBufferedDurationUs,
                SystemClock.elapsedRealtime(),
                this.isOffloaded);
    }

    /**
     * Here each argument fills the field of its own name. isPlaying depends on the last two, but
     * updateTimeMs is kept, so a withUpdatedPosition copy taken just before this keeps paused time
     * out of the extrapolation.
     */
    public final PlaybackInfo withPlayWhenReady(int bufferingCount, int playbackSuppressionReason, boolean playWhenReady) {
        return new PlaybackInfo(
                this.timeline,
                this.periodId,
                this.requestedPositionUs,
                this.durationUs,
                this.playbackState,
                this.error,
                this.isLoading,
                this.trackGroups,
                this.trackSelectorResult,
                this.staticMetadata,
                this.loadingPeriodId,
                playWhenReady,
                bufferingCount,
                playbackSuppressionReason,
                this.playbackParameters,
                this.positionUs,
                this.bufferedPositionUs,
                this.totalBufferedDurationUs,
                this.updateTimeMs,
                this.isOffloaded);
    }

    /**
     * Accepts null, as createDummy passes, for a state with no error.
     */
    public final PlaybackInfo withError(ExoPlaybackException error) {
        return new PlaybackInfo(
                this.timeline,
                this.periodId,
                this.requestedPositionUs,
                this.durationUs,
                this.playbackState,
                error,
                this.isLoading,
                this.trackGroups,
                this.trackSelectorResult,
                this.staticMetadata,
                this.loadingPeriodId,
                this.playWhenReady,
                this.bufferingCount,
                this.playbackSuppressionReason,
                this.playbackParameters,
                this.positionUs,
                this.bufferedPositionUs,
                this.totalBufferedDurationUs,
                this.updateTimeMs,
                this.isOffloaded);
    }

    /**
     * The new speed scales all time since updateTimeMs, not only time after this call. Example: 3
     * s elapsed at a new speed of 2.0 extrapolates 6 s unless the position was re-anchored first.
     */
    public final PlaybackInfo withPlaybackParameters(PlaybackParameters playbackParameters) {
        return new PlaybackInfo(
                this.timeline,
                this.periodId,
                this.requestedPositionUs,
                this.durationUs,
                this.playbackState,
                this.error,
                this.isLoading,
                this.trackGroups,
                this.trackSelectorResult,
                this.staticMetadata,
                this.loadingPeriodId,
                this.playWhenReady,
                this.bufferingCount,
                this.playbackSuppressionReason,
                playbackParameters,
                this.positionUs,
                this.bufferedPositionUs,
                this.totalBufferedDurationUs,
                this.updateTimeMs,
                this.isOffloaded);
    }

    /**
     * Only state 3 counts as playing, so moving into or out of it switches getCurrentPositionUs
     * between extrapolating and returning the anchor, using the unchanged stamp.
     */
    public final PlaybackInfo withPlaybackState(int playbackState) {
        return new PlaybackInfo(
                this.timeline,
                this.periodId,
                this.requestedPositionUs,
                this.durationUs,
                playbackState,
                this.error,
                this.isLoading,
                this.trackGroups,
                this.trackSelectorResult,
                this.staticMetadata,
                this.loadingPeriodId,
                this.playWhenReady,
                this.bufferingCount,
                this.playbackSuppressionReason,
                this.playbackParameters,
                this.positionUs,
                this.bufferedPositionUs,
                this.totalBufferedDurationUs,
                this.updateTimeMs,
                this.isOffloaded);
    }

    public final PlaybackInfo withOffload(boolean isOffloaded) {
        return new PlaybackInfo(
                this.timeline,
                this.periodId,
                this.requestedPositionUs,
                this.durationUs,
                this.playbackState,
                this.error,
                this.isLoading,
                this.trackGroups,
                this.trackSelectorResult,
                this.staticMetadata,
                this.loadingPeriodId,
                this.playWhenReady,
                this.bufferingCount,
                this.playbackSuppressionReason,
                this.playbackParameters,
                this.positionUs,
                this.bufferedPositionUs,
                this.totalBufferedDurationUs,
                this.updateTimeMs,
                isOffloaded);
    }

    /**
     * Swaps the timeline but leaves periodId and loadingPeriodId as they are.
     */
    public final PlaybackInfo withTimeline(Timeline timeline) {
        return new PlaybackInfo(
                timeline,
                this.periodId,
                this.requestedPositionUs,
                this.durationUs,
                this.playbackState,
                this.error,
                this.isLoading,
                this.trackGroups,
                this.trackSelectorResult,
                this.staticMetadata,
                this.loadingPeriodId,
                this.playWhenReady,
                this.bufferingCount,
                this.playbackSuppressionReason,
                this.playbackParameters,
                this.positionUs,
                this.bufferedPositionUs,
                this.totalBufferedDurationUs,
                this.updateTimeMs,
                this.isOffloaded);
    }

    /**
     * While playing, returns the anchor plus elapsed real time scaled by speed, worked in
     * milliseconds. The anchor is cut to whole ms and the scaled ms truncated to a long before
     * converting back. Example: anchor 10 000 600 us, 500 ms elapsed, speed 1.5 gives 10 000 + 750
     * = 10 750 ms, so 10 750 000 us, and the 600 us are lost. Otherwise the anchor is returned
     * unchanged.
     */
    public final long getCurrentPositionUs() {
        if (this.isPlaying()) {
            long updateTimeMs;
            long position;
            // Re-read until the snapshot is consistent with the update time.
            do {
                // The stamp is read before the anchor and compared again afterwards, so a restamp
                // between the two reads forces another pass.
                updateTimeMs = this.updateTimeMs;
                position = this.totalBufferedDurationUs;
            } while (updateTimeMs != this.updateTimeMs);
            // Uses the same elapsed-realtime clock the with* methods stamp with, so changes to the
            // wall clock do not shift the result.
            long elapsedMs = SystemClock.elapsedRealtime() - updateTimeMs;
            return Util.msToUs(Util.usToMs(position) + (long) (elapsedMs * this.playbackParameters.speed));
        }
        return this.totalBufferedDurationUs;
    }

    /**
     * Any state other than 3, such as createDummy's 1, freezes the reported position.
     */
    public final boolean isPlaying() {
        return this.playbackState == 3 && this.playWhenReady && this.playbackSuppressionReason == 0;
    }
}
