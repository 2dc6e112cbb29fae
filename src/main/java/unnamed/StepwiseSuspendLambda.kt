/*
 * Maps a byte code to one suspending step of the controller, such as a URL cache migration, a
 * remote gateway session or run, a cache reset or database preparation.
 */
package unnamed

/**
 * Runs one of the controller's suspending steps, selected by [kind].
 */
suspend fun Controller.stepwise(kind: Byte) {
    when (kind) {
        0.toByte() -> urlCache.migrate()
        1.toByte() -> remoteGateway.startSession()
        2.toByte() -> remoteGateway.runPrimary()
        3.toByte() -> remoteGateway.runSecondary()
        4.toByte() -> playbackUrls.ensureMigrated()
        5.toByte() -> {
            // Kind 5 clears all twelve CacheRegistry caches before it loads the archive hosts.
            CacheRegistry.cache1.clear()
            CacheRegistry.cache2.clear()
            CacheRegistry.cache3.clear()
            CacheRegistry.cache4.clear()
            CacheRegistry.cache5.clear()
            CacheRegistry.cache6.clear()
            CacheRegistry.cache7.clear()
            CacheRegistry.cache8.clear()
            CacheRegistry.cache9.clear()
            CacheRegistry.cache10.clear()
            CacheRegistry.cache11.clear()
            CacheRegistry.cache12.clear()
            archiveHosts.loadArchiveHosts()
        }
        6.toByte() -> {
            database.prepare()
        }
        else -> {
            // Any kind outside 0 to 6, including negative bytes, ends up here and calls prepareFor
            // with 0.
            database.prepareFor(0)
        }
    }
}
