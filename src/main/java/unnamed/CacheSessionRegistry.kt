package unnamed

import java.util.concurrent.ConcurrentHashMap

/**
 * The open cache sessions by id, the map the loopback timeshift server (LocalProxyServer) serves
 * them from: a session is reachable as http://127.0.0.1:<port>/<id>/... while it is registered.
 */
object CacheSessionRegistry {
    @JvmField
    val sessions = ConcurrentHashMap<String, CacheSession>()

    /** Drops the sessions that are closed or expired, so the map only holds live ones. */
    @JvmStatic
    fun prune() {
        val it = sessions.entries.iterator()
        while (it.hasNext()) {
            val session = it.next().value
            if (session.closed || session.expired) it.remove()
        }
    }
}
