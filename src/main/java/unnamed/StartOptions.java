package unnamed;

import java.util.Map;

/** How a stream is requested: the user agent (null for the player's own) and extra headers. */
public final class StartOptions {
    public final String userAgent;
    public final Map headers;
    public final boolean live;

    public StartOptions(String userAgent, Map headers, boolean live) {
        this.userAgent = userAgent;
        this.headers = headers;
        this.live = live;
    }
}
