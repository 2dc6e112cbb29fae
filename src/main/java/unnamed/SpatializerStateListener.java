/*
 * Adapts the spatializer state listener to one Runnable. Both availability and enabled changes
 * call onChanged, and the new boolean is dropped, so the callback must query the current state
 * itself.
 */
package unnamed;

import android.media.Spatializer;

public final class SpatializerStateListener implements Spatializer.OnSpatializerStateChangedListener {

    public final Runnable onChanged;

    public SpatializerStateListener(Runnable onChanged) {
        this.onChanged = onChanged;
    }

    @Override
    public final void onSpatializerAvailableChanged(Spatializer spatializer, boolean available) {
        this.onChanged.run();
    }

    @Override
    public final void onSpatializerEnabledChanged(Spatializer spatializer, boolean enabled) {
        this.onChanged.run();
    }
}
