/*
 * Under the holder's lock, checks the load state for this load type. If it is complete, an
 * empty-hint flow is used. Otherwise the state is set to incomplete unless it is an error. After
 * release, the leading or trailing receiver's flow is emitted into the collector.
 */
package unnamed

class PrefetchHintCoroutine(
    private val hintsSource: PlaybackSession,
    private val loadType: LoadType
) {

    suspend fun run(collector: Continuation2, hint: Int) {
        val holder = hintsSource.stateHolder
        val lock = holder.lock
        lock.acquire()
        val noHintsFlow: Flow3? = try {
            val loadStates = holder.state.loadStates
            if (loadStates[loadType] == IdleState.complete) {
                val noHints: Array<ViewportHint> = emptyArray()
                CoroutineOwner(noHints, 3.toByte())
            } else {
                if (loadStates[loadType] !is ErrorState) {
                    loadStates[loadType] = IdleState.incomplete
                }
                null
            }
        } finally {
            // Releasing in finally frees the lock even if reading the state throws.
            lock.release(null)
        }
        val hintFlow: Flow3 = noHintsFlow ?: run {
            val hintHandler = hintsSource.hintRef.value as ClockSourceState
            // Ordinal 1 selects leading and 2 selects trailing; any other value calls Logger2.fail
            // and uses a null receiver.
            val receiver: HintReceiver? = when (loadType.ordinal) {
                1 -> hintHandler.leading as HintReceiver
                2 -> hintHandler.trailing as HintReceiver
                else -> {
                    Logger2.fail("invalid load type for hints")
                    null
                }
            }
            // A nonzero hint skips one element of the receiver's flow; zero skips none.
            val hints = Function2Helper.skip(receiver?.flow, if (hint == 0) 0 else 1)
            ChannelFlow3(hints, hint)
        }
        MathUtils.emitAll(collector, hintFlow)
    }
}
