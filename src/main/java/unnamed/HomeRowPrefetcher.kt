/*
 * Scrolls the home row list to the first row to show, moves focus into it, then calls
 * firstRowSource. The first row is trending when trending items exist. Otherwise it is hero, then
 * initialRow, and these are considered only when the hero setting is enabled. A similar preference
 * picks the focus target. Failures from scrolling and focusing are swallowed by runCatching.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.State
import androidx.compose.ui.focus.FocusRequester
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import tv.own.owntv.core.model.HomeRow

class HomeRowPrefetcher(
    private val items: List<*>,
    private val rowOrder: ArrayList<HomeRow>,
    private val hasTrending: Boolean,
    private val hasHeroFlag: Boolean,
    private val showHero: Boolean,
    private val initialRow: HomeRow?,
    private val heroEnabled: Boolean,
    private val uiState: State<SettingsState>,
    private val rowFactory: LazyListState,
    private val pager: FocusRequester,
    private val rowFocus: (HomeRow) -> FocusRequester,
    private val firstRowSource: () -> Unit
) {
    suspend fun prefetch(scope: CoroutineScope) {
        // With no items, there is no scrolling or focusing, and firstRowSource runs only if the
        // hero setting is enabled.
        if (items.isEmpty()) {
            if (heroEnabled) {
                firstRowSource.invoke()
            }
            return
        }
        val firstRowType = when {
            hasTrending && !uiState.value.trending.isEmpty() -> HomeRow.TRENDING
            heroEnabled && hasHeroFlag && uiState.value.heroItems.isNotEmpty() -> HomeRow.HERO
            heroEnabled && showHero -> HomeRow.HERO
            heroEnabled -> initialRow
            else -> null
        }
        // A row type missing from rowOrder gives -1 and a null type gives 0, and both end up as
        // index 0. For example, TRENDING at position 2 scrolls to item 2.
        val firstRowIndex = firstRowType?.let { rowOrder.indexOf(it) } ?: 0
        val safeRowIndex = if (firstRowIndex < 0) 0 else firstRowIndex
        runCatching { rowFactory.scrollToItem(safeRowIndex, 0) }
        // Without hero or trending, focus is not moved and firstRowSource is not called.
        if (!heroEnabled && !hasTrending) return
        // Gives the list a moment to lay out before focusing a row.
        delay(60L)
        // Unlike firstRowType, the hero branches here do not check heroEnabled, and trending
        // focuses pager instead of a rowFocus requester.
        val nextPager = when {
            hasTrending && !uiState.value.trending.isEmpty() -> pager
            hasHeroFlag && uiState.value.heroItems.isNotEmpty() -> rowFocus(HomeRow.HERO)
            showHero -> rowFocus(HomeRow.HERO)
            initialRow != null -> rowFocus(initialRow)
            else -> null
        }
        if (nextPager != null) {
            runCatching { nextPager.requestFocus() }
        }
        // Runs after the focus attempt, whether or not a target was found.
        firstRowSource.invoke()
    }
}
