package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PlaylistChecker(
    private val httpClient: TaskRunner4,
    private val remoteApi: CategoryApi,
    private val cache: MainInfoRepository,
) {

    /** Runs the account check for the source on the IO dispatcher. */
    suspend fun load(sc: SourceEntity): AccountCheckResult =
        withContext(Dispatchers.IO) { checkSession(sc) }

    /**
     * Checks the account through the API's account info. An account whose status is
     * "Expired" or whose expiry time has passed is reported as expired.
     */
    suspend fun checkSession(sc: SourceEntity): AccountCheckResult {
        return try {
            val info = remoteApi.fetchAccountInfo(sc)
            val expiresAt = info.expiresAt
            // Expired if the status reads "Expired" in any case, or the expiry time in
            // milliseconds is at or before now. A null expiry never expires by time.
            val expired = info.status.equals("Expired", ignoreCase = true) ||
                (expiresAt != null && expiresAt <= System.currentTimeMillis())
            // Authentication is checked first, so an unauthenticated account is reported invalid
            // even when it has also expired.
            if (!info.authenticated) {
                AccountInvalid
            } else if (expired) {
                AccountExpired(info.expiresAt)
            } else {
                AccountStatus(
                    expiresAt = info.expiresAt,
                    status = info.status,
                    trial = info.trial,
                    activeConnections = info.activeConnections,
                    maxConnections = info.maxConnections,
                )
            }
        } catch (e: Exception) {
            mapError(e)
        }
    }

    /**
     * Downloads the source's URL and checks that the body is an M3U playlist.
     * Sources that are not fetched over HTTP are accepted as they are.
     */
    suspend fun validateStream(sc: SourceEntity): AccountCheckResult {
        // Any URL starting with "http" passes this check, so "https" is fetched too.
        if (!sc.url.startsWith("http", ignoreCase = true)) return AccountStatus()

        return try {
            val body = httpClient.fetchText(sc.url, sc.userAgent) { }
            if (body.trimStart('\uFEFF', ' ', '\n', '\r', '\t').startsWith("#EXTM3U", ignoreCase = true)) AccountStatus()
            else AccountInvalid
        } catch (e: Exception) {
            mapError(e)
        }
    }

    /**
     * Reads the portal account profile of the source. The cached session is dropped first,
     * so a fresh handshake is made.
     */
    suspend fun checkAccount(sc: SourceEntity): AccountCheckResult {
        // A missing or unnormalisable portal URL is reported invalid without any network call.
        val portalUrl = PortalUrls.normalize(sc.portalUrl ?: "") ?: return AccountInvalid
        return try {
            val session = sc.toPortalSession(portalUrl)
            // Without this, the handshake could reuse the cached session.
            cache.sessions.remove(session.sourceId)
            val handshake = cache.getMainInfo(session)
            val profile = handshake.data
            val accountInfo = cache.fetchMainInfo(handshake, session)
            val rawStatus = profile["status"]
            // A numeric status is a code, not a readable account state.
            val status = if (rawStatus != null && !rawStatus.isBlank() && rawStatus.toIntOrNull() == null) rawStatus else null
            // The expiry from the account info wins over the one in the profile.
            val expiryText = ExpiryParser.find(accountInfo) ?: ExpiryParser.find(profile)
            var maxConnections: Int? = null
            // Key order sets priority: the first key holding a positive integer wins. Zero,
            // negative and non-numeric values are skipped, and 0 is reported when no key matches.
            for (key in arrayOf("max_online", "num_of_devices", "max_connections")) {
                val value = profile[key]?.trim()?.toIntOrNull()?.takeIf { it > 0 }
                if (value != null) {
                    maxConnections = value
                    break
                }
            }
            AccountStatus(
                expiryText = expiryText,
                status = status,
                maxConnections = maxConnections ?: 0,
            )
        } catch (e: Exception) {
            // Portal authentication failures mean bad credentials, not a transient error.
            if (e !is PortalAuthException) mapError(e) else AccountInvalid
        }
    }

    companion object {
        @JvmStatic
        fun mapError(e: Exception): AccountCheckResult {
            // 401 and 403 are reported as invalid credentials. Any other failure becomes an error
            // carrying the message.
            if (e is HttpStatusException && (e.statusCode == 401 || e.statusCode == 403)) return AccountInvalid
            if (e is ErrorCodeException3 && (e.code == 401 || e.code == 403)) return AccountInvalid
            return AccountError(e.message)
        }
    }
}
