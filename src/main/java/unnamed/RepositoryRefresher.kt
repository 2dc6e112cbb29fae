/*
 * Reloads the playback repository; every mode value leads to the same reload call.
 */
package unnamed

class RepositoryRefresher(private val repository: PlaybackRepository, private val mode: Byte) {
    suspend fun refresh() {
        when (mode.toInt()) {
            0 -> repository.reload()
            else -> repository.reload()
        }
    }
}
