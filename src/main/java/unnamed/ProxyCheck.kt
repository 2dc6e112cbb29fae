package unnamed

import java.io.IOException
import java.net.InetSocketAddress
import java.net.Proxy
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.TimeUnit
import okhttp3.Credentials
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * The proxy test of the proxy settings (Controller.testProxy): one GET of the check address
 * (the JVM setting owntv.proxy.check, else a connectivity-check address) through the typed HTTP
 * proxy, with a Basic login when a user name is typed. Blocking: run it off the main thread.
 */
object ProxyCheck {
    private const val DEFAULT_CHECK_URL = "http://connectivitycheck.gstatic.com/generate_204"

    @JvmStatic
    fun run(host: String, port: Int, username: String, password: String): ProxyStatus {
        if (host.isBlank() || port !in 1..65535) return ProxyStatusFailed(InvalidAddress.INSTANCE)
        val address = try {
            InetSocketAddress(host, port).also { if (it.isUnresolved) throw UnknownHostException(host) }
        } catch (e: UnknownHostException) {
            return ProxyStatusFailed(HostUnreachable.INSTANCE)
        } catch (e: IllegalArgumentException) {
            return ProxyStatusFailed(InvalidAddress.INSTANCE)
        }
        val builder = OkHttpClient.Builder()
            .proxy(Proxy(Proxy.Type.HTTP, address))
            .connectTimeout(10, TimeUnit.SECONDS)
            .readTimeout(10, TimeUnit.SECONDS)
        if (username.isNotEmpty()) {
            val login = Credentials.basic(username, password)
            builder.proxyAuthenticator { _, response ->
                // One try with the login: a second 407 is the answer.
                if (response.request.header("Proxy-Authorization") != null) null
                else response.request.newBuilder().header("Proxy-Authorization", login).build()
            }
        }
        val url = System.getProperty("owntv.proxy.check") ?: DEFAULT_CHECK_URL
        val started = System.nanoTime()
        return try {
            builder.build().newCall(Request.Builder().url(url).build()).execute().use { response ->
                if (response.code < 400) OkMillis(TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - started))
                else ProxyStatusFailed(HttpError(response.code))
            }
        } catch (e: SocketTimeoutException) {
            ProxyStatusFailed(TimedOut.INSTANCE)
        } catch (e: UnknownHostException) {
            ProxyStatusFailed(HostUnreachable.INSTANCE)
        } catch (e: IOException) {
            ProxyStatusFailed(ConnectionFailed.INSTANCE)
        } catch (e: Exception) {
            ProxyStatusFailed(OtherFailure(e.message))
        }
    }
}
