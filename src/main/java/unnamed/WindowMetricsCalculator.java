/*
 * Reads the current window's bounds and density from the WindowManager, either as a
 * WindowMetricsSnapshot or as the density alone.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Rect;
import android.view.WindowManager;

import java.util.Objects;

public final class WindowMetricsCalculator implements DimensionProvider, ContextInstantiator {
    /**
     * The class holds no state, so this instance and fallbackInstance behave the same.
     */
    public static final WindowMetricsCalculator INSTANCE = new WindowMetricsCalculator();
    public static final WindowMetricsCalculator fallbackInstance = new WindowMetricsCalculator();

    @Override // unnamed.ContextInstantiator
    public WindowMetricsSnapshot instantiate(ContextWrapper context, DimensionProvider density) {
        // A UI context's own WindowManager is used; any other context goes through its application
        // context.
        WindowManager windowManager = context.isUiContext() ? (WindowManager) context.getSystemService(WindowManager.class) : (WindowManager) context.getApplicationContext().getSystemService(WindowManager.class);
        Rect bounds = ((Rect) Objects.requireNonNull(windowManager.getCurrentWindowMetrics().getBounds()));
        float density2 = windowManager.getCurrentWindowMetrics().getDensity();
        return new WindowMetricsSnapshot(bounds, density2);
    }

    @Override // unnamed.DimensionProvider
    public float resolveDimension(Context context) {
        // Unlike instantiate, this uses the given context directly whatever its kind.
        WindowManager windowManager = (WindowManager) context.getSystemService(WindowManager.class);
        float density = windowManager.getCurrentWindowMetrics().getDensity();
        return density;
    }
}
