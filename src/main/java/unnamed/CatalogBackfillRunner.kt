package unnamed

import android.content.Context
import androidx.room.util.performSuspending
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.workDataOf
import java.util.Collections
import java.util.IdentityHashMap
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.MutableStateFlow
import org.json.JSONObject
import tv.own.owntv.core.model.MediaType
import tv.own.owntv.core.model.SourceType

/*
 * The catalog backfill (CatalogBackfillWorker) and what its runner works with. A Stalker sync
 * stores the first pages of each movies and series category and leaves the rest in
 * catalog_backfill (one row a category: next and last page, page size, sort base); the worker's
 * runner (DataCleanupWorker) is the Stalker catalog sync, ContentApi, whose syncAll drains those
 * rows page by page through ProgramListLoader (CatalogSyncTask), movies first, then series.
 */

/** The backfill runner of CatalogBackfillWorker: the Stalker catalog sync. */
typealias DataCleanupWorker = ContentApi

/** What one backfill run (ProgramListLoader) of one table ends with. */
typealias ProgramListResult = BackfillOutcome

/**
 * Drains the pending backfill of source [sourceId]; [enabled] is asked before each batch of
 * pages, and a false answer pauses the run. A source that is gone or is not a portal has nothing
 * to drain.
 */
suspend operator fun ContentApi.invoke(sourceId: Long, enabled: suspend () -> Boolean): BackfillOutcome {
    val source = httpClient.getById(sourceId) ?: return BackfillOutcome()
    if (source.type != SourceType.STALKER) return BackfillOutcome()
    return syncAll(source, BackfillGate { !enabled() })
}

/** Asked by the backfill between batches of pages: true stops (pauses) the run. */
fun interface BackfillGate {
    suspend fun shouldStop(): Boolean
}

/**
 * When a source's background catalog may run: while no sync holds the source ([locks]) and none
 * of its connections is in use or about to be (recordings, [connections]); the backfill spends
 * the account's connection on its page requests.
 */
class DataRepository(private val connections: StatsRepository, private val locks: SyncLocks) {
    suspend fun isBackgroundCatalogEnabled(sourceId: Long): Boolean {
        if (locks.isSyncing(sourceId)) return false
        val used = connections.connectionsFor(sourceId)
        return used.active + used.pending == 0
    }
}

/** Enqueues the runs that follow a backfill run. */
class PeriodicSyncScheduler(private val context: Context) {
    /**
     * Enqueues the next backfill run of source [sourceId] in [delayMinutes], once the network is
     * connected. It is appended to the source's backfill work, so a run chains the next one
     * from inside itself.
     */
    fun scheduleBackfill(sourceId: Long, delayMinutes: Int) {
        val request = OneTimeWorkRequest.Builder(workerClass(CATALOG_BACKFILL_WORKER))
            .setInputData(workDataOf("sourceId" to sourceId))
            .setInitialDelay(delayMinutes.toLong(), TimeUnit.MINUTES)
            .setConstraints(Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
            .addTag("catalog-backfill")
            .build()
        WorkManager.getInstance(context)
            .enqueueUniqueWork("catalog-backfill-$sourceId", ExistingWorkPolicy.APPEND_OR_REPLACE, request)
    }

    /**
     * Links the items the backfill added: the source's trending build, which matches the catalog
     * against the trending lists, runs again (CatalogSyncScheduler.scheduleFollowUp).
     */
    fun scheduleRelink(sourceId: Long) {
        CatalogSyncScheduler(context).scheduleFollowUp(sourceId)
    }
}

/*
 * A catalog_backfill row under the names ProgramListLoader reads it by.
 */
val CatalogBackfillEntity.type: MediaType get() = mediaType
val CatalogBackfillEntity.categoryId: String get() = categoryRemoteId
val CatalogBackfillEntity.remoteId: Long? get() = categoryDbId
val CatalogBackfillEntity.expectedCount: Int get() = totalItems
val CatalogBackfillEntity.pageSize: Int get() = maxPageItems
val CatalogBackfillEntity.pageCount: Int get() = lastPage
val CatalogBackfillEntity.indexOffset: Int get() = sortBase

/** The catalog_backfill rows of one source, as the backfill reads and moves them on. */
class BackfillDao(private val dao: OwnTVDatabaseDao) {
    private suspend fun <T> read(sql: String, sourceId: Long, type: MediaType, row: (androidx.sqlite.SQLiteStatement) -> T): List<T> =
        performSuspending(dao.database, true, false) { conn ->
            conn.prepare(sql).use { st ->
                st.bindLong(1, sourceId)
                st.bindText(2, TypeTag.fromMediaType(type))
                val out = ArrayList<T>()
                while (st.step()) out.add(row(st))
                out
            }
        }

    private fun entity(st: androidx.sqlite.SQLiteStatement) = CatalogBackfillEntity(
        st.getLong(0), TypeTag.mediaTypeOf(st.getText(1)), st.getText(2), if (st.isNull(3)) null else st.getLong(3),
        st.getLong(4).toInt(), st.getLong(5).toInt(), st.getLong(6).toInt(), st.getLong(7).toInt(), st.getLong(8).toInt(),
        st.getLong(9) != 0L,
    )

    /** The rows of [sourceId] and [type] not done yet. */
    suspend fun getPendingStates(sourceId: Long, type: MediaType): List<CatalogBackfillEntity> =
        read("$SELECT WHERE sourceId = ? AND mediaType = ? AND done = 0 ORDER BY rowid", sourceId, type, ::entity)

    /** Every row of [sourceId] and [type]. */
    suspend fun getStates(sourceId: Long, type: MediaType): List<CatalogBackfillEntity> =
        read("$SELECT WHERE sourceId = ? AND mediaType = ? ORDER BY rowid", sourceId, type, ::entity)

    /** Marks the category done. */
    suspend fun markCompleted(sourceId: Long, type: MediaType, categoryRemoteId: String) {
        performSuspending(dao.database, false, true, BackfillDbAction(sourceId, null, type, categoryRemoteId, 1.toByte()))
    }

    /** Opens the category again from page 2. */
    suspend fun resetState(sourceId: Long, type: MediaType, categoryRemoteId: String) {
        performSuspending(dao.database, false, true, BackfillDbAction(sourceId, null, type, categoryRemoteId, 0.toByte()))
    }

    /** Stores the page the category goes on from. */
    suspend fun updateNextPage(page: Int, sourceId: Long, type: MediaType, categoryRemoteId: String) {
        performSuspending(dao.database, false, true) { conn ->
            conn.prepare("UPDATE catalog_backfill SET nextPage = ? WHERE sourceId = ? AND mediaType = ? AND categoryRemoteId = ?").use { st ->
                st.bindLong(1, page.toLong())
                st.bindLong(2, sourceId)
                st.bindText(3, TypeTag.fromMediaType(type))
                st.bindText(4, categoryRemoteId)
                st.step()
            }
        }
    }

    /** The number of rows of [sourceId] and [type]. */
    suspend fun countStates(sourceId: Long, type: MediaType): Int =
        read("SELECT COUNT(*) FROM catalog_backfill WHERE sourceId = ? AND mediaType = ?", sourceId, type) { it.getLong(0).toInt() }.firstOrNull() ?: 0

    /** The number of categories of [sourceId] and [type] still pending. */
    suspend fun countItems(sourceId: Long, type: MediaType): Int =
        performSuspending(dao.database, true, false, CatalogBackfillQuery(sourceId, dao, type, 1.toByte())) as Int

    /** Replaces the rows of [sourceId] and [type] with [rows] (a sync's new backfill). */
    suspend fun replace(sourceId: Long, type: MediaType, rows: List<CatalogBackfillEntity>) {
        performSuspending(dao.database, false, true) { conn ->
            CatalogBackfillQuery(sourceId, dao, type, 0.toByte()).invoke(conn)
            for (row in rows) dao.inserter.insert(conn, row)
        }
    }

    private companion object {
        const val SELECT = "SELECT sourceId, mediaType, categoryRemoteId, categoryDbId, totalItems, maxPageItems, nextPage, lastPage, sortBase, done FROM catalog_backfill"
    }
}

/** The catalog backfill DAO of the Stalker sync. */
val ContentApi.programDao: BackfillDao get() = BackfillDao(database as OwnTVDatabaseDao)

/** The category a user has open in a browse screen (source, type, remote category id). */
class CatalogSelection(@JvmField val sourceId: Long, @JvmField val type: MediaType, @JvmField val categoryId: String)

/**
 * The category open in a browse screen, which the backfill loads first. Null while none is
 * reported.
 */
object BrowseSelection {
    @JvmField val state = MutableStateFlow<CatalogSelection?>(null)
}

val ContentApi.selection: BrowseSelection get() = BrowseSelection

/**
 * Page [page] of the backfill row's category through [loader] (with its retries); null when it
 * failed, which [logger] notes.
 */
suspend fun ContentApi.fetchPage(label: String, entity: CatalogBackfillEntity, page: Int, logger: SyncLogger, loader: PageLoader): PortalPage? =
    try {
        loader(entity.categoryRemoteId, page)
    } catch (e: CancellationException) {
        throw e
    } catch (e: kotlinx.coroutines.CancellationException) {
        throw e
    } catch (e: Exception) {
        logger.log("$label backfill cat=${entity.categoryRemoteId} page=$page failed: ${e.message}")
        null
    }

/** The rows of a portal page. */
val PortalPage.items: List<JSONObject> get() = rows

/** The catalog item of a backfilled row at sort position [index] (its category is the row's own). */
fun ItemMapper.toEntity(row: JSONObject, categoryDbId: Long?, index: Int): SourceItem? = invoke(row, index)

/** Where the backfill writes: the table helpers. */
val ContentApi.programStore: LocalStore get() = localCache

/** Writes into [table] (full-text index [ftsTable]) through [block]. */
suspend fun <T> LocalStore.write(table: String, ftsTable: String, isFirstSync: Boolean, isLive: Boolean, block: suspend () -> T): T =
    syncTable(table, ftsTable, isFirstSync, isLive, block)

/**
 * Writes backfilled [items] through the table's [spec], each into its stored category; returns
 * the number of rows inserted.
 */
@Suppress("UNCHECKED_CAST")
suspend fun ContentApi.savePrograms(items: List<SourceItem?>, spec: FlowCollector2<*, *>): Int {
    val rows = items.filterNotNull()
    val first = rows.firstOrNull() ?: return 0
    val type = if (spec === settings.moviePool) MediaType.MOVIE else MediaType.SERIES
    val categoryIds = performSuspending(localCache.database, true, false) { conn ->
        conn.prepare("SELECT remoteId, id FROM categories WHERE sourceId = ? AND mediaType = ? AND remoteId IS NOT NULL").use { st ->
            st.bindLong(1, first.sourceId)
            st.bindText(2, TypeTag.fromMediaType(type))
            val map = HashMap<String, Long>()
            while (st.step()) map[st.getText(0)] = st.getLong(1)
            map
        }
    }
    return CategorySyncer.defaultSpec.syncItems(rows, categoryIds, spec as FlowCollector2<SourceItem, Any?>).inserted
}

private val storedCounts = Collections.synchronizedMap(IdentityHashMap<FlowCollector2<*, *>, suspend (Long) -> Map<Long?, Int>>())

/**
 * The stored items of the table of this spec by category (local id), for a source id; the
 * backfill compares them with each category's expected total. Null when the table's counts were
 * not given ([countStoredItems]).
 */
val FlowCollector2<*, *>.countsProvider: (suspend (Long) -> Map<Long?, Int>)?
    get() = storedCounts[this]

/** Gives this spec's table, [table] of [localStore], for [countsProvider]. */
fun FlowCollector2<*, *>.countStoredItems(localStore: LocalStore, table: String) {
    storedCounts[this] = { sourceId ->
        performSuspending(localStore.database, true, false) { conn ->
            conn.prepare("SELECT categoryId, COUNT(*) FROM `$table` WHERE sourceId = ? AND categoryId IS NOT NULL GROUP BY categoryId").use { st ->
                st.bindLong(1, sourceId)
                val out = HashMap<Long?, Int>()
                while (st.step()) out[st.getLong(0)] = st.getLong(1).toInt()
                out
            }
        }
    }
}
