package unnamed

import android.net.Uri
import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import java.io.File
import java.io.InputStream
import java.util.Locale
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject
import tv.own.owntv.core.model.MediaType
import tv.own.owntv.core.sync.SyncPhase

/** A stored row as [ChannelSyncer.loadChannelMap] reads it: its sync [key] and what a diff needs. */
class ChannelRef(
    @JvmField val key: String,
    @JvmField val id: Long,
    @JvmField val contentHash: Int,
    @JvmField val sortOrder: Int,
)

/** What a playlist sync found: the guide URL the playlist's header names, if any. */
class PlaylistSyncResult(@JvmField val epgUrl: String?)

/**
 * The M3U import of one source, run by [ChannelSyncer.syncChannels] inside the channels table
 * sync: reads the playlist (a local file, a content URI or an HTTP URL), parses it with
 * [M3uParser], and writes its live streams as the source's channels (group-title as category),
 * counting them into [totalCount]. Streams typed as movies or series ("movie"/"vod"/"series" in
 * type or tvg-type, or Xtream-style /movie/ and /series/ URLs) are counted into [totalMovies] and
 * [totalShows]; they are not stored as channels. [timeout] is the caller's request timeout in ms
 * (the HTTP client's own timeouts apply); [executor] is not used.
 */
class PlaylistSyncer(
    val timeout: Int,
    val isLocal: Boolean,
    val context: ChannelSyncer,
    val sc: SourceEntity,
    val categoryDefaults: Any?,
    val totalCount: Counter,
    val stats: PlaybackStats,
    val totalMovies: Counter,
    val totalShows: Counter,
    val callContext: CoroutineContext,
    val progress: SyncProgressTracker,
    val isFirstSync: Boolean,
    val executor: Continuation<*>?,
) : suspend () -> PlaylistSyncResult {

    override suspend fun invoke(): PlaylistSyncResult {
        val playlist = withContext(Dispatchers.IO) {
            if (isLocal) openLocal(sc.url).use { M3uParser.parse(it) }
            else {
                val headers = sc.httpReferer?.takeIf { it.isNotBlank() }?.let { mapOf("Referer" to it) }
                context.ftsIndexer.execute(sc.url, sc.userAgent, null, headers) { M3uParser.parse(it) }
            }
        }
        val live = ArrayList<M3uEntry>()
        for (entry in playlist.entries) {
            when (kindOf(entry)) {
                MediaType.MOVIE -> totalMovies.count++
                MediaType.SERIES -> totalShows.count++
                else -> live.add(entry)
            }
        }
        val categoryIds = syncCategories(context, sc.id, live)
        syncChannelNames(context, sc, MediaType.LIVE, live, categoryIds, isFirstSync, progress, totalCount)
        return PlaylistSyncResult(playlist.epgUrl)
    }

    private fun openLocal(url: String): InputStream = when {
        url.startsWith("content://") ->
            context.context.contentResolver.openInputStream(Uri.parse(url))
                ?: throw java.io.FileNotFoundException(url)
        url.startsWith("file://") -> File(Uri.parse(url).path ?: url.removePrefix("file://")).inputStream()
        else -> File(url).inputStream()
    }

    companion object {

        /** The media type a playlist entry stands for. */
        @JvmStatic
        fun kindOf(entry: M3uEntry): MediaType {
            val declared = (entry.type ?: entry.tvgType)?.lowercase(Locale.ROOT)
            when (declared) {
                "movie", "movies", "vod" -> return MediaType.MOVIE
                "series", "serie", "show" -> return MediaType.SERIES
                "live", "tv", "channel" -> return MediaType.LIVE
            }
            val url = entry.streamUrl
            return when {
                url.contains("/movie/") -> MediaType.MOVIE
                url.contains("/series/") -> MediaType.SERIES
                else -> MediaType.LIVE
            }
        }

        /**
         * Makes the source's LIVE categories the playlist's groups, in first-seen order: new
         * groups are added, kept ones get their new position, groups no longer present are
         * removed. Returns group name -> category id.
         */
        @JvmStatic
        suspend fun syncCategories(syncer: ChannelSyncer, sourceId: Long, entries: List<M3uEntry>): Map<String, Long> {
            val groups = LinkedHashSet<String>()
            for (e in entries) e.groupTitle?.trim()?.takeIf { it.isNotEmpty() }?.let { groups.add(it) }
            return performSuspending(databaseOf(syncer), false, true) { conn ->
                val existing = HashMap<String, Long>()
                conn.prepare("SELECT id, name FROM categories WHERE sourceId = ? AND mediaType = ?").use { st ->
                    st.bindLong(1, sourceId)
                    st.bindText(2, MediaType.LIVE.name)
                    while (st.step()) existing.putIfAbsent(st.getText(1), st.getLong(0))
                }
                val ids = LinkedHashMap<String, Long>()
                groups.forEachIndexed { index, name ->
                    val id = existing.remove(name)
                    if (id != null) {
                        conn.prepare("UPDATE categories SET sortOrder = ? WHERE id = ?").use { st ->
                            st.bindLong(1, index.toLong()); st.bindLong(2, id); st.step()
                        }
                        ids[name] = id
                    } else {
                        conn.prepare("INSERT INTO categories (sourceId, mediaType, name, remoteId, sortOrder) VALUES (?, ?, ?, ?, ?)").use { st ->
                            st.bindLong(1, sourceId)
                            st.bindText(2, MediaType.LIVE.name)
                            st.bindText(3, name)
                            st.bindText(4, name)
                            st.bindLong(5, index.toLong())
                            st.step()
                        }
                        ids[name] = lastInsertId(conn)
                    }
                }
                for (staleId in existing.values) {
                    conn.prepare("DELETE FROM categories WHERE id = ?").use { st -> st.bindLong(1, staleId); st.step() }
                }
                ids
            }
        }

        /**
         * Writes [entries] as the channels of [source] (keyed by stream URL; a repeated URL gets
         * "#2", "#3"...): new ones are inserted, changed ones (content hash or position) updated —
         * all of them when [force] — and stored channels missing from [entries] deleted. Counts
         * the entries into [counter] and reports LIVE progress as rows are written.
         */
        @JvmStatic
        suspend fun syncChannelNames(
            syncer: ChannelSyncer?,
            source: SourceEntity?,
            mediaType: MediaType?,
            entries: List<M3uEntry>?,
            categoryIds: Map<String, Long>?,
            force: Boolean,
            progress: SyncProgressTracker?,
            counter: Counter?,
        ) {
            syncer!!; source!!; entries!!
            val sourceId = source.id
            val existing = syncer.loadChannelMap("channels", sourceId) { id -> readChannelRefs(syncer, id) }
            val rows = ArrayList<ChannelEntity>(entries.size)
            val seenKeys = HashMap<String, Int>()
            entries.forEachIndexed { index, e ->
                val n = (seenKeys[e.streamUrl] ?: 0) + 1
                seenKeys[e.streamUrl] = n
                val key = if (n == 1) e.streamUrl else "${e.streamUrl}#$n"
                rows.add(toChannel(e, sourceId, categoryIds?.get(e.groupTitle?.trim().orEmpty()), key, index))
            }
            val db = databaseOf(syncer)
            rows.chunked(500).forEach { batch ->
                performSuspending(db, false, true) { conn ->
                    for (row in batch) {
                        val old = existing.remove(row.remoteId)
                        if (old == null) insertChannel(conn, row)
                        else if (force || old.contentHash != row.contentHash || old.sortOrder != row.sortOrder) updateChannel(conn, old.id, row)
                    }
                }
                if (counter != null) {
                    counter.count += batch.size
                    if (mediaType == MediaType.LIVE) progress?.reportProgress(SyncPhase.LIVE, counter.count)
                }
            }
            existing.values.map { it.id }.chunked(500).forEach { ids ->
                performSuspending(db, false, true) { conn ->
                    val sql = ids.joinToString(",", "DELETE FROM channels WHERE id IN (", ")") { "?" }
                    conn.prepare(sql).use { st ->
                        ids.forEachIndexed { i, id -> st.bindLong(i + 1, id) }
                        st.step()
                    }
                }
            }
        }

        private suspend fun readChannelRefs(syncer: ChannelSyncer, sourceId: Long): List<ChannelRef> =
            performSuspending(databaseOf(syncer), true, false) { conn ->
                val out = ArrayList<ChannelRef>()
                conn.prepare("SELECT remoteId, id, contentHash, sortOrder FROM channels WHERE sourceId = ? AND remoteId IS NOT NULL").use { st ->
                    st.bindLong(1, sourceId)
                    while (st.step()) out.add(ChannelRef(st.getText(0), st.getLong(1), st.getLong(2).toInt(), st.getLong(3).toInt()))
                }
                out
            }

        /** The channel row an entry becomes; [key] is its remoteId, [index] its position. */
        @JvmStatic
        fun toChannel(e: M3uEntry, sourceId: Long, categoryId: Long?, key: String, index: Int): ChannelEntity {
            val headers = if (e.headers.isEmpty()) null else JSONObject(e.headers as Map<*, *>).toString()
            val drm = e.drm?.let { JSONObject().put("scheme", it.scheme).put("license", it.license ?: JSONObject.NULL).toString() }
            val catchupType = e.catchup?.trim()?.lowercase(Locale.ROOT)?.takeIf { it.isNotEmpty() }
            val hasCatchup = catchupType != null && catchupType != "none" || (e.catchupDays ?: 0) > 0
            val name = e.name.trim().ifEmpty { e.streamUrl }
            var hash = name.hashCode()
            for (part in listOf(e.logo, e.streamUrl, e.tvgId, e.tvgChno?.toString(), categoryId?.toString(), catchupType,
                    e.catchupSource, e.catchupDays?.toString(), headers, drm, e.manifestType?.name)) {
                hash = hash * 31 + (part?.hashCode() ?: 0)
            }
            return ChannelEntity(
                0L, sourceId, categoryId, name, e.logo, e.streamUrl, e.tvgId, e.tvgChno, key, index,
                hasCatchup, e.catchupDays ?: 0, e.catchupSource, catchupType, headers, drm,
                e.manifestType?.name, null, hash,
            )
        }

        private fun databaseOf(syncer: ChannelSyncer): RoomDatabase = (syncer.networkHelper as ChannelDaoImpl).database

        private fun insertChannel(conn: SQLiteConnection, c: ChannelEntity) {
            conn.prepare(
                "INSERT INTO channels (sourceId, categoryId, name, logoUrl, streamUrl, epgChannelId, number, remoteId, sortOrder, " +
                    "catchup, catchupDays, catchupSource, catchupType, httpHeaders, drmConfig, manifestType, directSource, contentHash) " +
                    "VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)"
            ).use { st ->
                bindChannel(st, c)
                st.step()
            }
        }

        private fun updateChannel(conn: SQLiteConnection, id: Long, c: ChannelEntity) {
            conn.prepare(
                "UPDATE channels SET sourceId = ?, categoryId = ?, name = ?, logoUrl = ?, streamUrl = ?, epgChannelId = ?, number = ?, " +
                    "remoteId = ?, sortOrder = ?, catchup = ?, catchupDays = ?, catchupSource = ?, catchupType = ?, httpHeaders = ?, " +
                    "drmConfig = ?, manifestType = ?, directSource = ?, contentHash = ? WHERE id = ?"
            ).use { st ->
                bindChannel(st, c)
                st.bindLong(19, id)
                st.step()
            }
        }

        private fun bindChannel(st: androidx.sqlite.SQLiteStatement, c: ChannelEntity) {
            fun text(i: Int, v: String?) = if (v == null) st.bindNull(i) else st.bindText(i, v)
            st.bindLong(1, c.sourceId)
            if (c.categoryId == null) st.bindNull(2) else st.bindLong(2, c.categoryId)
            st.bindText(3, c.name)
            text(4, c.logoUrl)
            st.bindText(5, c.streamUrl)
            text(6, c.epgChannelId)
            if (c.number == null) st.bindNull(7) else st.bindLong(7, c.number.toLong())
            text(8, c.remoteId)
            st.bindLong(9, c.sortOrder.toLong())
            st.bindLong(10, if (c.catchup) 1L else 0L)
            st.bindLong(11, c.catchupDays.toLong())
            text(12, c.catchupSource)
            text(13, c.catchupType)
            text(14, c.httpHeaders)
            text(15, c.drmConfig)
            text(16, c.manifestType)
            text(17, c.directSource)
            st.bindLong(18, c.contentHash.toLong())
        }

        private fun lastInsertId(conn: SQLiteConnection): Long =
            conn.prepare("SELECT last_insert_rowid()").use { st -> st.step(); st.getLong(0) }
    }
}
