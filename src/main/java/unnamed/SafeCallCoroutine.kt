package unnamed

import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.safeCallCoroutine(
    repository: ChannelSource,
    retryCount: Int,
    resource: FocusHandle
) {
    // A failed scroll is ignored and focus is still requested; failures of both calls are
    // swallowed.
    runCatching { repository.scrollToItem(retryCount, 0) }
    runCatching { FocusHandle.requestFocus(resource) }
}

// Ошибка прокрутки здесь не перехватывается, только ошибка фокуса.
suspend fun CoroutineScope.focusAfterScrollCoroutine(
    repository: ChannelSource,
    retryCount: Int,
    resource: FocusHandle
) {
    repository.scrollToItem(retryCount, 0)
    runCatching { FocusHandle.requestFocus(resource) }
}
