/*
 * Feeds a collector with nav menu data, choosing a path by caseIndex. Case 0 maps a package id to
 * its cached page and hands each page to case 1. Case 1 follows the selected source id and loads
 * that page's section items. Any other case rebuilds the menu from loaded content and the
 * hidden-menu setting.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.transformLatest
import tv.own.owntv.core.nav.MainSection
import tv.own.owntv.core.settings.SettingsRepository.NavMenuMode

class NavMenuLoader(
    private val caseIndex: Byte,
    private val repository: ContentLoader,
) : suspend (FlowCollector<Any?>, Any?) -> Unit {
    override suspend operator fun invoke(
        flow: FlowCollector<Any?>,
        input: Any?,
    ) {
        when (caseIndex.toInt()) {
            0 -> {
                val packageId = (input as Number).toLong()
                val events: Flow<Any?> =
                    if (packageId < 0) {
                        flowOf(MainSection.allBrowse)
                    } else {
                        // transformLatest cancels the previous case-1 loader whenever a newer
                        // cache value arrives.
                        repository.api.loadCache(packageId).transformLatest { NavMenuLoader(1, repository)(this, it) }
                    }
                flow.emitAll(events)
            }

            1 -> {
                val page = input as List<*>
                val result: Flow<Any?> =
                    repository.repository.selectedSourceId().transformLatest { loadSectionItems(this, repository, page, it) }
                flow.emitAll(result)
            }

            else -> {
                val parentSection = input as NavMenuMode
                val result = repository.loadContent()
                val value = repository.repository.getNavMenuHidden()
                // combine waits until both flows have emitted, then rebuilds the menu each time
                // either one changes.
                flow.emitAll(
                    combine(result, value) { first, second -> buildNavMenu(parentSection, repository, first, second) },
                )
            }
        }
    }
}
