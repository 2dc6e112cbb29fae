package unnamed

import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import tv.own.owntv.core.model.MediaType

/*
 * The DAO calls the home screen (HeroPreviewViewModel, HomeFeedRepository) makes, under the names
 * it uses, each handed on to the DAO class the database hands out. Every value is bound as a
 * parameter; source ids are bound one placeholder each.
 */

private fun homePlaceholders(n: Int): String = List(n) { "?" }.joinToString(",")

private fun <T> SQLiteConnection.homeRows(sql: String, args: List<Any>, read: (SQLiteStatement) -> T): List<T> =
    prepare(sql).use { st ->
        args.forEachIndexed { i, v ->
            when (v) {
                is Long -> st.bindLong(i + 1, v)
                is Int -> st.bindLong(i + 1, v.toLong())
                else -> st.bindText(i + 1, v.toString())
            }
        }
        val out = ArrayList<T>()
        while (st.step()) out.add(read(st))
        out
    }

private val ApiClient.historyDb get() = (this as HistoryDaoImpl).database

/** The stored channel [id], or null. */
suspend fun ChannelDao2.findChannel(id: Long): ChannelEntity? =
    performSuspending((this as ChannelDaoImpl).database, true, false) { conn ->
        conn.prepare("SELECT * FROM channels WHERE id = ?").use { st ->
            st.bindLong(1, id)
            if (!st.step()) return@use null
            val col = st.getColumnNames().withIndex().associate { (i, n) -> n to i }
            fun text(name: String): String? = col.getValue(name).let { if (st.isNull(it)) null else st.getText(it) }
            fun long(name: String): Long? = col.getValue(name).let { if (st.isNull(it)) null else st.getLong(it) }
            ChannelEntity(
                long("id")!!, long("sourceId")!!, long("categoryId"), text("name") ?: "", text("logoUrl"), text("streamUrl") ?: "",
                text("epgChannelId"), long("number")?.toInt(), text("remoteId"), long("sortOrder")!!.toInt(), long("catchup") != 0L,
                long("catchupDays")!!.toInt(), text("catchupSource"), text("catchupType"), text("httpHeaders"), text("drmConfig"),
                text("manifestType"), text("directSource"), long("contentHash")!!.toInt(),
            )
        }
    }

/** The stored movie [id], or null (the movie DAO's BindIdStatement kind 10). */
suspend fun BatchTaskRunner.getMovie(id: Long): MovieEntity? =
    performSuspending((this as BatchTaskRunnerImpl).database, true, false, BindIdStatement(id, 10.toByte())) as MovieEntity?

/** The stored episode [id], or null (the series DAO's BindIdStatement kind 21). */
suspend fun SeriesDao.getEpisode(id: Long): EpisodeEntity? =
    performSuspending((this as SeriesDaoImpl).database, true, false, BindIdStatement(id, 21.toByte())) as EpisodeEntity?

/** The saved progress of item [itemId] of [type] for profile [profileId] (MediaDao's ProgressQuery), or null. */
suspend fun MediaRepository2.getProgress(profileId: Long, itemId: Long, type: MediaType): PlaybackProgress? =
    suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
        (this as MediaDao).fetchByRange(profileId, itemId, continuation, type)
    } as PlaybackProgress?

/**
 * The saved progress rows of [type] for profile [profileId], most recently updated first, at most
 * [limit]; each row's item must still be stored in one of [sourceIds] (table movies for MOVIE,
 * episodes of a series of those sources for EPISODE).
 */
suspend fun MediaRepository2.getRecentProgress(profileId: Long, type: MediaType, sourceIds: List<Long>, limit: Int): List<PlaybackProgress> {
    if (sourceIds.isEmpty()) return emptyList()
    val owner = when (type) {
        MediaType.MOVIE -> "SELECT m.id FROM movies m WHERE m.sourceId IN (${homePlaceholders(sourceIds.size)})"
        MediaType.EPISODE -> "SELECT e.id FROM episodes e INNER JOIN series s ON s.id = e.seriesId WHERE s.sourceId IN (${homePlaceholders(sourceIds.size)})"
        else -> return emptyList()
    }
    return performSuspending((this as MediaDao).database, true, false) { conn ->
        conn.homeRows(
            "SELECT id, profileId, itemId, positionMs, durationMs, updatedAt FROM playback_progress " +
                "WHERE profileId = ? AND mediaType = ? AND itemId IN ($owner) ORDER BY updatedAt DESC, id DESC LIMIT ?",
            listOf<Any>(profileId, TypeTag.fromMediaType(type)) + sourceIds + limit,
        ) { st ->
            PlaybackProgress(st.getLong(0), st.getLong(1), type, st.getLong(2), st.getLong(3), st.getLong(4), st.getLong(5))
        }
    }
}

/** The item profile [profileId] watched last (table watch_history), or null when it has watched nothing. */
suspend fun ApiClient.lastWatched(profileId: Long): WatchHistoryEntity? =
    performSuspending(historyDb, true, false) { conn ->
        conn.homeRows(
            "SELECT id, profileId, mediaType, itemId, watchedAt FROM watch_history WHERE profileId = ? ORDER BY watchedAt DESC, id DESC LIMIT 1",
            listOf<Any>(profileId),
        ) { st -> WatchHistoryEntity(st.getLong(0), st.getLong(1), TypeTag.mediaTypeOf(st.getText(2)), st.getLong(3), st.getLong(4)) }
            .firstOrNull()
    }

/** Records that [entry]'s profile watched its item, replacing the row of the same profile, type and item. */
suspend fun ApiClient.upsert(entry: WatchHistoryEntity) {
    performSuspending(historyDb, false, true) { conn -> DatabaseEntityInserter(9.toByte()).insert(conn, entry) }
}

/** The name of category [categoryId], or null when it is gone. */
suspend fun ApiClient.categoryName(categoryId: Long): String? =
    performSuspending(historyDb, true, false) { conn ->
        conn.homeRows("SELECT name FROM categories WHERE id = ?", listOf<Any>(categoryId)) { st -> st.getText(0) }.firstOrNull()
    }

/** The ids of the sources linked to profile [profileId] (table profile_source). */
suspend fun CacheProvider.profileSourceIds(profileId: Long): List<Long> =
    performSuspending((this as ProviderDao_Impl).database, true, false) { conn ->
        conn.homeRows("SELECT sourceId FROM profile_source WHERE profileId = ? ORDER BY sourceId", listOf<Any>(profileId)) { st -> st.getLong(0) }
    }

/** The source a hero item plays from, or null when it is gone. */
suspend fun CacheProvider.sourceFor(item: HeroItem): SourceEntity? = getById(item.sourceId)

/**
 * The trending entries of [sourceIds] matched to a stored movie or series (providerItemId set),
 * in trending position order, at most [limit].
 */
suspend fun TrendingSyncKt.getMatchedItems(sourceIds: List<Long>, limit: Int): List<TrendingItemEntity> {
    if (sourceIds.isEmpty()) return emptyList()
    return performSuspending((this as ChannelDatabaseDao).database, true, false) { conn ->
        conn.prepare(
            "SELECT * FROM trending_items WHERE sourceId IN (${homePlaceholders(sourceIds.size)}) AND providerItemId > 0 " +
                "ORDER BY position ASC, sourceId ASC LIMIT ?"
        ).use { st ->
            sourceIds.forEachIndexed { i, id -> st.bindLong(i + 1, id) }
            st.bindLong(sourceIds.size + 1, limit.toLong())
            val out = ArrayList<TrendingItemEntity>()
            val col = st.getColumnNames().withIndex().associate { (i, n) -> n to i }
            while (st.step()) out.add(readTrendingItem(st, col))
            out
        }
    }
}

private fun readTrendingItem(st: SQLiteStatement, col: Map<String, Int>): TrendingItemEntity {
    fun text(name: String): String? = col.getValue(name).let { if (st.isNull(it)) null else st.getText(it) }
    fun long(name: String): Long? = col.getValue(name).let { if (st.isNull(it)) null else st.getLong(it) }
    return TrendingItemEntity(
        long("sourceId")!!, long("position")!!.toInt(), long("tmdbId")!!.toInt(), TypeTag.mediaTypeOf(text("mediaType")!!),
        long("trendingRank")!!.toInt(), long("providerItemId")!!, text("providerRemoteId"), text("providerStableKey") ?: "",
        text("providerRawName") ?: "", text("canonicalTitle") ?: "", text("providerLanguage"), text("advertisedQuality"),
        text("advertisedCapabilities"), text("localizedTitle"), text("originalTitle"), long("year")?.toInt(), text("overview"),
        text("posterPath"), text("backdropPath"), col.getValue("rating").let { if (st.isNull(it)) null else st.getDouble(it) },
        text("trailerKey"), text("generationId") ?: "", long("refreshedAt")!!,
    )
}

/** The metadata language the trending entries of [sourceId] were fetched in, or null. */
suspend fun TrendingSyncKt.trendingLanguage(sourceId: Long): String? =
    performSuspending((this as ChannelDatabaseDao).database, true, false) { conn ->
        conn.homeRows("SELECT metadataLanguage FROM trending_snapshots WHERE sourceId = ?", listOf<Any>(sourceId)) { st -> st.getText(0) }
            .firstOrNull()
    }

/** The number of seasons (numbered above 0) stored for series [seriesId]. */
suspend fun SeriesDao.countSeasons(seriesId: Long): Int =
    performSuspending((this as SeriesDaoImpl).database, true, false) { conn ->
        conn.homeRows("SELECT COUNT(DISTINCT seasonNumber) FROM episodes WHERE seriesId = ? AND seasonNumber > 0", listOf<Any>(seriesId)) { st ->
            st.getLong(0).toInt()
        }.firstOrNull() ?: 0
    }

/*
 * The stored TMDB details of the library's titles (CollectOwner's metadata DAO: metadata_match maps
 * a local title key, or its ":kids" variant, to a TMDB id; metadata_cache holds the details).
 * Nothing is fetched from the network here.
 */

private suspend fun CollectOwner.storedDetails(localKey: String, cachePrefix: String, episodeSuffix: String?): MetadataCacheEntity? =
    performSuspending((metadataDao as MetadataCacheDao).__db, true, false) { connection ->
        val episodeRule = if (episodeSuffix == null) "lower(c.type) <> 'episode'" else "lower(c.type) = 'episode' AND c.key = (? || m.tmdbId || ?)"
        connection.prepare(
            "SELECT c.* FROM metadata_match m JOIN metadata_cache c ON " +
                (if (episodeSuffix == null) "c.tmdbId = m.tmdbId AND " else "") +
                "substr(c.key, 1, ?) = ? AND $episodeRule WHERE m.localKey IN (?, ?) LIMIT 1"
        ).use { st ->
            var i = 1
            st.bindLong(i++, cachePrefix.length.toLong())
            st.bindText(i++, cachePrefix)
            if (episodeSuffix != null) {
                st.bindText(i++, cachePrefix)
                st.bindText(i++, episodeSuffix)
            }
            st.bindText(i++, localKey)
            st.bindText(i, "$localKey:kids")
            if (st.step()) KeyListQueryLambda.read(st) else null
        }
    }

/** The stored TMDB details of [movie], or null when it has no stored match. */
suspend fun CollectOwner.movieMetadata(movie: MovieEntity): MetadataCacheEntity? =
    storedDetails("movie:${movie.id}:${movie.name}", "movie:", null)

/** The stored TMDB details of [series], or null when it has no stored match. */
suspend fun CollectOwner.seriesMetadata(series: SeriesEntity): MetadataCacheEntity? =
    storedDetails("tv:${series.id}:${series.name}", "tv:", null)

/**
 * The stored TMDB details of [episode] of [series] (cache key "tv:<series TMDB id>:s<season>e<episode>",
 * CacheKeys.episodeKey without a namespace), or null when the series has no stored match or the
 * episode no stored details.
 */
suspend fun CollectOwner.fetchEpisodeMetadata(series: SeriesEntity, episode: EpisodeEntity): MetadataCacheEntity? =
    storedDetails("tv:${series.id}:${series.name}", "tv:", ":s${episode.seasonNumber}e${episode.episodeNumber}")

/** The TMDB vote average of these details. */
val MetadataCacheEntity.voteAverage: Double? get() = rating

/** The cast names of these details (castJson, a JSON array of names or of objects with a name), comma-separated; null for none. */
val MetadataCacheEntity.cast: String?
    get() {
        val json = castJson?.takeIf { it.isNotBlank() } ?: return null
        return try {
            val array = org.json.JSONArray(json)
            (0 until array.length()).mapNotNull { i ->
                val entry = array.opt(i)
                (if (entry is org.json.JSONObject) entry.optString("name") else entry?.toString())?.takeIf { it.isNotBlank() }
            }.joinToString(", ").takeIf { it.isNotEmpty() }
        } catch (_: org.json.JSONException) {
            null
        }
    }

/**
 * What is on now on [channels] at [timestamp], for a live home row in "on now" mode: per channel
 * with an EPG id, the programme airing then (DaoQuery kind 7 on the EPG DAO); channels without one
 * are left out.
 */
suspend fun ContentRepository.loadOnNowRow(timestamp: Long, channels: List<*>): ResultRecord {
    val db = (analyticsLogger as ServiceHolder).database
    val onNow = LinkedHashMap<Long, EpgEvent>()
    for (entry in channels) {
        val channel = entry as? ChannelEntity ?: continue
        val epgId = channel.epgChannelId ?: continue
        val programme = performSuspending(db, true, false, DaoQuery(epgId, timestamp, 7.toByte())) as EpgProgrammeEntity? ?: continue
        onNow[channel.id] = EpgEvent(programme.startMs, programme.stopMs, programme.title, programme.description)
    }
    return ResultRecord(timestamp, onNow)
}
