package unnamed

/**
 * Exposes ChannelSource.scrollToItem(0, 0) as a callable object; as a LaunchedEffect block
 * (CustomizeUi builds it with a null continuation) it runs the same call.
 */
class SyncRunner(
    private val syncer: ChannelSource, private val variant: Byte
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    constructor(syncer: ChannelSource, continuation: kotlin.coroutines.Continuation<*>?, variant: Byte) : this(syncer, variant)

    // Every variant runs the same call.
    suspend operator fun invoke() {
        syncer.scrollToItem(0, 0)
    }

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = invoke()
}
