/*
 * Loads the repository's items into the shared content list, but only while the setup step is
 * ADD_CONTENT; at any other step the list is left untouched.
 */
package tv.own.owntv.features.setup

import androidx.compose.runtime.MutableState
import unnamed.ContentRepository
import unnamed.loadItems

class ContentListLoader(
    private val stepState: MutableState<Step>,
    private val repository: ContentRepository,
    private val contentState: MutableState<List<*>>,
) {
    suspend fun load() {
        if (stepState.value != Step.ADD_CONTENT) {
            return
        }
        // A failed load leaves an empty list.
        contentState.value = runCatching { repository.api.loadItems() }.getOrDefault(emptyList())
    }
}
