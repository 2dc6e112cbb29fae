package unnamed;

public final class ForwardingPeriodTimeline extends TimelineWrapper {
    public final Window2 window = new Window2();

    public ForwardingPeriodTimeline(Timeline2 timeline2) {
        super(timeline2);
    }

    @Override
    public final Period getPeriod(int periodIndex, Period period, boolean setIds) {
        Timeline2 timeline = this.timeline;
        Period result = timeline.getPeriod(periodIndex, period, setIds);
        // A period in a dynamic window is rebuilt from the passed period's fields with the last
        // flag true. Any other period is only marked as a placeholder.
        if (timeline.getWindow(result.windowIndex, this.window, 0L).isDynamic()) {
            AdPlaybackState none = AdPlaybackState.NONE;
            result.update(period.id, period.uid, period.windowIndex, period.durationUs, period.positionInWindowUs, true);
            return result;
        }
        result.isPlaceholder = true;
        return result;
    }
}
