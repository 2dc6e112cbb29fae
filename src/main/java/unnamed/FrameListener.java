/*
 * Turns each SurfaceTexture frame-available callback into a flag on the owning SurfaceOwner by
 * setting its frameAvailable to true; the texture argument is unused.
 */
package unnamed;

import android.graphics.SurfaceTexture;

public final class FrameListener implements SurfaceTexture.OnFrameAvailableListener {
    public final SurfaceOwner owner;

    public FrameListener(SurfaceOwner owner) {
        this.owner = owner;
    }

    @Override
    public final void onFrameAvailable(SurfaceTexture surfaceTexture) {
        SurfaceOwner surfaceOwner = this.owner;

        surfaceOwner.frameAvailable.set(true);
    }
}
