package unnamed

/**
 * Exposes ChannelSource.scrollToItem(0, 0) as a callable object.
 */
class SyncRunner(
    private val syncer: ChannelSource, private val variant: Byte
) {
    // Every variant runs the same call.
    suspend operator fun invoke() {
        syncer.scrollToItem(0, 0)
    }
}
