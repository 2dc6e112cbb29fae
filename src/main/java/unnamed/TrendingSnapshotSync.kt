/*
 * Produces sync output from catalog data in two ways. One way queries movies, series or live
 * channels for a category request and submits the index entries to a sink. The other reads source
 * ids and streams the matching trending snapshots into a collector. Category sync uses a
 * repository search when the request uses a category list and a single-category DAO query
 * otherwise. Episode requests return without doing anything.
 */
package unnamed

import androidx.room.coroutines.createFlow
import androidx.room.util.appendPlaceholders
import androidx.room.util.performSuspending
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import tv.own.owntv.core.model.MediaType

class TrendingSnapshotSync {
    suspend fun synchronizeCategory(
        job: CategorySyncRequest,
        dependency: CategorySyncDependencies,
        signal: Long,
        state: Boolean,
    ) {
        val dependencyScope = dependency.sink
        val repository = dependency.catalogRepository

        // Entries are keyed as "<id>:<display name or name>" and labelled with the name
        val snapshots = when {
            job.usesCategoryList() -> when (job.mediaType) {
                MediaType.MOVIE -> repository.findMovies(signal, job.query, job.categoryIds)
                    .map { IndexEntry("${it.id}:${it.displayName ?: it.name}", it.name) }
                MediaType.SERIES -> repository.findSeries(signal, job.query, job.categoryIds)
                    .map { IndexEntry("${it.id}:${it.displayName ?: it.name}", it.name) }
                MediaType.LIVE -> repository.findLive(signal, job.query, job.categoryIds)
                    .map { IndexEntry("${it.id}:${it.displayName ?: it.name}", it.name) }
                MediaType.EPISODE -> return
            }
            else -> when (job.mediaType) {
                // This branch needs job.categoryId, and a null id throws here; Room runs the block
                // read-only and outside a transaction.
                MediaType.MOVIE -> performSuspending(
                    (dependency.movieDao as MovieDaoImpl).db, true, false,
                    CategoryQueryBlock(signal, job.query, job.categoryId!!, 4.toByte())
                ).map { IndexEntry("${it.id}:${it.displayName ?: it.name}", it.name) }
                MediaType.SERIES -> performSuspending(
                    (dependency.seriesDao as SeriesDaoImpl).db, true, false,
                    CategoryQueryBlock(signal, job.query, job.categoryId!!, 8.toByte())
                ).map { IndexEntry("${it.id}:${it.displayName ?: it.name}", it.name) }

                MediaType.LIVE -> dependency.liveDao.findInCategory(
                    job.categoryId!!,
                    signal, job.query, 5000
                ).map { IndexEntry("${it.id}:${it.displayName ?: it.name}", it.name) }
                MediaType.EPISODE -> return
            }
        }
        // Empty results submit nothing, and commit runs only after a submit and only when state is
        // true.
        if (snapshots.isNotEmpty()) {
            dependencyScope.submit(snapshots)
            if (state) dependencyScope.commit()
        }
    }

    suspend fun synchronizeSettings(
        provider: TrendingProvider,
        signal: Long,
        collector: FlowCollector<Any?>,
        state: Boolean,
    ) {
        // Duplicate source ids collapse in the set, so each is bound once below.
        val screenPublicIds = performSuspending(
            (provider.sourceDao as SourceDaoImpl).db, true, false,
            SourceQueryBlock(signal, 6.toByte())
        ).toSet()
        // With no sources, a TrendingState carrying state is emitted in place of snapshots and no
        // snapshot query is built.
        if (screenPublicIds.isEmpty()) {
            collector.emit(TrendingState(state))
            return
        }
        val repository = provider.snapshotDao as TrendingSnapshotDaoImpl
        val ids = screenPublicIds.toList()
        // One placeholder per source id
        val sql = StringBuilder()
        sql.append("SELECT * FROM trending_snapshots WHERE sourceId IN (")
        // For three ids the statement reads IN (?,?,?) ORDER BY sourceId, bound to ids in list
        // order.
        appendPlaceholders(sql, ids.size)
        sql.append(") ORDER BY sourceId")
        // createFlow watches the trending_snapshots table, so the query reruns when that table
        // changes. emitAll then forwards each result wrapped with the id set and state.
        val snapshots = createFlow(
            repository.db, false, arrayOf("trending_snapshots"),
            SnapshotQueryBlock(sql.toString(), ids, repository, 2.toByte())
        )
        collector.emitAll(TrendingSnapshotFlow(snapshots, screenPublicIds, state))
    }
}
