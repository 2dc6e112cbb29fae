/*
 * Android overscroll edge effect that reads the screen density once at construction. Each absorb,
 * pull and release override zeroes pullAmount, then hands off to the platform behaviour.
 */
package unnamed;

import android.content.Context;
import android.widget.EdgeEffect;

public final class ScaledEdgeEffect extends EdgeEffect {
    public final float density;
    /**
     * Each override below sets this to 0 before calling the platform method.
     */
    public float pullAmount;

    public ScaledEdgeEffect(Context context) {
        super(context);
        // Multiplying by 1.0f leaves the density unchanged. The value is read once and stays fixed
        // for the life of the effect.
        this.density = androidx.compose.ui.unit.AndroidDensity_androidKt.Density(context).getDensity() * 1.0f;
    }

    @Override
    public final void onAbsorb(int velocity) {
        this.pullAmount = 0.0f;
        super.onAbsorb(velocity);
    }

    @Override
    public final void onPull(float deltaDistance) {
        this.pullAmount = 0.0f;
        super.onPull(deltaDistance);
    }

    @Override
    public final void onPull(float deltaDistance, float displacement) {
        this.pullAmount = 0.0f;
        super.onPull(deltaDistance, displacement);
    }

    @Override
    public final void onRelease() {
        this.pullAmount = 0.0f;
        super.onRelease();
    }
}
