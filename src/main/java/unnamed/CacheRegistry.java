package unnamed;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Process-wide memory of what streams have shown about themselves. Here: the stream URLs whose
 * server refused a further session because its connection limit was reached, as told through
 * SessionLimitBridge.
 */
public final class CacheRegistry {
    public static final CacheRegistry INSTANCE = new CacheRegistry();

    /** Stream URLs that hit their server's session limit; kept for the life of the process. */
    public static final ConcurrentHashMap.KeySetView sessionLimits = ConcurrentHashMap.newKeySet();

    /**
     * Stream URLs whose video timestamps mpv found broken; they play with free-running video
     * timing from then on.
     */
    public static final ConcurrentHashMap.KeySetView entries = ConcurrentHashMap.newKeySet();

    private CacheRegistry() {
    }

    public static void rememberSessionLimit(String url) {
        sessionLimits.add(url);
    }
}
