/*
 * Keeps one portal session per source id and hands it out until the session reports itself
 * expired; a new session comes from a handshake followed by a main-info request. getMainInfo
 * checks the shared cache first, then takes a per-source Mutex and checks again, so concurrent
 * callers for one source cause a single load while different sources load independently. The
 * session's lifetime comes from the portal's watchdog_timeout and is measured on the
 * elapsedRealtime clock. withSession and runWithRetry run caller work against a session; on
 * DataExportException they evict that exact session and run the work once more with a new one.
 */
package unnamed

import android.os.SystemClock
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import org.json.JSONObject

class MainInfoRepository(
    private val api: EpgStore,
) {
    /**
     * Exposed through sessions, so an entry removed from outside is reloaded on the next
     * getMainInfo call for that source.
     */
    private val cache = ConcurrentHashMap<Long, EpgRequest2>()
    private val locks = ConcurrentHashMap<Long, Mutex>()

    /** The cached portal sessions by source id; removing one forces a fresh handshake. */
    val sessions: MutableMap<Long, EpgRequest2> get() = cache

    suspend fun getMainInfo(credentials: StalkerCredentials): EpgRequest2 {
        val cached = cache[credentials.getSourceId()]
        if (cached != null && !cached.isExpired()) return cached

        // getOrPut on a ConcurrentHashMap creates the Mutex atomically per key, so every caller
        // for one source id waits on the same lock.
        val lock = locks.getOrPut(credentials.getSourceId()) { Mutex() }

        return lock.withLock {
            // Checked again under the lock so that a caller who waited while another coroutine
            // loaded the session gets that result instead of doing a second handshake.
            val again = cache[credentials.getSourceId()]
            // This return leaves getMainInfo directly; withLock is inline and still releases the
            // lock on the way out.
            if (again != null && !again.isExpired()) return again

            val loaded = loadMainInfo(credentials)
            cache[credentials.getSourceId()] = loaded
            return loaded
        }
    }

    suspend fun fetchMainInfo(session: EpgRequest2, credentials: StalkerCredentials): Map<String, String> {
        return runCatching {

            api.request(
                session.getApiBase() + "?type=account_info&action=get_main_info&JsHttpRequest=1-xml",
                mac = credentials.getMac(),
                token = session.getToken(),
                userAgent = credentials.getUserAgent(),
                parser = { json ->
                    val root = JSONObject(json)
                    val js = root.optJSONObject("js") ?: root
                    js.keys().asSequence().associateWith { key -> js.optString(key) }
                }
            )
        }.getOrElse { error ->
            error.message
            // Any failure of the request or of parsing yields an empty map instead of an
            // exception.
            emptyMap()
        }
    }

    private suspend fun loadMainInfo(credentials: StalkerCredentials): EpgRequest2 {
        val started = SystemClock.elapsedRealtime()
        val hs = api.handshake(
            apiBase = credentials.getPortalUrl(),
            mac = credentials.getMac(),
            userAgent = credentials.getUserAgent(),
        )

        val mainInfo = api.fetchMainInfoMap(
            apiBase = hs.getApiBase(),
            mac = credentials.getMac(),
            token = hs.getToken(),
            userAgent = credentials.getUserAgent(),
            deviceIdentity = credentials.getDeviceIdentity(),
        )

        mainInfo.size

        val accStatus = mainInfo["status"]
        val wdRaw = mainInfo["watchdog_timeout"]
        SystemClock.elapsedRealtime()

        val now = SystemClock.elapsedRealtime()

        // For example, "600" gives 600000 ms, "30" is raised to 60000, "1200" is lowered to
        // 900000, and a missing, non-numeric or non-positive value gives 300000.
        val watchdogTimeoutMs = mainInfo["watchdog_timeout"]
            ?.trim()
            ?.toLongOrNull()
            ?.takeIf { it > 0 }
            ?.let { sec -> (sec * 1000L).coerceIn(60_000L, 15 * 60_000L) }
            ?: 5 * 60_000L

        val expiresAtMs = now + watchdogTimeoutMs

        return EpgRequest2(
            expiresAtMs = expiresAtMs,
            apiBase = hs.getApiBase(),
            token = hs.getToken(),
            data = mainInfo,
        )
    }

    /**
     * Runs [block] with the portal session of [credentials] (cached or new). When the portal no
     * longer accepts the session (DataExportException) it is dropped and [block] runs once more
     * with a fresh one.
     */
    suspend fun <T> withSession(credentials: StalkerCredentials, block: suspend (EpgRequest2) -> T): T {
        val first = getMainInfo(credentials)
        return try {
            block(first)
        } catch (e: DataExportException) {
            // The two-argument remove evicts only while the entry is still first, so a fresh
            // session stored meanwhile by another caller is kept; a second failure of block
            // propagates.
            cache.remove(credentials.getSourceId(), first)
            block(getMainInfo(credentials))
        }
    }

    // On DataExportException the cached session is dropped and the block is retried once with a fresh one.
    suspend fun runWithRetry(
        repo: MainInfoRepository,
        credentials: StalkerCredentials,
        block: suspend (EpgRequest2) -> Any,
    ): Any {
        val first = repo.getMainInfo(credentials)

        return try {
            block(first)
        } catch (e: DataExportException) {
            e.message
            repo.cache.remove(credentials.getSourceId(), first)
            val fresh = repo.getMainInfo(credentials)
            block(fresh)
        }
    }

}
