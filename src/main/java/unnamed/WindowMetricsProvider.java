package unnamed;

import android.app.Activity;
import android.graphics.Rect;

/**
 * Gives an activity's current window bounds in pixels (androidx.window's per-API helpers).
 */
public interface WindowMetricsProvider {
    Rect getWindowBounds(Activity activity);
}
