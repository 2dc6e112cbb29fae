/*
 * Session provider that never opens a working DRM session: formats without DRM init data get no
 * session, and protected formats get a session that is already in the error state.
 */
package unnamed;

import android.os.Looper;
import androidx.media3.common.Format;
import androidx.media3.exoplayer.analytics.PlayerId;
import androidx.media3.exoplayer.drm.DrmSession;
import androidx.media3.exoplayer.drm.DrmSessionEventListener;
import androidx.media3.exoplayer.drm.ErrorStateDrmSession;

public final class DrmSessionFactory implements SessionProvider {
    @Override
    public final void attach(Looper looper, PlayerId playerRef) {
    }

    @Override
    public final DrmSession createSession(DrmSessionEventListener.EventDispatcher eventDispatcher, Format format) {
        if (format.drmInitData == null) {
            return null;
        }
        // Every protected format fails with error code 6001, wrapping an AlertException.
        return new ErrorStateDrmSession(new DrmSession.DrmSessionException(new AlertException(), 6001));
    }

    @Override
    public final int getCapabilities(Format format) {
        // Mirrors createSession, returning 1 exactly when a session would be created and 0
        // otherwise.
        return format.drmInitData != null ? 1 : 0;
    }
}
