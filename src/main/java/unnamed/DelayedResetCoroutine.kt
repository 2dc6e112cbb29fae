package unnamed

import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Sets or clears [mutableState] after a delay, depending on [variant]; a LaunchedEffect block
 * (the completion argument is not used).
 */
class DelayedResetCoroutine(
    @JvmField val mutableState: MutableState<Any?>,
    completion: Continuation<*>?,
    @JvmField
    val variant: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (variant.toInt()) {
            1 -> {
                // Nothing to clear if already null; otherwise it is cleared after 5 s.
                if (mutableState.value == null) return
                delay(5000L)
                mutableState.value = null
            }

            0 -> {
                delay(96L)
                mutableState.value = true
            }

            else -> {
                if (mutableState.value == null) return
                delay(5000L)
                mutableState.value = null
            }
        }
    }
}
