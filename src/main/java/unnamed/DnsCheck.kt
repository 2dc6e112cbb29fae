package unnamed

import java.io.IOException
import java.net.ConnectException
import java.net.InetAddress
import java.net.NoRouteToHostException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlinx.coroutines.flow.emptyFlow

/**
 * The DNS settings' server test (Controller.testDns): the typed server, read as the save reads it
 * (an https:// DoH URL, host:port, or a host on port 53), resolves the check name (the JVM setting
 * owntv.dns.check, else example.com) with no fallback to the system's DNS. Blocking.
 */
object DnsCheck {
    private const val DEFAULT_CHECK_NAME = "example.com"

    @JvmStatic
    fun run(server: String): d36 {
        val input = server.trim()
        if (input.isBlank()) return z26(v26.a)
        val config = when {
            input.startsWith("https://", ignoreCase = true) -> DnsUiState(true, "", 53, input)
            input.indexOf(':') > 0 && input.indexOf(':') == input.lastIndexOf(':') ->
                DnsUiState(true, input.substring(0, input.indexOf(':')).trim(), input.substring(input.indexOf(':') + 1).trim().toIntOrNull() ?: 53, "")
            else -> DnsUiState(true, input, 53, "")
        }
        val name = System.getProperty("owntv.dns.check") ?: DEFAULT_CHECK_NAME
        return try {
            val found = DnsResolver(emptyFlow<DnsUiState>(), config, false).fallback.lookup(name)
            if (found.isEmpty()) z26(t26(name))
            else b36(found.joinToString(", ") { (it as InetAddress).hostAddress ?: it.toString() })
        } catch (e: SocketTimeoutException) {
            z26(w26.a)
        } catch (e: ConnectException) {
            z26(q26.a)
        } catch (e: NoRouteToHostException) {
            z26(s26.a)
        } catch (e: UnknownHostException) {
            // The server answered, but with no address for the name.
            z26(t26(name))
        } catch (e: IOException) {
            z26(u26.a)
        } catch (e: Exception) {
            z26(if (e.message != null) x26(e.message) else r26.a)
        }
    }
}
