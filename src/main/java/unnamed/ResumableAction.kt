package unnamed

import androidx.compose.ui.focus.FocusRequester
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The customise screen's first effect (kind 7): the view model reads the lock again (the PIN gate
 * asks for the PIN each time the screen opens), then the list's first row takes the focus (tried
 * for about two seconds while it is not composed yet).
 */
class ResumableAction(
    private val viewModel: Client,
    private val focusRequester: FocusRequester,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.reloadLock()
        // The list is composed a frame or more after the lock is read: a few bounded tries.
        repeat(40) {
            if (runCatching { focusRequester.requestFocus() }.isSuccess) return
            kotlinx.coroutines.delay(50)
        }
    }
}
