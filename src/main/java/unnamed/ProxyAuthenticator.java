package unnamed;

import okhttp3.Authenticator;
import okhttp3.Credentials;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Route;

/**
 * The shared OkHttpClient's proxy authenticator: the authenticator part (h) of the first commit's
 * ConfigurationWrapper, which merges it with a SQLite open-helper factory and a listener remover,
 * taken into a class of its own with the library names pointed at okhttp. Answers a 407 with basic
 * credentials from the current proxy settings of the ChannelRepository it is built with.
 */
public final class ProxyAuthenticator implements Authenticator {
    public final Object context;

    public ProxyAuthenticator(Object storage) {
        this.context = storage;
    }

    @Override
    public Request authenticate(Route route, Response response) {
        ChannelRepository channelRepository = (ChannelRepository) this.context;
        Request request = response.request();
        channelRepository.store.await();
        ProxyConfig proxy = channelRepository.state;
        if (!proxy.isEnabled() || kotlin.text.StringsKt.isBlank(proxy.username)) {
            return null;
        }
        // credentials are added only once per request
        boolean z = true;
        if (request.header("Proxy-Authorization") != null) {
            z = false;
        }
        if (!z) {
            return null;
        }
        Request.Builder requestBuilder = request.newBuilder();
        requestBuilder.header("Proxy-Authorization", Credentials.basic(proxy.username, proxy.password));
        return requestBuilder.build();
    }
}
