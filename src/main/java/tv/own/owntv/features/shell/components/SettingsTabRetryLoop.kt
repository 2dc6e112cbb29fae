/*
 * Restores focus to a pending settings tab. It selects that tab's row list and scrolls the
 * matching item into view before requesting focus. The key comes from textState, or else from the
 * tab's key, and nothing happens without a focus requester. run makes one attempt per frame for up
 * to ten frames and clears both pending states once it succeeds.
 */
package tv.own.owntv.features.shell.components

import androidx.compose.ui.focus.FocusRequester
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.withFrameNanos
import androidx.compose.runtime.MutableIntState
import unnamed.RootRow
import androidx.compose.foundation.lazy.LazyListState

class SettingsTabRetryLoop(
    private val scope: FocusRequester?,
    private val indexMap: Map<String, Int>,
    private val textState: MutableState<String?>,
    private val settingsTabState: MutableState<SettingsTab?>,
    private val queryInputState: MutableState<String>,
    private val selector: MutableIntState,
    private val channelItems: List<Pair<*, List<RootRow>>>,
    private val channel: LazyListState,
) {
    suspend fun run() {
        val key = textState.value ?: settingsTabState.value?.let { tabKey(it) }
        val focusRequester = scope ?: return
        val tabIndex = key?.let { indexMap[it] }
        // The selector changes only when the search query is blank and the key maps to an index;
        // for example, a key mapped to 2 sets the selector to 2.
        if (queryInputState.value.isBlank() && tabIndex != null) {
            selector.intValue = tabIndex
        }
        // The pending target is cleared only after three focus requests in a row succeed.
        var successes = 0
        repeat(10) {
            // Waits for the next frame so the layout reflects any scroll made in the previous
            // attempt.
            withFrameNanos { }
            if (attempt(focusRequester, key, tabIndex)) {
                if (++successes >= 3) {
                    settingsTabState.value = null
                    textState.value = null
                    return
                }
            } else {
                successes = 0
            }
        }
    }

    private suspend fun attempt(focusRequester: FocusRequester, key: String?, tabIndex: Int?): Boolean {
        if (queryInputState.value.isBlank() && tabIndex != null) {
            // position is -1 when no item has the key, and then the list is not scrolled.
            val position = channelItems[tabIndex].second.indexOfFirst { it.key == key }
            // Scrolls only when the item is not already visible, so repeated attempts do not
            // scroll again.
            if (position >= 0 && channel.layoutInfo.visibleItemsInfo.none { it.index == position }) {
                try {
                    channel.scrollToItem(position, 0)
                } catch (_: Throwable) {
                }
            }
        }
        // An attempt counts as a success when requestFocus does not throw.
        return runCatching { focusRequester.requestFocus() }.isSuccess
    }
}
