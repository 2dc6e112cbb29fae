package unnamed;

import android.os.Looper;

public interface SessionProvider {

    /**
     * Shared instance for callers that need no custom session provider.
     */
    DrmSessionFactory DEFAULT = new DrmSessionFactory();

    default void prepare() {
    }

    kc1 createSession(
            Range5 defaultDrmSessionEventListenerDispatcher,
            Event4 playbackHandlerThread
    );

    /**
     * By default every request gets SessionInfo.NONE. prepare and release do nothing unless
     * overridden.
     */
    default SessionInfo getSessionInfo(Range5 defaultDrmSessionEventListenerDispatcher, Event4 playbackHandlerThread) {
        return SessionInfo.NONE;
    }

    default void release() {
    }

    void attach(Looper renderer, DrmEventListener drmEventListener);

    int getCapabilities(Event4 defaultDrmEventHandler);
}
