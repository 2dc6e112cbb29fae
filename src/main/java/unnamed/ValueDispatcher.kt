package unnamed

/** Emits the source's values until it returns null. */
class ValueDispatcher(private val source: Callback) {

    suspend operator fun invoke(emitter: Emitter) {
        // Each value is emitted before the next get; null ends the loop.
        while (true) {
            val value = source.get() ?: break
            emitter.emit(value)
        }
    }
}
