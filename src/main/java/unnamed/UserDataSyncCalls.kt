package unnamed

import androidx.room.util.performSuspending
import kotlinx.coroutines.flow.Flow
import tv.own.owntv.core.model.MediaType

/*
 * The DAO calls and option helpers of UserDataSync and SyncEngine that their DAOs do not hold
 * under these names. Each DAO here is the type Koin registers (CoreDefinitions) and is cast to the
 * class OwnTVDatabase_Impl builds for it; each statement takes its values as parameters.
 */

/** Inserts [source] as a new row of `sources` and returns its generated id. */
suspend fun CacheProvider.insertSource(source: SourceEntity): Long {
    val dao = this as ProviderDao_Impl
    return performSuspending(dao.database, false, true) { connection ->
        dao.insertAdapter.insertAndReturnId(connection, source)
    }
}

/** Links a profile to a source (INSERT OR IGNORE into `profile_source`). */
suspend fun CacheProvider.insertItem(link: ProfileSourceEntity) {
    (this as ProviderDao_Impl).insertItem(link)
}

/** Deletes the source with id [sourceId]; its links, categories and items go with it (ON DELETE CASCADE). */
suspend fun CacheProvider.deleteSource(sourceId: Long) {
    performSuspending((this as ProviderDao_Impl).database, false, true) { connection ->
        connection.prepare("DELETE FROM sources WHERE id = ?").use { statement ->
            statement.bindLong(1, sourceId)
            statement.step()
        }
    }
}

/** The flow ProviderDao_Impl observes for [sourceId] over `sources` and `profile_source`. */
fun CacheProvider.observeSources(sourceId: Long): Flow<*> = (this as ProviderDao_Impl).observeSources(sourceId)

/** Every stored source, oldest first. */
@Suppress("UNCHECKED_CAST")
suspend fun CacheProvider.allSources(): List<SourceEntity> =
    (this as ProviderDao_Impl).fetchSources() as List<SourceEntity>

/** Every profile-to-source link of `profile_source`. */
suspend fun CacheProvider.allLinks(): List<ProfileSourceEntity> =
    performSuspending((this as ProviderDao_Impl).database, true, false) { connection ->
        connection.prepare("SELECT profileId, sourceId FROM profile_source").use { statement ->
            val links = ArrayList<ProfileSourceEntity>()
            while (statement.step()) {
                links.add(ProfileSourceEntity(statement.getLong(0), statement.getLong(1)))
            }
            links
        }
    }

/** Deletes the categories of one media type of a source. */
suspend fun CategoryDao.deleteBySource(sourceId: Long, type: MediaType) {
    performSuspending((this as CategoryDaoImpl).database, false, true) { connection ->
        connection.prepare("DELETE FROM categories WHERE sourceId = ? AND mediaType = ?").use { statement ->
            statement.bindLong(1, sourceId)
            statement.bindText(2, type.name)
            statement.step()
        }
    }
}

/** Deletes the playback preferences kept for the items of a source. */
suspend fun PlaybackPrefsDao.deleteBySource(sourceId: Long) {
    performSuspending((this as PlaybackPrefsDaoImpl).database, false, true) { connection ->
        connection.prepare("DELETE FROM playback_prefs WHERE sourceId = ?").use { statement ->
            statement.bindLong(1, sourceId)
            statement.step()
        }
    }
}

/**
 * Rebuilds the series full-text index (series_fts) from the series table after a sync rewrote
 * the series of source [sourceId]; the FTS4 'rebuild' command reindexes the whole table.
 */
suspend fun SeriesDao.rebuild(sourceId: Long) {
    performSuspending((this as SeriesDaoImpl).database, false, true) { connection ->
        connection.prepare("INSERT INTO `series_fts`(`series_fts`) VALUES('rebuild')").use { it.step() }
    }
}

/** These options kept to the sections [source] syncs. */
fun SyncOptions.forSource(source: SourceEntity): SyncOptions = restrictTo(source)

/** The sections [this] source syncs, as options. */
fun SourceEntity.scopeKey(): SyncOptions = SyncOptions(syncLive, syncMovies, syncSeries)

/** True when these options cover every section of [scope]. */
fun SyncOptions.covers(scope: SyncOptions): Boolean =
    (!scope.live || live) && (!scope.movies || movies) && (!scope.series || series)

/** True when the series were synced, so their index is rebuilt. */
fun SyncOptions.needsRebuild(): Boolean = series
