/*
 * Refreshes a view model on a fixed ten-second loop and also after each settled change of the
 * selected channel or focused episode.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.isActive

class RetryPoller(
    private val viewModel: ChannelViewModel
) {
    // Refreshes every 10 seconds while the scope is active
    suspend fun update(scope: CoroutineScope) {
        while (scope.isActive) {
            // The first refresh comes only after a full delay.
            delay(10000L)
            viewModel.refresh()
        }
    }

    @OptIn(FlowPreview::class)
    suspend fun observe(scope: CoroutineScope) {
        // Debounce folds rapid focus moves into one refresh, and collectLatest cancels a refresh
        // still running when a newer value arrives.
        combine(viewModel._selectedChannel, viewModel._focusedEpisode) { channel, _ -> channel }
            .debounce(250L)
            .collectLatest {
                if (scope.isActive) {
                    viewModel.refresh()
                }
            }
    }
}
