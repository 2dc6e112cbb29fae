package unnamed;

import okhttp3.Authenticator;
import okhttp3.Credentials;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Route;

/**
 * Proxy credentials for a client built by hand (BackupSyncJob's proxy test, kind 8): answers a
 * proxy's 407 challenge with a Basic "Proxy-Authorization" header for the user and password, the
 * way the app's own proxy authenticator (ConfigurationWrapper on ChannelRepository) does.
 */
public final class HeaderInterceptor implements Authenticator {
    public final String user;
    public final String password;
    public final byte kind;

    public HeaderInterceptor(String user, String password, byte kind) {
        this.user = user;
        this.password = password;
        this.kind = kind;
    }

    @Override
    public Request authenticate(Route route, Response response) {
        Request request = response.request();
        // credentials are added only once per request: a second challenge gives up
        if (request.header("Proxy-Authorization") != null) {
            return null;
        }
        return request.newBuilder().header("Proxy-Authorization", Credentials.basic(this.user, this.password)).build();
    }
}
