package unnamed

/**
 * Forgets a deleted profile's subtitle choices: the rows of subtitle_selection, subtitle_timing
 * and subtitle_link, the per-profile tables that have no foreign key to profiles and so are not
 * removed with the profile's row. The first commit holds no body for this class; its one caller,
 * the profile repository SyncRepository, calls [remove] while it deletes a profile. The cached
 * subtitle files (subtitle_cache) are shared and stay.
 */
class HttpClientFactory(private val dao: SubtitleDao) {
    /** Deletes the subtitle rows of [profileId], in one transaction. */
    suspend fun remove(profileId: Long) {
        DbCalls.perform((dao as SubtitleDaoImpl).database, false, true) { connection ->
            for (sql in arrayOf(
                "DELETE FROM subtitle_selection WHERE profileId = ?",
                "DELETE FROM subtitle_timing WHERE profileId = ?",
                "DELETE FROM subtitle_link WHERE profileId = ?",
            )) {
                connection.prepare(sql).use { statement ->
                    statement.bindLong(1, profileId)
                    statement.step()
                }
            }
        }
    }
}
