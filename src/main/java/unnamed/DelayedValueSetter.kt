package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

class DelayedValueSetter(
    private val source: MutableState<Int>,
    private val target: MutableState<Int>,
) {

    suspend fun run() {
        // A negative source value returns at once, with no delay and no write to target.
        val captured = source.value.takeIf { it >= 0 } ?: return
        delay(3000)
        // Only apply the value if it did not change while waiting
        if (source.value == captured) {
            target.value = captured
        }
    }
}
