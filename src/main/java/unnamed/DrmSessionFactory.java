package unnamed;

import android.os.Looper;

public final class DrmSessionFactory implements SessionProvider {
    @Override
    public final void attach(Looper looper, PlayerRef playerRef) {
    }

    @Override
    public final DrmSessionHandle createSession(SessionEventDispatcher eventDispatcher, TrackFormat format) {
        // Formats without DRM init data get no session. Any format with DRM init data gets a
        // session that is already in error with code 6001.
        if (format.drmInitData == null) {
            return null;
        }
        return new ErrorDrmSession(new DrmSessionError(new AlertException(), 6001));
    }

    @Override
    public final int getCapabilities(TrackFormat format) {
        // Reports 1 exactly when the format carries DRM init data, matching createSession.
        return format.drmInitData != null ? 1 : 0;
    }
}
