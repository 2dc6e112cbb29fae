/*
 * Detects playback that makes no progress while in state 2 with play requested. Each refresh takes
 * a snapshot of period, ad indices, position and buffered amount, then schedules message 1 on the
 * dispatcher for ten minutes later. If a later refresh finds the same snapshot ten minutes on, it
 * reports a PlaybackFailure wrapping a PlaybackStallException. Any change restarts the window, and
 * leaving the watched state cancels the pending message.
 */
package unnamed;

import android.os.SystemClock;

import java.util.Objects;

public final class PlaybackStallMonitor {

    public final SyncController playerHolder;
    public boolean scheduled;
    public long lastUpdateTimeMs;
    public Object lastPeriodId;
    public int lastAdGroupIndex;
    public int lastAdIndex;
    public long lastPositionUs;
    public long lastContentPositionUs;

    public PlaybackStallMonitor(SyncController playerHolder) {
        this.playerHolder = playerHolder;
    }

    public final void refresh() {
        MessageDispatcher dispatcher = (MessageDispatcher) playerHolder.errorState;
        MediaPlayerHandle player = (MediaPlayerHandle) playerHolder.phaseHolder;
        // Only state 2 with play-when-ready set and suppression reason 0 is watched. Every other
        // case falls through to the cancellation at the end.
        if (player.getPlaybackState() == 2 && player.getPlayWhenReady()) {
            player.checkState();
            if (player.playbackInfo.suppressionReason == 0) {
                p17 timeline = player.getTimeline();
                Object periodId =
                        timeline.p()
                                ? null
                                : timeline.l(player.getPeriodIndex());
                int adGroupIndex = player.getAdGroupIndex();
                int adIndex = player.getAdIndex();
                long positionUs = player.getPosition();
                // Both values are floored at zero. For example, position 5000, start offset 1000
                // and buffered position 9000 give a content position of 4000 and a buffered amount
                // of 5000.
                long contentPositionUs = Math.max(0, positionUs - player.getStartOffset());
                long contentBufferedPositionUs = Math.max(0, player.getBufferedPosition() - contentPositionUs);
                // Outside ads, position is shifted by a period value that AudioUtil.usToMs
                // converts before it is subtracted.
                if (periodId != null && adGroupIndex == -1) {
                    positionUs -= AudioUtil.usToMs(timeline.g(periodId, (n17) playerHolder.modeState).e);
                }
                long now = SystemClock.elapsedRealtime();
                // An identical snapshot keeps the original lastUpdateTimeMs, so the ten minutes
                // count from when this state was first seen. Returning early leaves the scheduled
                // message in place.
                if (scheduled
                        && Objects.equals(periodId, lastPeriodId)
                        && adGroupIndex == lastAdGroupIndex
                        && adIndex == lastAdIndex
                        && positionUs == lastPositionUs
                        && contentBufferedPositionUs == lastContentPositionUs) {
                    // Nothing has moved for ten minutes: report the playback as stalled.
                    if (now - lastUpdateTimeMs >= 600000L) {
                        SurfaceCallbackAdapter adapter = (SurfaceCallbackAdapter) playerHolder.selectionState;
                        PlaybackStallException stall = new PlaybackStallException(1, 600000);
                        adapter.player.reportError(new PlaybackFailure(2, stall, 1003));
                    }
                    return;
                }
                scheduled = true;
                lastUpdateTimeMs = now;
                lastPeriodId = periodId;
                lastAdGroupIndex = adGroupIndex;
                lastAdIndex = adIndex;
                lastPositionUs = positionUs;
                lastContentPositionUs = contentBufferedPositionUs;
                // Any earlier message 1 is removed before the new delayed one is sent.
                dispatcher.removeMessages(1);
                dispatcher.handler.sendEmptyMessageDelayed(1, 600000L);
                return;
            }
        }
        // Clearing scheduled forces the next watched refresh to take a fresh snapshot and restart
        // the ten-minute window.
        if (scheduled) {
            dispatcher.removeMessages(1);
        }
        scheduled = false;
    }
}
