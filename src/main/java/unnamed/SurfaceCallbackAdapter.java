/*
 * Forwards surface lifecycle events from a SurfaceHolder and from a TextureView to one
 * MediaPlayerHandle. Size changes are passed on as they arrive, and destruction is reported as a
 * 0x0 size. Only the TextureView path creates a Surface and hands it to the owner; the
 * SurfaceHolder path reports sizes alone.
 */
package unnamed;

import android.graphics.SurfaceTexture;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.TextureView;

public final class SurfaceCallbackAdapter implements SurfaceHolder.Callback, TextureView.SurfaceTextureListener {
    public final MediaPlayerHandle owner;

    @Override
    public final void surfaceChanged(SurfaceHolder surfaceHolder, int format, int width, int height) {
        owner.onSurfaceSizeChanged(width, height);
    }

    @Override
    public final void surfaceCreated(SurfaceHolder surfaceHolder) {
    }

    @Override
    public final void surfaceDestroyed(SurfaceHolder surfaceHolder) {
        owner.onSurfaceSizeChanged(0, 0);
    }

    @Override
    public final void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int width, int height) {
        // The new Surface is both passed to setSurface and kept in currentSurface, and the size is
        // reported only after the surface has been set.
        Surface s = new Surface(surfaceTexture);
        owner.setSurface(s);
        owner.currentSurface = s;
        owner.onSurfaceSizeChanged(width, height);
    }

    @Override
    public final boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
        owner.setSurface(null);
        owner.onSurfaceSizeChanged(0, 0);
        // Returning true tells TextureView that it may release the SurfaceTexture once this
        // callback returns.
        return true;
    }

    @Override
    public final void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {
    }

    @Override
    public final void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int width, int height) {
        owner.onSurfaceSizeChanged(width, height);
    }

    public SurfaceCallbackAdapter(MediaPlayerHandle owner) {
        this.owner = owner;
    }
}
