package unnamed

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * Where the guide sync dialog's events go (a prompt, a count while syncing, done, failed), from
 * the setup and the settings view models. emit never suspends: an event the dialog has not taken
 * yet waits in a buffer of one, and an older waiting event gives way to the newer.
 */
class SourceEventSink {
    private val flow = MutableSharedFlow<SourceEvent>(
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )

    /** The events, for the dialog to collect. */
    @JvmField val events: SharedFlow<SourceEvent> = flow.asSharedFlow()

    fun emit(event: SourceEvent) {
        flow.tryEmit(event)
    }
}
