/*
 * Scrolls the source to item retryCount at offset zero, then requests focus; safeCallCoroutine
 * swallows failures in both steps, so a failed scroll still lets the focus request run.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.safeCallCoroutine(
    repository: ChannelSource,
    retryCount: Int,
    resource: androidx.compose.ui.focus.FocusRequester
) {
    runCatching { repository.scrollToItem(retryCount, 0) }
    runCatching { resource.requestFocus() }
}

// Ошибка прокрутки здесь не перехватывается, только ошибка фокуса.
suspend fun CoroutineScope.focusAfterScrollCoroutine(
    repository: ChannelSource,
    retryCount: Int,
    resource: androidx.compose.ui.focus.FocusRequester
) {
    repository.scrollToItem(retryCount, 0)
    runCatching { resource.requestFocus() }
}
