/*
 * Timeline wrapper that always reports its periods as placeholders. Periods in dynamic windows
 * also have their ad playback state replaced with none.
 */
package unnamed;

import androidx.media3.common.AdPlaybackState;
import androidx.media3.common.Timeline;
import androidx.media3.exoplayer.source.ForwardingTimeline;

public final class ForwardingPeriodTimeline extends ForwardingTimeline {
    /**
     * This one scratch window is reused on every getPeriod call, so an instance should not serve
     * concurrent calls.
     */
    public final Timeline.Window window = new Timeline.Window();

    public ForwardingPeriodTimeline(Timeline timeline2) {
        super(timeline2);
    }

    @Override
    public final Timeline.Period getPeriod(int periodIndex, Timeline.Period period, boolean setIds) {
        Timeline timeline = this.timeline;
        Timeline.Period result = timeline.getPeriod(periodIndex, period, setIds);
        if (timeline.getWindow(result.windowIndex, this.window, 0L).isDynamic) {
            AdPlaybackState none = AdPlaybackState.NONE;
            // Rewrites the period with AdPlaybackState.NONE and the placeholder flag set. The id,
            // uid, window index, duration and position in window are kept.
            result.set(period.id, period.uid, period.windowIndex, period.durationUs, period.positionInWindowUs, none, true);
            return result;
        }
        result.isPlaceholder = true;
        return result;
    }
}
