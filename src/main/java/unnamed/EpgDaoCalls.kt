package unnamed

import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

/*
 * The EPG DAO's writes and lookups for the guide refresh (tables epg_programmes, epg_channels),
 * on the DAO's implementation ServiceHolder. Every value is bound as a parameter.
 */

private val AnalyticsLogger.db: RoomDatabase get() = (this as ServiceHolder).database

private fun SQLiteStatement.bindIds(ids: List<*>, from: Int = 1) {
    ids.forEachIndexed { i, v ->
        when (v) {
            null -> bindNull(from + i)
            is Number -> bindLong(from + i, v.toLong())
            else -> bindText(from + i, v.toString())
        }
    }
}

private fun SQLiteStatement.textOrNull(index: Int, value: String?) =
    if (value == null) bindNull(index) else bindText(index, value)

private fun placeholders(n: Int): String = List(n) { "?" }.joinToString(",")

private fun SQLiteConnection.exec(sql: String, bind: (SQLiteStatement) -> Unit) {
    prepare(sql).use { st -> bind(st); st.step() }
}

/**
 * Stores [programmes] under source [sourceId]: a programme already stored for its channel and start
 * time keeps its row (updated only when its content hash differs); others are inserted.
 */
suspend fun AnalyticsLogger.insertProgrammes(sourceId: Long, programmes: List<EpgProgrammeEntity>) {
    if (programmes.isEmpty()) return
    performSuspending(db, false, true) { conn ->
        conn.prepare("SELECT id, contentHash FROM epg_programmes WHERE sourceId = ? AND epgChannelId = ? AND startMs = ? LIMIT 1").use { find ->
            conn.prepare("INSERT INTO epg_programmes (sourceId, epgChannelId, startMs, stopMs, title, description, contentHash) VALUES (?, ?, ?, ?, ?, ?, ?)").use { insert ->
                conn.prepare("UPDATE epg_programmes SET stopMs = ?, title = ?, description = ?, contentHash = ? WHERE id = ?").use { update ->
                    for (p in programmes) {
                        find.reset(); find.clearBindings()
                        find.bindLong(1, sourceId); find.bindText(2, p.epgChannelId); find.bindLong(3, p.startMs)
                        if (find.step()) {
                            val id = find.getLong(0)
                            if (find.getLong(1).toInt() != p.contentHash) {
                                update.reset(); update.clearBindings()
                                update.bindLong(1, p.stopMs); update.bindText(2, p.title)
                                update.textOrNull(3, p.description)
                                update.bindLong(4, p.contentHash.toLong()); update.bindLong(5, id)
                                update.step()
                            }
                        } else {
                            insert.reset(); insert.clearBindings()
                            insert.bindLong(1, sourceId); insert.bindText(2, p.epgChannelId)
                            insert.bindLong(3, p.startMs); insert.bindLong(4, p.stopMs); insert.bindText(5, p.title)
                            insert.textOrNull(6, p.description)
                            insert.bindLong(7, p.contentHash.toLong())
                            insert.step()
                        }
                    }
                }
            }
        }
    }
}

/** Stores [entries] in epg_channels: a channel already stored for its source is updated, else inserted. */
suspend fun AnalyticsLogger.insertEntries(entries: List<EpgChannelEntity>) {
    if (entries.isEmpty()) return
    performSuspending(db, false, true) { conn ->
        for (e in entries) {
            val id = conn.prepare("SELECT id FROM epg_channels WHERE sourceId = ? AND epgChannelId = ? LIMIT 1").use { st ->
                st.bindLong(1, e.sourceId); st.bindText(2, e.epgChannelId)
                if (st.step()) st.getLong(0) else null
            }
            fun bindData(st: SQLiteStatement) {
                st.textOrNull(1, e.displayName)
                st.textOrNull(2, e.iconUrl)
                st.textOrNull(3, e.normName)
                st.textOrNull(4, e.normId)
            }
            if (id != null) {
                conn.exec("UPDATE epg_channels SET displayName = ?, iconUrl = ?, normName = ?, normId = ? WHERE id = ?") { st ->
                    bindData(st); st.bindLong(5, id)
                }
            } else {
                conn.exec("INSERT INTO epg_channels (displayName, iconUrl, normName, normId, sourceId, epgChannelId) VALUES (?, ?, ?, ?, ?, ?)") { st ->
                    bindData(st); st.bindLong(5, e.sourceId); st.bindText(6, e.epgChannelId)
                }
            }
        }
    }
}

/** Deletes source [sourceId]'s programmes that end before [windowStart] or start after [windowEnd]. */
suspend fun AnalyticsLogger.cleanupStale(sourceId: Long, windowStart: Long, windowEnd: Long) {
    performSuspending(db, false, true) { conn ->
        conn.exec("DELETE FROM epg_programmes WHERE sourceId = ? AND (stopMs < ? OR startMs > ?)") { st ->
            st.bindLong(1, sourceId); st.bindLong(2, windowStart); st.bindLong(3, windowEnd)
        }
    }
}

/** The EPG channel ids stored for source [sourceId]. */
suspend fun AnalyticsLogger.getEpgChannelIds(sourceId: Long): List<String> =
    performSuspending(db, true, false) { conn ->
        conn.prepare("SELECT epgChannelId FROM epg_channels WHERE sourceId = ?").use { st ->
            st.bindLong(1, sourceId)
            val out = ArrayList<String>()
            while (st.step()) out.add(st.getText(0))
            out
        }
    }

/** Deletes source [sourceId]'s epg_channels rows of [epgChannelIds]. */
suspend fun AnalyticsLogger.deleteChannels(sourceId: Long, epgChannelIds: List<String>) {
    if (epgChannelIds.isEmpty()) return
    performSuspending(db, false, true) { conn ->
        conn.exec("DELETE FROM epg_channels WHERE sourceId = ? AND epgChannelId IN (${placeholders(epgChannelIds.size)})") { st ->
            st.bindLong(1, sourceId); st.bindIds(epgChannelIds, 2)
        }
    }
}

/** Deletes source [sourceId]'s programmes of the channels [epgChannelIds]. */
suspend fun AnalyticsLogger.deleteProgrammesForChannels(sourceId: Long, epgChannelIds: List<String>) {
    if (epgChannelIds.isEmpty()) return
    performSuspending(db, false, true) { conn ->
        conn.exec("DELETE FROM epg_programmes WHERE sourceId = ? AND epgChannelId IN (${placeholders(epgChannelIds.size)})") { st ->
            st.bindLong(1, sourceId); st.bindIds(epgChannelIds, 2)
        }
    }
}

/** Deletes every programme of source [sourceId]. */
suspend fun AnalyticsLogger.clearProgrammes(sourceId: Long) {
    performSuspending(db, false, true) { conn ->
        conn.exec("DELETE FROM epg_programmes WHERE sourceId = ?") { st -> st.bindLong(1, sourceId) }
    }
}

/** Deletes every EPG channel of source [sourceId]. */
suspend fun AnalyticsLogger.clearChannels(sourceId: Long) {
    performSuspending(db, false, true) { conn ->
        conn.exec("DELETE FROM epg_channels WHERE sourceId = ?") { st -> st.bindLong(1, sourceId) }
    }
}

/** Deletes the programmes with the row ids [ids]. */
suspend fun AnalyticsLogger.deleteProgrammes(ids: List<Long>) {
    if (ids.isEmpty()) return
    performSuspending(db, false, true) { conn ->
        conn.exec("DELETE FROM epg_programmes WHERE id IN (${placeholders(ids.size)})") { st -> st.bindIds(ids) }
    }
}

/** Deletes the programmes with the row ids [ids] (the same as [deleteProgrammes]). */
suspend fun ServiceHolder.deleteByIds(ids: List<Long>) = deleteProgrammes(ids)
