package unnamed

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class RequestRunner(
    private val mode: Byte,
    private val upstream: FlowCollector<Any?>,
    private val request: Preferences.Key<*>
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        // Every emitted value must be a Preferences snapshot, or this cast throws.
        val result = (value as Preferences)
            .get(
                request
            )

        return upstream.emit(result)
    }
}
