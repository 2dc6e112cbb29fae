package unnamed

import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement

/*
 * The channel DAO's reads for the guide refresh (table channels), on its implementation
 * ChannelDaoImpl.
 */

private fun readChannel(st: SQLiteStatement, col: Map<String, Int>): ChannelEntity {
    fun text(name: String): String? = col.getValue(name).let { if (st.isNull(it)) null else st.getText(it) }
    fun long(name: String): Long = st.getLong(col.getValue(name))
    return ChannelEntity(
        long("id"), long("sourceId"),
        col.getValue("categoryId").let { if (st.isNull(it)) null else st.getLong(it) },
        text("name") ?: "", text("logoUrl"), text("streamUrl") ?: "", text("epgChannelId"),
        col.getValue("number").let { if (st.isNull(it)) null else st.getLong(it).toInt() },
        text("remoteId"), long("sortOrder").toInt(), long("catchup") != 0L, long("catchupDays").toInt(),
        text("catchupSource"), text("catchupType"), text("httpHeaders"), text("drmConfig"),
        text("manifestType"), text("directSource"), long("contentHash").toInt(),
    )
}

private suspend fun ChannelDao2.queryChannels(sql: String, vararg args: Long): List<ChannelEntity> =
    performSuspending((this as ChannelDaoImpl).database, true, false) { conn ->
        conn.prepare(sql).use { st ->
            args.forEachIndexed { i, v -> st.bindLong(i + 1, v) }
            val col = st.getColumnNames().withIndex().associate { (i, n) -> n to i }
            val out = ArrayList<ChannelEntity>()
            while (st.step()) out.add(readChannel(st, col))
            out
        }
    }

/** The channels of source [sourceId] that name both a remote id and an EPG channel id. */
suspend fun ChannelDao2.getEpgMappings(sourceId: Long): List<ChannelEntity> =
    queryChannels(
        "SELECT * FROM channels WHERE sourceId = ? AND remoteId IS NOT NULL AND epgChannelId IS NOT NULL AND TRIM(epgChannelId) != ''",
        sourceId,
    )

/** The channels of source [sourceId], in their order. */
suspend fun ChannelDao2.getChannelsForSource(sourceId: Long): List<ChannelEntity> =
    queryChannels("SELECT * FROM channels WHERE sourceId = ? ORDER BY sortOrder ASC", sourceId)

/** Every stored channel. */
suspend fun ChannelDao2.getAllChannels(): List<ChannelEntity> = queryChannels("SELECT * FROM channels")

/** The distinct EPG channel ids (trimmed, lowercased) of all stored channels. */
suspend fun ChannelDao2.selectSourceChannelTvgIds(): List<String> =
    performSuspending((this as ChannelDaoImpl).database, true, false) { conn ->
        conn.prepare(
            "SELECT DISTINCT LOWER(TRIM(epgChannelId)) FROM channels WHERE epgChannelId IS NOT NULL AND TRIM(epgChannelId) != ''"
        ).use { st ->
            val out = ArrayList<String>()
            while (st.step()) out.add(st.getText(0))
            out
        }
    }
