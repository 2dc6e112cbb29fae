/*
 * Publishes an observable index range around a position, snapped to interval-sized blocks and
 * widened by a margin on each side, with the lower end clamped at 0.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.SnapshotStateKt;

public final class SeekWindow implements State {
    public final byte interval;
    public final short margin;
    public int position;
    public final MutableState window;

    public SeekWindow(int initialPosition, int interval, int margin) {
        this.interval = (byte) interval;
        this.margin = (short) margin;
        // Example: with interval 50, margin 10 and position 123, the block starts at 100 and the
        // range is 90 until 160; position 5 gives 0 until 60.
        int windowStart = (initialPosition / interval) * interval;
        this.window = SnapshotStateKt.mutableStateOf(kotlin.ranges.RangesKt.until(
                Math.max(windowStart - margin, 0),
                windowStart + interval + margin), SnapshotStateKt.structuralEqualityPolicy());
        this.position = initialPosition;
    }

    public final void setPosition(int newPosition) {
        // Moving within a block, such as from 123 to 149, builds an equal range, which the
        // structural equality policy ignores, so observers are not notified.
        if (newPosition != position) {
            position = newPosition;
            int windowStart = (newPosition / interval) * interval;
            kotlin.ranges.IntRange newRange = kotlin.ranges.RangesKt.until(
                    Math.max(windowStart - margin, 0),
                    windowStart + interval + margin);
            window.setValue(newRange);
        }
    }

    @Override
    public final Object getValue() {
        return window.getValue();
    }
}
