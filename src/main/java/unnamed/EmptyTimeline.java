/*
 * Timeline with no windows and no periods. Both counts are zero, a lookup of a period by uid
 * returns -1, and each indexed accessor throws IndexOutOfBoundsException because no index is
 * valid.
 */
package unnamed;

import androidx.media3.common.Timeline.Period;

public final class EmptyTimeline extends Timeline2 {
    @Override
    public final int getIndexOfPeriod(Object obj) {
        return -1;
    }

    @Override
    public final Period getPeriod(int i, Period period, boolean z) {
        throw new IndexOutOfBoundsException();
    }

    @Override
    public final int getPeriodCount() {
        return 0;
    }

    @Override
    public final Object getUidOfPeriod(int i) {
        throw new IndexOutOfBoundsException();
    }

    @Override
    public final int getWindowCount() {
        return 0;
    }
}
