/*
 * Declares what a DRM session exposes: acquiring and releasing with an event dispatcher, its
 * state, error, scheme UUID and crypto config, whether clear samples play without keys, and
 * whether a MIME type needs a secure decoder.
 */
package unnamed;

import java.util.UUID;
import androidx.media3.decoder.CryptoConfig;
import androidx.media3.exoplayer.drm.DrmSession.DrmSessionException;
import androidx.media3.exoplayer.drm.DrmSessionEventListener;

public interface DrmSession {
    DrmSessionException getError();

    boolean playClearSamplesWithoutKeys();

    void acquire(DrmSessionEventListener.EventDispatcher eventDispatcher);

    void release(DrmSessionEventListener.EventDispatcher eventDispatcher);

    UUID getSchemeUuid();

    int getState();

    boolean requiresSecureDecoder(String mimeType);

    CryptoConfig getCryptoConfig();
}
