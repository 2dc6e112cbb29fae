package unnamed

import java.io.IOException
import java.net.InetSocketAddress
import java.net.Proxy
import java.net.ProxySelector
import java.net.SocketAddress
import java.net.URI

/**
 * Routes the shared OkHttpClient through the HTTP proxy of the current proxy settings
 * (ChannelRepository.state) while it is enabled with a host and a port, and directly otherwise.
 * Waits for the first settings value like the proxy authenticator does.
 */
class SettingsProxySelector(@JvmField val repository: ChannelRepository) : ProxySelector() {
    override fun select(uri: URI?): List<Proxy> {
        repository.store.await()
        val proxy = repository.state
        if (!proxy.isEnabled() || proxy.host.isBlank() || proxy.port <= 0) {
            return listOf(Proxy.NO_PROXY)
        }
        return listOf(Proxy(Proxy.Type.HTTP, InetSocketAddress.createUnresolved(proxy.host.trim(), proxy.port)))
    }

    override fun connectFailed(uri: URI?, sa: SocketAddress?, ioe: IOException?) {
    }
}
