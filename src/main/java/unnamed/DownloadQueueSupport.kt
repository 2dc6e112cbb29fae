package unnamed

import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import tv.own.owntv.core.model.DownloadStatus
import tv.own.owntv.core.model.MediaType

// The pieces DownloadTaskContinuation (the download actions of DownloadsHolder) uses beside the
// download DAO.

/** The download DAO's database, under the name the download actions use. */
val DownloadStatusUpdater.database: RoomDatabase
    get() = db

/** Sets one download row's status, byte counts and update time (UpdateDownloadStatusBlock). */
suspend fun DownloadStatusUpdater.updateStatus(id: Long, status: DownloadStatus, downloadedBytes: Long, totalBytes: Long, updatedAt: Long) {
    performSuspending(db, false, true, UpdateDownloadStatusBlock(this, status, downloadedBytes, totalBytes, updatedAt, id))
}

/** Reads every row of [st] (a `SELECT * FROM downloads ...`) as DownloadEntity. */
fun readDownloads(st: SQLiteStatement): List<DownloadEntity> {
    val columns = HashMap<String, Int>()
    for (i in 0 until st.getColumnCount()) columns[st.getColumnName(i)] = i
    fun col(name: String): Int = columns[name] ?: throw IllegalStateException("downloads has no column $name")
    fun text(name: String): String? = col(name).let { if (st.isNull(it)) null else st.getText(it) }
    val rows = ArrayList<DownloadEntity>()
    while (st.step()) {
        rows.add(
            DownloadEntity(
                st.getLong(col("id")), st.getLong(col("profileId")), MediaType.valueOf(text("mediaType")!!),
                st.getLong(col("itemId")), text("title") ?: "", text("posterUrl"), text("streamUrl") ?: "", text("filePath"),
                DownloadStatus.valueOf(text("status")!!), st.getLong(col("downloadedBytes")), st.getLong(col("totalBytes")),
                st.getLong(col("createdAt")), st.getLong(col("updatedAt")),
            )
        )
    }
    return rows
}

/** A download DAO query by id, chosen by [kind]: 16 is the row of [id] (null when gone). */
class IdQueryBlock(private val id: Long, private val dao: DownloadStatusUpdater, private val kind: Byte) : (SQLiteConnection) -> Any? {
    override fun invoke(conn: SQLiteConnection): Any? = when (kind.toInt()) {
        16 -> conn.prepare("SELECT * FROM downloads WHERE id = ?").use { st ->
            st.bindLong(1, id)
            readDownloads(st).firstOrNull()
        }
        else -> throw IllegalArgumentException("No download query of kind $kind")
    }
}

/** A download DAO write of [entity], chosen by [kind]: 0 deletes its row (the DAO's delete adapter). */
class DownloadRowBlock(private val dao: DownloadStatusUpdater, private val entity: DownloadEntity, private val kind: Byte) : (SQLiteConnection) -> Any? {
    override fun invoke(conn: SQLiteConnection): Any? = when (kind.toInt()) {
        0 -> dao.deleteAdapter.handle(conn, entity)
        else -> throw IllegalArgumentException("No download write of kind $kind")
    }
}
