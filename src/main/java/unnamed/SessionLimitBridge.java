package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Holds the callback told about a stream URL whose server refused a further session (its
 * connection limit was reached). OwnTVApp installs CacheRegistry.rememberSessionLimit at start;
 * until then the callback is null.
 */
public final class SessionLimitBridge {
    public static volatile Function1 limitCallback;

    private SessionLimitBridge() {
    }

    public static void setLimitCallback(Function1 callback) {
        limitCallback = callback;
    }
}
