package unnamed

import android.os.SystemClock

/**
 * A Stalker portal session (MainInfoRepository): the portal API base and token from the
 * handshake, the profile values read with it, and when the session must be renewed, on the
 * [SystemClock.elapsedRealtime] clock. Destructures as (apiBase, token).
 */
data class EpgRequest2(
    @JvmField val apiBase: String,
    @JvmField val token: String,
    @JvmField val expiresAtMs: Long,
    @JvmField val data: Map<String, String>,
) {
    // Getters beside the fields, for callers that read through them.
    fun getApiBase(): String = apiBase
    fun getToken(): String = token

    /** True once the watchdog window the portal granted has run out. */
    fun isExpired(): Boolean = SystemClock.elapsedRealtime() >= expiresAtMs
}
