package unnamed;

import android.view.View;

/**
 * Reports whether tracking is enabled, and starts a touch on a view at a given time and position,
 * returning a ProgressCallback.
 */
public interface TouchTracker {

    boolean isEnabled();

    ProgressCallback startTouch(
        View view,
        boolean globalModifier,
        long timestamp,
        float x,
        float y,
        boolean includeCapturedKeys,
        DensityScope densityScope,
        float bounds
    );
}
