/*
 * Consumes a pending channel number, runs the lookup action on it while a loading flag is raised,
 * and maps the outcome into the UI result state. The pending value is cleared before the lookup,
 * so each number is used once, and loading and activeIds are reset whether the action returns or
 * throws.
 */
package unnamed

class LoadStateUpdater(
    private val action: (suspend (Int) -> PlayerLookupResult?)?,
    private val activeIds: MutableSet<Any?>,
    private val liveLabel: String,
    private val mpvLabel: String,
    private val exoLabel: String,
    private val pendingState: ObservableState<Int?>,
    private val loadingState: ObservableState<Boolean>,
    private val resultState: ObservableState<LookupNumberUiState?>,
    private val retryCounter: ActiveSlotTracker,
) {
    suspend fun update() {
        val pendingValue = pendingState.value ?: return
        
        pendingState.value = null
        loadingState.value = true
        
        val lookupResult = try {
            action?.invoke(pendingValue)
        } catch (error: Throwable) {
            loadingState.value = false
            activeIds.clear()
            throw error
        }
        
        loadingState.value = false
        activeIds.clear()
        
        // Each failure kind pairs the number's text with its own label, e.g. 42 with
        // MissingChannel gives LookupNumberError("42", liveLabel); EmptyLookup, a null result or a
        // null action clears the result.
        resultState.value = when (lookupResult) {
            is FoundChannel -> LookupNumberFound(lookupResult.channel)
            is MissingChannel -> LookupNumberError(pendingValue.toString(), liveLabel)
            is AmbiguousMatch -> LookupNumberError(pendingValue.toString(), mpvLabel)
            is NumberedFailure -> LookupNumberError(pendingValue.toString(), exoLabel)
            is EmptyLookup, null -> null
            else -> throw NoWhenBranchMatchedException()
        }
        
        // Only a non-null result raises the counter by one.
        if (resultState.value != null) {
            retryCounter.setCount(retryCounter.getCount() + 1)
        }
    }
}
