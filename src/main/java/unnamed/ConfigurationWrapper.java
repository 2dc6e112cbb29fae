/*
 * Wraps one stored object that each method casts to the type it needs: a Context when building a
 * database helper, an x42 listener when releasing, and a ChannelRepository when answering a proxy
 * authentication challenge.
 */
package unnamed;

import android.content.Context;

public final class ConfigurationWrapper implements im, pq6 {
    public final Object context;

    public ConfigurationWrapper(Object storage) {
        this.context = storage;
    }

    @Override
    public qq6 a(oq6 configuration) {
        Context context = (Context) this.context;
        String name = configuration.b;
        nz4 callback = configuration.c;
        // A missing or empty database name is logged and yields null instead of a helper.
        if (name == null || name.length() == 0) {
            Logger2.warn("Must set a non-null database name to a configuration that uses the no backup directory.");
            return null;
        }
        return new h32(context, name, callback, true, true);
    }

    public void release() {
        x42 listener = (x42) this.context;
        // db6.h is replaced with jb0.x0 of its old value and the listener while db6.c is held.
        synchronized (db6.c) {
            db6.h = jb0.x0(db6.h, listener);
        }
    }

    @Override
    public za5 h(sd5 route, ob5 response) {
        ChannelRepository channelRepository = (ChannelRepository) this.context;
        za5 request = response.l;
        // awaitWithTimeout runs on the store before the proxy state is read.
        ProtoFieldWriter.awaitWithTimeout(channelRepository.store);
        ProxySettings proxy = channelRepository.state;
        if (!proxy.isEnabled() || km6.Q(proxy.username)) {
            return null;
        }
        // credentials are added only once per request
        boolean z = true;
        if (request.c.a("Proxy-Authorization") != null) {
            z = false;
        }
        if (!z) {
            return null;
        }
        sn requestBuilder = request.a();
        requestBuilder.g("Proxy-Authorization", t86.g(proxy.username, proxy.password));
        return new za5(requestBuilder);
    }
}
