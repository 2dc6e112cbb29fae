/*
 * Routes each emitted value to one of several targets chosen by the kind byte. The target is cast
 * to the type its branch expects, so a kind paired with the wrong target fails with a
 * ClassCastException on the first emit.
 */
package unnamed

class ChannelSourceSetup(
    private val target: Any,
    private val kind: Byte,
) : ValueCollector {
    override suspend fun emit(value: Any?) {
        when (kind.toInt()) {
            0 -> {
                value as Unit
                val job = target as ChannelJob
                // Once the job's status is a CompletedState, Unit emissions are ignored.
                if (job.status.current() !is CompletedState) {
                    job.flushPending(true)
                }
            }
            1 -> (target as MutableValue).value = value
            // A null value is passed on as CoroutineSupport.NULL_VALUE.
            2 -> (target as SharedValueFlow).channel.emitValue(value ?: CoroutineSupport.NULL_VALUE)
            3 -> {
                // Keep the value and stop the collection.
                (target as ResultHolder).value = value
                throw CollectionAbortedException(this)
            }
            4 -> {
                value as List<*>
                (target as HeroPreviewViewModel).homeRepository.loadHomeList(null)
            }
            else -> (target as PlayerViewModel).progressTracker.setSpeed((value as Number).toFloat())
        }
    }
}
