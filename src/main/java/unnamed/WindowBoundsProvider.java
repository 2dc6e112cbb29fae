/*
 * Reads the current window bounds from the WindowManager of a given context or activity.
 * instantiate also records the display density in a WindowMetricsSnapshot. Two separate shared
 * instances exist, and they behave identically.
 */
package unnamed;

import android.app.Activity;
import android.content.ContextWrapper;
import android.graphics.Rect;
import android.view.WindowManager;

import java.util.Objects;

public final class WindowBoundsProvider implements WindowMetricsProvider, ContextInstantiator {
    public static final WindowBoundsProvider primaryInstance = new WindowBoundsProvider();
    public static final WindowBoundsProvider secondaryInstance = new WindowBoundsProvider();

    @Override
    public WindowMetricsSnapshot instantiate(ContextWrapper wrapper, DimensionProvider options) {
        WindowManager windowManager = wrapper.getSystemService(WindowManager.class);
        float density = wrapper.getResources().getDisplayMetrics().density;
        // requireNonNull makes missing bounds fail here with a NullPointerException.
        return new WindowMetricsSnapshot(Objects.requireNonNull(windowManager.getCurrentWindowMetrics().getBounds()), density);
    }

    @Override
    public Rect getWindowBounds(Activity activity) {
        Rect bounds = activity.getSystemService(WindowManager.class).getCurrentWindowMetrics().getBounds();
        bounds.getClass();
        return bounds;
    }
}
