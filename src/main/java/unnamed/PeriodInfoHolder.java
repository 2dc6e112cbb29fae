/*
 * Tracks one period's window index, plus an optional grouped event key, across timeline changes.
 * updateTimeline remaps the window index through the new timeline and reports whether the holder
 * is still valid. isOutdatedBy compares an incoming source with the stored window, sequence and
 * group position. Both methods use -1 to mean not set.
 */
package unnamed;

public final class PeriodInfoHolder {
    public boolean isInvalid;
    public boolean isPrepared;
    public final PlaybackTracker period;
    public final String periodId;
    public int windowIndex;
    public long lastPositionUs;
    public PeriodKey event;

    public PeriodInfoHolder(PlaybackTracker period, String periodId, int windowIndex, PeriodKey event) {
        this.period = period;
        this.periodId = periodId;
        this.windowIndex = windowIndex;
        // A null event leaves lastPositionUs at -1, which makes isOutdatedBy return false for any
        // keyed source. Only grouped events are kept.
        lastPositionUs = event == null ? -1L : event.sequence;
        if (event != null && event.isGrouped()) {
            this.event = event;
        }
    }

    public final boolean updateTimeline(MediaTimeline oldTimeline, MediaTimeline newTimeline) {
        int windowIndex = this.windowIndex;
        resolve: {
            if (windowIndex < oldTimeline.windowCount()) {
                PlaybackTracker period = this.period;
                TimelineWindow window = period.window;
                oldTimeline.fillWindow(windowIndex, window);
                // Walks the window's periods in order and takes the first one still present in the
                // new timeline. The tracker's window and periodHolder are overwritten as scratch.
                for (int index = window.firstPeriodIndex; index <= window.lastPeriodIndex; index++) {
                    int newIndex = newTimeline.indexOfPeriod(oldTimeline.periodUid(index));
                    if (newIndex != -1) {
                        windowIndex = newTimeline.fillPeriod(newIndex, period.periodHolder, false).windowIndex;
                        break resolve;
                    }
                }
                // None of the window's periods survive in the new timeline.
                windowIndex = -1;
            } else if (windowIndex >= newTimeline.windowCount()) {
                // An index beyond both timelines becomes -1. An index beyond only the old timeline
                // is kept unchanged.
                windowIndex = -1;
            }
        }
        this.windowIndex = windowIndex;
        if (windowIndex != -1) {
            PeriodKey event = this.event;
            // The holder stays valid only if it has no event or the event's period still exists in
            // the new timeline.
            if (event == null || newTimeline.indexOfPeriod(event.periodUid) != -1) {
                return true;
            }
        }
        return false;
    }

    public final boolean isOutdatedBy(EventSource source) {
        PeriodKey periodKey = source.periodKey;
        MediaTimeline timeline = source.timeline;
        if (periodKey == null) {
            if (this.windowIndex == source.windowIndex) {
                return false;
            }
        } else {
            long lastPositionUs = this.lastPositionUs;
            if (lastPositionUs == -1L) {
                return false;
            }
            // A later sequence always outdates the holder. An equal or earlier sequence is
            // compared by period and group below.
            if (periodKey.sequence <= lastPositionUs) {
                PeriodKey event = this.event;
                if (event == null) {
                    return false;
                }
                int eventGroup = event.groupIndex;
                int newPeriodIndex = timeline.indexOfPeriod(periodKey.periodUid);
                int eventPeriodIndex = timeline.indexOfPeriod(event.periodUid);
                if (periodKey.sequence < event.sequence || newPeriodIndex < eventPeriodIndex) {
                    return false;
                }
                if (newPeriodIndex <= eventPeriodIndex) {
                    if (periodKey.isGrouped()) {
                        int group = periodKey.groupIndex;
                        int indexInGroup = periodKey.indexInGroup;
                        // For example, with the event at group 2, index 1: a key at group 2, index
                        // 0, or at group 1 returns false, while group 2, index 3 returns true.
                        if (group <= eventGroup && (group != eventGroup || indexInGroup <= event.indexInGroup)) {
                            return false;
                        }
                    } else {
                        int nextGroup = periodKey.nextGroupIndex;
                        if (nextGroup != -1 && nextGroup <= eventGroup) {
                            return false;
                        }
                    }
                }
            }
        }
        return true;
    }
}
