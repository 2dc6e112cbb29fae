package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * The long-press job ShortcutKeyHandler starts on key down of a bound key: after 600 ms, if the
 * same key is still the pending one (no key up or other key came in between), it marks the press
 * handled, so the key up skips the short-press action, and runs the LONG binding's action. A key
 * up before then cancels this job. The same wait and check as ConnectionProbe.releaseAction.
 */
class ShortcutLongPressTask(
    val keyCode: Int,
    val actionHandler: (Any?) -> Any?,
    val binding: RemoteShortcutBinding,
    val pendingKeyCode: MutableState<Any?>,
    val longPressHandled: MutableState<Any?>,
    val completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(600)
        if ((pendingKeyCode.value as? Number)?.toInt() == keyCode) {
            longPressHandled.value = true
            actionHandler(binding.action)
        }
    }
}
