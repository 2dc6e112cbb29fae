package unnamed;

import android.graphics.Rect;

/**
 * The size of a window at one moment: its bounds in pixels and the display density that goes
 * with them, so the pixel sizes can be turned into dp.
 */
public final class WindowMetricsSnapshot {
    public final Rect bounds;
    public final float density;

    public WindowMetricsSnapshot(Rect bounds, float density) {
        this.bounds = bounds;
        this.density = density;
    }

    public final Rect getBounds() {
        return this.bounds;
    }

    public final float getDensity() {
        return this.density;
    }
}
