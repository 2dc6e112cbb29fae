package unnamed

/** The account's credentials were refused (HTTP 401/403, portal auth failure, not a playlist). */
object AccountInvalid : AccountCheckResult {
    override fun toString(): String = "Invalid"
}

/** The account has expired; [expiresAt] is the expiry time in ms when the server gave one. */
data class AccountExpired(@JvmField val expiresAt: Long?) : AccountCheckResult

/** The check failed for another reason; [message] is the failure's message. */
data class AccountError(@JvmField val message: String?) : AccountCheckResult

/**
 * A usable account, built with Kotlin named arguments. Omitted arguments take the defaults of
 * [AccountStatus]'s constructor: no expiry, no status, no trial, -1 active and 0 max connections.
 */
fun AccountStatus(
    expiresAt: Long? = null,
    expiryText: String? = null,
    status: String? = null,
    trial: Boolean = false,
    activeConnections: Int = -1,
    maxConnections: Int = 0,
): AccountStatus = AccountStatus(expiresAt, expiryText, status, trial, activeConnections, maxConnections, 0)

/** A portal refusing the session (HTTP 401) is an authentication failure. */
typealias PortalAuthException = DataExportException
