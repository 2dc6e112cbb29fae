package unnamed

/**
 * Exposes ChannelSource.sync as a callable object.
 */
class SyncRunner(
    private val syncer: ChannelSource, private val variant: Byte
) {
    // Every variant runs the same call.
    suspend operator fun invoke() {
        syncer.sync(0, 0)
    }
}
