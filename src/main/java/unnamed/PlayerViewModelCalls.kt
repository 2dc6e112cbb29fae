package unnamed

import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import tv.own.owntv.core.model.MediaType
import tv.own.owntv.core.model.SourceType

/*
 * The DAO and store calls the movie view model (PlayerViewModel) makes, under the names it uses,
 * each handed on to the class that does the work. Every value is bound as a parameter.
 */

/**
 * [profileId] if that profile is still stored, else null (an active-profile setting left behind
 * by a deleted profile resolves to nothing).
 */
suspend fun DelaySource.resolveSourceId(profileId: Long): Long? = getProfile(profileId)?.id

/**
 * The saved playback position of item [itemId] of [type] for profile [profileId] (MediaDao's
 * ProgressQuery), or null when none is saved.
 */
suspend fun MediaRepository2.findProgress(profileId: Long, itemId: Long, type: MediaType): PlaybackProgress? =
    suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
        (this as MediaDao).fetchByRange(profileId, itemId, continuation, type)
    } as PlaybackProgress?

/** Saves [progress], replacing the row of the same profile, media type and item (MediaDao.replaceAll). */
suspend fun MediaRepository2.saveProgress(progress: PlaybackProgress) {
    val dao = this as MediaDao
    performSuspending(dao.database, false, true, ReplaceAllTask(dao, progress, 0.toByte()))
}

/** The stored movie with id [movieId], or null (the movie DAO's BindIdStatement kind 10). */
suspend fun BatchTaskRunnerImpl.findMovie(movieId: Long): MovieEntity? =
    performSuspending(db, true, false, BindIdStatement(movieId, 10.toByte())) as MovieEntity?

/** The source the movie with id [movieId] belongs to, or null when the movie or source is gone. */
suspend fun CacheProvider.fetchLine(movieId: Long): SourceEntity? {
    val sourceId = performSuspending((this as ProviderDao_Impl).database, true, false) { connection ->
        connection.prepare("SELECT sourceId FROM movies WHERE id = ?").use { statement ->
            statement.bindLong(1, movieId)
            if (statement.step()) statement.getLong(0) else null
        }
    } ?: return null
    return getById(sourceId)
}

/** Whether [source] is a Stalker portal, whose stored stream links are commands to resolve first. */
fun EpgRepository.isStalkerSource(source: SourceEntity?): Boolean = source?.type == SourceType.STALKER

/**
 * The playable URL of [command] on [source] (EpgRepository.resolveStreamUrl); [forceRefresh]
 * asks the portal for a fresh link instead of a cached one.
 */
suspend fun EpgRepository.reorderItems(source: SourceEntity?, command: String, forceRefresh: Boolean): String? =
    if (source == null) command else resolveStreamUrl(source, command, forceRefresh)

/** The stored TMDB titles of the library (CollectOwner's metadata DAO). */
val CollectOwner.titleCache: TitleCache
    get() = TitleCache(metadataDao)

/** The TMDB title and year stored for a local title key ("movie:<id>:<name>"), read from metadata_match and metadata_cache. */
class TitleCache(private val metadataDao: TextFormatter) {
    class Entry(private val title: String, private val year: Int?) {
        fun title(): String = title
        fun year(): Int? = year
    }

    /** The title matched to [localKey] (or to its ":kids" variant), or null when none is stored. */
    suspend fun find(localKey: String): Entry? =
        performSuspending((metadataDao as MetadataCacheDao).__db, true, false) { connection ->
            connection.prepare(
                "SELECT c.title, c.year FROM metadata_match m JOIN metadata_cache c ON c.tmdbId = m.tmdbId " +
                    "WHERE m.localKey IN (?, ?) AND lower(c.type) <> 'episode' LIMIT 1"
            ).use { statement ->
                statement.bindText(1, localKey)
                statement.bindText(2, "$localKey:kids")
                if (statement.step()) Entry(statement.getText(0), statement.intOrNull(1)) else null
            }
        }

    private fun SQLiteStatement.intOrNull(index: Int): Int? = if (isNull(index)) null else getLong(index).toInt()
}

/** The database the movie DAO runs on; every table of the app is in it. */
val BatchTaskRunner.database: RoomDatabase
    get() = (this as BatchTaskRunnerImpl).db

/**
 * The movie screen's second switch, read beside the resume mode: the auto-play-next setting (key
 * auto_play_next); false when unset.
 */
@Suppress("UNCHECKED_CAST")
fun AppDatabase.sortOptionsEnabled(): kotlinx.coroutines.flow.Flow<Boolean> =
    panelFlow { prefs -> (prefs as androidx.datastore.preferences.core.Preferences)[SettingsKeys.autoPlayNext] as Boolean? ?: false } as kotlinx.coroutines.flow.Flow<Boolean>
