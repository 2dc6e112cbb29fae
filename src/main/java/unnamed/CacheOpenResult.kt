package unnamed

/**
 * What CacheSessionManager.open hands back: the session to read from, and the identity hash the
 * reused slot kept when it was demoted (null for a fresh session or the running one).
 */
class CacheOpenResult(
    @JvmField val session: CacheSession,
    @JvmField val identityHash: Long?,
)
