/*
 * Contract for a media3 DRM session provider. Implementations must create sessions for a format,
 * attach to a playback Looper and PlayerId, and report an int capability per Format. prepare,
 * release and getSessionInfo have default bodies. DEFAULT offers one shared DrmSessionFactory.
 */
package unnamed;

import android.os.Looper;
import androidx.media3.common.Format;
import androidx.media3.exoplayer.analytics.PlayerId;
import androidx.media3.exoplayer.drm.DrmSession;
import androidx.media3.exoplayer.drm.DrmSessionEventListener;
import androidx.media3.exoplayer.drm.DrmSessionManager;

public interface SessionProvider {

    /**
     * As an interface field this is implicitly public static final, so every user shares the one
     * instance.
     */
    DrmSessionFactory DEFAULT = new DrmSessionFactory();

    default void prepare() {
    }

    DrmSession createSession(
            DrmSessionEventListener.EventDispatcher defaultDrmSessionEventListenerDispatcher,
            Format playbackHandlerThread
    );

    /**
     * By default every request gets DrmSessionReference.EMPTY. prepare and release do nothing unless
     * overridden.
     */
    default DrmSessionManager.DrmSessionReference getSessionInfo(DrmSessionEventListener.EventDispatcher defaultDrmSessionEventListenerDispatcher, Format playbackHandlerThread) {
        return DrmSessionManager.DrmSessionReference.EMPTY;
    }

    default void release() {
    }

    /**
     * Takes a Looper and a PlayerId, passed in under the parameter names shown.
     */
    void attach(Looper renderer, PlayerId drmEventListener);

    int getCapabilities(Format defaultDrmEventHandler);
}
