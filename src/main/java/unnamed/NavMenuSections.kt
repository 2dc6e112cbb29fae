package unnamed

import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import tv.own.owntv.core.nav.MainSection
import tv.own.owntv.core.settings.SettingsRepository.NavMenuMode

// The two steps of NavMenuLoader that the first commit calls but holds only as compiled lambdas
// (SectionsCollector for the first, PageFetchContinuation2 variant 1 for the second).

/**
 * NavMenuLoader stage 1: the browse sections the profile's sources have content for. [page] is
 * the profile's sources; [selected] is the chosen source id (selectedSourceId, -1 when none): when
 * it is one of them only that source counts, otherwise all do. The live, movie and series source
 * ids are those flagged for that media type; each list is counted in its table, again whenever
 * the table changes, and SectionsCollector turns the lists and counts into the sections.
 */
suspend fun loadSectionItems(collector: FlowCollector<Any?>, loader: ContentLoader, page: List<*>, selected: Any?) {
    val sources = page.filterIsInstance<SourceEntity>()
    val selectedId = (selected as? Number)?.toLong() ?: -1L
    val counted = sources.filter { it.id == selectedId }.ifEmpty { sources }
    val live = counted.filter { it.syncLive }.mapTo(ArrayList()) { it.id }
    val movies = counted.filter { it.syncMovies }.mapTo(ArrayList()) { it.id }
    val series = counted.filter { it.syncSeries }.mapTo(ArrayList()) { it.id }
    val sections =
        combine(
            countBySource((loader.cache as ChannelDaoImpl).database, "channels", live),
            countBySource((loader.scheduler as BatchTaskRunnerImpl).database, "movies", movies),
            countBySource((loader.dispatcher as SeriesDaoImpl).database, "series", series),
        ) { liveCount, movieCount, seriesCount ->
            suspendCoroutineUninterceptedOrReturn<Any?> {
                SectionsCollector(live, movies, series, null).invoke(liveCount, movieCount, seriesCount, it)
            }
        }
    collector.emitAll(sections)
}

/**
 * NavMenuLoader stage 2: the sections the sidebar shows. STATIC mode shows every browse section
 * except the hidden ones (names that MainSection.valueOf rejects are skipped instead of failing
 * the whole set); DYNAMIC mode shows [dynamicSections] exactly as given.
 */
@Suppress("UNUSED_PARAMETER")
fun buildNavMenu(mode: NavMenuMode, loader: ContentLoader, dynamicSections: Any?, hiddenNames: Any?): Set<MainSection> =
    when (mode) {
        NavMenuMode.STATIC -> {
            val hidden = (hiddenNames as Set<*>).mapNotNull { name -> runCatching { MainSection.valueOf(name as String) }.getOrNull() }
            MainSection.allBrowse - hidden.toSet()
        }
        NavMenuMode.DYNAMIC -> @Suppress("UNCHECKED_CAST") (dynamicSections as Set<MainSection>)
    }

/** The rows of [table] whose sourceId is one of [sourceIds]; 0 for no ids. */
private fun countBySource(db: RoomDatabase, table: String, sourceIds: List<Long>): Flow<Int> =
    createFlow(db, false, arrayOf(table)) { connection ->
        if (sourceIds.isEmpty()) {
            0
        } else {
            connection.prepare("SELECT COUNT(*) FROM $table WHERE sourceId IN (${sourceIds.joinToString(",") { "?" }})").use { statement ->
                sourceIds.forEachIndexed { index, id -> statement.bindLong(index + 1, id) }
                if (statement.step()) statement.getLong(0).toInt() else 0
            }
        }
    }
