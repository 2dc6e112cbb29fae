package unnamed

import androidx.sqlite.SQLiteConnection

/**
 * A read of the guide (epg_programmes) run on a database connection, chosen by [kind]; the first
 * commit's one caller, ProgrammeWindowLoader, uses kind 7: the programme of guide channel
 * [epgChannelId] on air at [atMs] (started at or before it, ending after it), the latest-starting
 * one when several overlap; null when none is.
 */
class RoomQueryBlock(
    @JvmField val epgChannelId: String,
    @JvmField val atMs: Long,
    @JvmField val kind: Int,
) : (SQLiteConnection) -> EpgProgrammeEntity? {
    override fun invoke(connection: SQLiteConnection): EpgProgrammeEntity? =
        connection.prepare(
            "SELECT id, sourceId, epgChannelId, startMs, stopMs, title, description, contentHash FROM epg_programmes " +
                "WHERE epgChannelId = ? AND startMs <= ? AND stopMs > ? ORDER BY startMs DESC LIMIT 1",
        ).use { st ->
            st.bindText(1, epgChannelId)
            st.bindLong(2, atMs)
            st.bindLong(3, atMs)
            if (!st.step()) return null
            EpgProgrammeEntity(
                st.getLong(0), st.getLong(1), st.getText(2), st.getLong(3), st.getLong(4), st.getText(5),
                if (st.isNull(6)) null else st.getText(6), st.getLong(7).toInt(),
            )
        }
}
