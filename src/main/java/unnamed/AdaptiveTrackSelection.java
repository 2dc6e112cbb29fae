/*
 * Adaptive bitrate choice for one track group: it estimates usable bandwidth, picks the best
 * affordable track, and decides how much already-queued media to keep. updateSelectedTrack and
 * evaluateQueueSize both rely on getAllocatedBandwidth and determineIdealSelectedIndex. The base
 * class orders tracks from highest to lowest bitrate, so a lower index means higher quality.
 * Switches are damped by buffer thresholds: a switch up needs enough buffered media, and a switch
 * down is held off while plenty is buffered. State shared across calls is the selected index, its
 * reason code, the playback speed and the last-evaluation bookkeeping that enable and disable
 * reset.
 */
package unnamed;

import android.os.SystemClock;

import java.util.ArrayList;
import java.util.List;
import androidx.media3.common.Format;
import androidx.media3.common.TrackGroup;
import androidx.media3.common.util.Util;
import androidx.media3.exoplayer.source.chunk.MediaChunk;
import androidx.media3.exoplayer.source.chunk.MediaChunkIterator;
import androidx.media3.exoplayer.trackselection.BaseTrackSelection;
import androidx.media3.exoplayer.upstream.BandwidthMeter;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Iterables;
import androidx.media3.common.util.Clock;

public final class AdaptiveTrackSelection extends BaseTrackSelection {
    public final BandwidthMeter bandwidthMeter;
    /**
     * AdaptationCheckpoint entries mapping total bandwidth to the share allocated to this
     * selection; the search and interpolation assume they ascend by totalBandwidth. When empty,
     * the whole effective bitrate is used; when non-empty, at least two entries are needed because
     * index 1 is always read.
     */
    public final ImmutableList bandwidthCheckpoints;
    public final float bandwidthFraction;
    public final float bufferedFractionToLiveEdge;
    public final Clock clock;
    /**
     * Last queued chunk seen by evaluateQueueSize; together with lastBufferEvaluationMs it lets
     * that method return early when nothing changed within a second.
     */
    public MediaChunk lastQueueItem;
    public long lastBufferEvaluationMs;
    public final long minDurationForQualityIncreaseUs;
    public final long maxDurationForQualityDecreaseUs;
    public final long minDurationToRetainAfterDiscardUs;
    /**
     * A queued chunk's format must be at most 1279 wide and 719 high for evaluateQueueSize to
     * choose it as the discard point.
     */
    public final short maxVideoWidth;
    public final short maxVideoHeight;
    public int selectedIndex;
    /**
     * 0 until the first updateSelectedTrack call, which sets 1; later it becomes 3 on a track
     * change or is copied from the last queued chunk.
     */
    public int selectionReason;
    public float playbackSpeed;

    public AdaptiveTrackSelection(TrackGroup trackGroup, int[] trackIndices, BandwidthMeter bandwidthMeter,
                                  ImmutableList bandwidthCheckpoints) {
        super(trackGroup, trackIndices, 0);
        this.bandwidthMeter = bandwidthMeter;
        this.minDurationForQualityIncreaseUs = 10000000L;
        this.maxDurationForQualityDecreaseUs = 25000000L;
        this.minDurationToRetainAfterDiscardUs = 25000000L;
        this.maxVideoWidth = 1279;
        this.maxVideoHeight = 719;
        this.bandwidthFraction = 0.7f;
        this.bufferedFractionToLiveEdge = 0.75f;
        this.bandwidthCheckpoints = ImmutableList.copyOf(bandwidthCheckpoints);
        this.clock = Clock.DEFAULT;
        this.playbackSpeed = 1.0f;
        this.selectionReason = 0;
        // Unset-time sentinel meaning no queue evaluation has happened yet; enable resets it to
        // this.
        this.lastBufferEvaluationMs = -9223372036854775807L;
    }

    /**
     * Adds to each non-null builder a checkpoint whose total bandwidth is the sum of all durations
     * and whose allocation is the entry at that builder's position; e.g. durations {2, 3} give (5,
     * 2) and (5, 3). durations needs an entry for every non-null builder's position.
     */
    public static void dispatchDurations(ArrayList factories, long[] durations) {
        long total = 0;
        for (long d : durations) {
            total += d;
        }
        for (int i = 0; i < factories.size(); i++) {
            ImmutableList.Builder builder = (ImmutableList.Builder) factories.get(i);
            if (builder != null) {
                builder.add(new androidx.media3.exoplayer.trackselection.AdaptiveTrackSelection.AdaptationCheckpoint(total, durations[i]));
            }
        }
    }

    /**
     * Duration of the last queued chunk, end minus start, or the unset sentinel when the queue is
     * empty or either time is unset; e.g. start 4,000,000 and end 6,000,000 give 2,000,000.
     */
    public static long getPlaylistDurationUs(List queue) {
        if (!queue.isEmpty()) {
            MediaChunk lastChunk = (MediaChunk) Iterables.getLast(queue);
            long start = lastChunk.startTimeUs;
            if (start != -9223372036854775807L) {
                long end = lastChunk.endTimeUs;
                if (end != -9223372036854775807L) {
                    return end - start;
                }
            }
        }
        return -9223372036854775807L;
    }

    @Override // BaseTrackSelection
    public final void enable() {
        // Forces the next evaluateQueueSize call to do a full evaluation instead of returning
        // early.
        this.lastBufferEvaluationMs = -9223372036854775807L;
        this.lastQueueItem = null;
    }

    @Override // BaseTrackSelection
    public final void updateSelectedTrack(long playbackPositionUs, long bufferedDurationUs,
                                          long availableStartTimeUs, List queue,
                                          MediaChunkIterator[] mediaChunkIterators) {
        long getCurrentTimeUs;
        this.clock.getClass();
        long nowMs = SystemClock.elapsedRealtime();
        // Duration of the next chunk, taken from the selected track's iterator when it has one;
        // next() is the test, so the iterator is advanced here.
        if (this.selectedIndex < mediaChunkIterators.length && mediaChunkIterators[this.selectedIndex].next()) {
            MediaChunkIterator iterator = mediaChunkIterators[this.selectedIndex];
            getCurrentTimeUs = iterator.getChunkEndTimeUs() - iterator.getChunkStartTimeUs();
        } else {
            // Use the first iterator that still has data, else the last queued chunk.
            MediaChunkIterator available = null;
            for (MediaChunkIterator iterator2 : mediaChunkIterators) {
                if (iterator2.next()) {
                    available = iterator2;
                    break;
                }
            }
            getCurrentTimeUs = available != null
                    ? available.getChunkEndTimeUs() - available.getChunkStartTimeUs()
                    : getPlaylistDurationUs(queue);
        }
        long bitrate = getAllocatedBandwidth();
        int selectionReason = this.selectionReason;
        // First call: go straight to the ideal track with reason 1, skipping the buffer-based
        // damping below.
        if (selectionReason == 0) {
            this.selectionReason = 1;
            this.selectedIndex = determineIdealSelectedIndex(nowMs, bitrate);
            return;
        }
        int currentSelectedIndex = this.selectedIndex;
        int currentFormatIndex;
        // The track really being loaded is the one of the last queued chunk, if its format belongs
        // to this selection; that chunk's reason is then carried over.
        currentFormatIndex = queue.isEmpty() ? -1 : indexOf(((MediaChunk) Iterables.getLast(queue)).trackFormat);
        if (currentFormatIndex != -1) {
            selectionReason = ((MediaChunk) Iterables.getLast(queue)).trackSelectionReason;
            currentSelectedIndex = currentFormatIndex;
        }
        int idealSelectedIndex = determineIdealSelectedIndex(nowMs, bitrate);
        // Damping applies only when a switch is wanted and the current track is not excluded; an
        // excluded current track is left at once.
        if (idealSelectedIndex != currentSelectedIndex && !isTrackExcluded(currentSelectedIndex, nowMs)) {
            long minDurationForQualityIncrease = this.minDurationForQualityIncreaseUs;
            // With a known available duration, the up-switch threshold drops to 75% of it less one
            // chunk; e.g. 8,000,000 available and a 2,000,000 chunk give min(4,500,000,
            // 10,000,000) = 4,500,000 microseconds.
            if (availableStartTimeUs != -9223372036854775807L) {
                long bufferedAtLiveEdge = availableStartTimeUs;
                if (getCurrentTimeUs != -9223372036854775807L) {
                    bufferedAtLiveEdge = availableStartTimeUs - getCurrentTimeUs;
                }
                minDurationForQualityIncrease = Math.min((long) (bufferedAtLiveEdge * this.bufferedFractionToLiveEdge), minDurationForQualityIncrease);
            }
            // Stay on the current track while too little is buffered to switch up, or enough to hold off switching down.
            if ((idealSelectedIndex < currentSelectedIndex && bufferedDurationUs < minDurationForQualityIncrease) || (idealSelectedIndex > currentSelectedIndex && bufferedDurationUs >= this.maxDurationForQualityDecreaseUs)) {
                idealSelectedIndex = currentSelectedIndex;
            }
        }
        // Reason 3 marks a real change of track; otherwise the existing reason is kept.
        this.selectionReason = idealSelectedIndex != currentSelectedIndex ? 3 : selectionReason;
        this.selectedIndex = idealSelectedIndex;
    }

    @Override // BaseTrackSelection
    public final int evaluateQueueSize(long playbackPositionUs, List queue) {
        this.clock.getClass();
        long nowMs = SystemClock.elapsedRealtime();
        // Re-evaluate at most once per second unless the last queued chunk changed.
        if (this.lastBufferEvaluationMs != -9223372036854775807L && nowMs - this.lastBufferEvaluationMs < 1000L && (queue.isEmpty() || ((MediaChunk) Iterables.getLast(queue)).equals(this.lastQueueItem))) {
            return queue.size();
        }
        // Recorded before any early return, so the one-second throttle starts from this call.
        this.lastBufferEvaluationMs = nowMs;
        this.lastQueueItem = queue.isEmpty() ? null : (MediaChunk) Iterables.getLast(queue);
        if (queue.isEmpty()) {
            return 0;
        }
        int queueSize = queue.size();
        // If even the last chunk starts less than 25 s of playout ahead, nothing is discarded;
        // playout time is media time divided by speed, so at 2.0x a chunk 40 s ahead counts as 20
        // s.
        if (Util.getPlayoutDurationForMediaDuration(((MediaChunk) queue.get(queueSize - 1)).startTimeUs - playbackPositionUs, this.playbackSpeed) < this.minDurationToRetainAfterDiscardUs) {
            return queueSize;
        }
        getPlaylistDurationUs(queue);
        long bitrate = getAllocatedBandwidth();
        int idealSelectedIndex = determineIdealSelectedIndex(nowMs, bitrate);
        Format idealFormat = getFormat(idealSelectedIndex);
        // Returns the index of the first chunk far enough ahead whose format has lower bitrate and
        // height than the ideal one and whose known size fits the limits, cutting the queue back
        // to that length; a chunk with unknown width or height is never the cut point, and
        // queueSize means keep all.
        for (int i = 0; i < queueSize; i++) {
            MediaChunk chunk = (MediaChunk) queue.get(i);
            Format format = chunk.trackFormat;
            if (Util.getPlayoutDurationForMediaDuration(chunk.startTimeUs - playbackPositionUs, this.playbackSpeed) >= this.minDurationToRetainAfterDiscardUs && format.bitrate < idealFormat.bitrate && format.height != -1 && format.height <= this.maxVideoHeight && format.width != -1 && format.width <= this.maxVideoWidth && format.height < idealFormat.height) {
                return i;
            }
        }
        return queueSize;
    }

    @Override // BaseTrackSelection
    public final void disable() {
        this.lastQueueItem = null;
    }

    @Override // BaseTrackSelection
    public final int getSelectionReason() {
        return this.selectionReason;
    }

    @Override // BaseTrackSelection
    public final Object getSelectionData() {
        return null;
    }

    @Override // BaseTrackSelection
    public final int getSelectedIndex() {
        return this.selectedIndex;
    }

    @Override // BaseTrackSelection
    public final void onPlaybackSpeed(float speed) {
        this.playbackSpeed = speed;
    }

    /**
     * Walks tracks from highest bitrate down and returns the first non-excluded one whose bitrate
     * fits; e.g. bitrates 5,000,000, 3,000,000 and 1,000,000 with 3,500,000 available give 1. If
     * none fits, it returns the last non-excluded index, or 0 if all are excluded.
     */
    public final int determineIdealSelectedIndex(long nowMs, long totalBandwidth) {
        int lowestBandwidthIndex = 0;
        for (int i = 0; i < this.length; i++) {
            // Passing Long.MIN_VALUE as nowMs turns off the exclusion check.
            if (nowMs == Long.MIN_VALUE || !isTrackExcluded(i, nowMs)) {
                if (getFormat(i).bitrate <= totalBandwidth) {
                    return i;
                }
                lowestBandwidthIndex = i;
            }
        }
        return lowestBandwidthIndex;
    }

    public final long getAllocatedBandwidth() {
        // 70% of the meter's estimate divided by playback speed; e.g. 10,000,000 at 2.0x gives
        // 3,500,000.
        long effectiveBitrate = (long) ((long) (this.bandwidthMeter.getBitrateEstimate() * this.bandwidthFraction) / this.playbackSpeed);
        if (this.bandwidthCheckpoints.isEmpty()) {
            return effectiveBitrate;
        }
        int nextIndex = 1;
        // Finds the first checkpoint after index 0 whose total bandwidth reaches the effective
        // bitrate, stopping at the last entry so values past the range extrapolate from the final
        // pair.
        while (nextIndex < this.bandwidthCheckpoints.size() - 1 && ((androidx.media3.exoplayer.trackselection.AdaptiveTrackSelection.AdaptationCheckpoint) this.bandwidthCheckpoints.get(nextIndex)).totalBandwidth < effectiveBitrate) {
            nextIndex++;
        }
        // Interpolate linearly between the surrounding checkpoints.
        androidx.media3.exoplayer.trackselection.AdaptiveTrackSelection.AdaptationCheckpoint previous = (androidx.media3.exoplayer.trackselection.AdaptiveTrackSelection.AdaptationCheckpoint) this.bandwidthCheckpoints.get(nextIndex - 1);
        androidx.media3.exoplayer.trackselection.AdaptiveTrackSelection.AdaptationCheckpoint next = (androidx.media3.exoplayer.trackselection.AdaptiveTrackSelection.AdaptationCheckpoint) this.bandwidthCheckpoints.get(nextIndex);
        long fromBitrate = previous.totalBandwidth;
        // E.g. checkpoints (0, 0), (4,000,000, 3,000,000) and (10,000,000, 8,000,000) with
        // 7,000,000 effective: the pair is the last two, the fraction is 0.5, and the result is
        // 5,500,000.
        float fromFraction = (float) (effectiveBitrate - fromBitrate) / ((float) (next.totalBandwidth - fromBitrate));
        return previous.allocatedBandwidth + (long) (fromFraction * ((float) (next.allocatedBandwidth - previous.allocatedBandwidth)));
    }
}
