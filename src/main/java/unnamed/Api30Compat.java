package unnamed;

import android.view.Surface;

/** Surface frame-rate hints as API 30 has them (the two-argument setFrameRate). */
public final class Api30Compat {
    private Api30Compat() {
    }

    public static void setFrameRate(Surface surface, float frameRate) {
        surface.setFrameRate(frameRate, Surface.FRAME_RATE_COMPATIBILITY_FIXED_SOURCE);
    }

    /** API 30 has no clearFrameRate: a rate of 0 clears the hint. */
    public static void clearFrameRate(Surface surface) {
        surface.setFrameRate(0.0f, Surface.FRAME_RATE_COMPATIBILITY_DEFAULT);
    }
}
