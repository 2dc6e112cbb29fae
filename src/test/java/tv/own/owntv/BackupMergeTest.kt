package tv.own.owntv

import android.app.Application
import androidx.room.util.performSuspending
import androidx.test.core.app.ApplicationProvider
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import tv.own.owntv.core.backup.BackupManager
import tv.own.owntv.core.database.OwnTVDatabase

/**
 * Job 23's merge: a backup merged into data that already holds its profile and source (under
 * another spelling) adds only what is missing, keeps the local rows and names, and a second
 * merge of the same file adds nothing.
 */
@RunWith(RobolectricTestRunner::class)
class BackupMergeTest {
    @After
    fun endProcess() {
        GlobalContext.stopKoin()
    }

    private fun db(): OwnTVDatabase = GlobalContext.get().get()

    private suspend fun sql(statement: String, vararg args: Any?) = performSuspending(db(), false, true) { c ->
        c.prepare(statement).use { s ->
            args.forEachIndexed { i, a ->
                when (a) {
                    null -> s.bindNull(i + 1)
                    is Long -> s.bindLong(i + 1, a)
                    is Int -> s.bindLong(i + 1, a.toLong())
                    else -> s.bindText(i + 1, a.toString())
                }
            }
            s.step()
        }
    }

    private suspend fun column(query: String): List<String> = performSuspending(db(), true, false) { c ->
        c.prepare(query).use { s -> generateSequence { if (s.step()) s.getText(0) else null }.toList() }
    }

    private suspend fun channel(id: Long, remoteId: String) = sql(
        "INSERT INTO channels (id, sourceId, name, streamUrl, remoteId, sortOrder, catchup, catchupDays, contentHash) VALUES (?, ?, ?, ?, ?, 0, 0, 0, 0)",
        id, 1L, "Channel $remoteId", "http://127.0.0.1/$remoteId.ts", remoteId,
    )

    @Test
    fun aMergeAddsOnlyWhatIsMissingAndTwiceAddsNothing() = runBlocking {
        val app = ApplicationProvider.getApplicationContext<Application>()
        assertTrue(app is OwnTVApp)
        val now = System.currentTimeMillis()
        sql("INSERT INTO profiles (id, name, avatarColor, avatarId, isKids, createdAt) VALUES (?, ?, 0, 0, 0, ?)", 1L, "Ana", now)
        sql(
            "INSERT INTO sources (id, name, type, url, username, password, syncLive, syncMovies, syncSeries, hlsSupported, preferHls, " +
                "livePrerollSecs, liveLatencyCustomSecs, maxConnections, createdAt) VALUES (?, ?, ?, ?, ?, ?, 1, 1, 1, ?, 0, 0, 0, 1, ?)",
            1L, "Panel", "XTREAM", "http://panel.example", "ana", "secret", "UNKNOWN", now,
        )
        sql("INSERT INTO profile_source (profileId, sourceId) VALUES (?, ?)", 1L, 1L)
        channel(7L, "101")
        channel(8L, "102")
        sql("INSERT INTO favorites (profileId, mediaType, itemId, addedAt) VALUES (?, ?, ?, ?)", 1L, "LIVE", 7L, now)
        val file = File(app.filesDir, "mine.own")
        val backups = GlobalContext.get().get<BackupManager>()
        backups.export(file, emptySet(), null, BackupManager.Section.entries.map { it.name }.toSet()).getOrThrow()

        // Meanwhile the local data changed: renamed profile and source, the URL typed with a
        // trailing space, the favourite moved from channel 7 to channel 8.
        sql("UPDATE profiles SET name = ? WHERE id = ?", " ANA", 1L)
        sql("UPDATE sources SET name = ?, url = ? WHERE id = ?", "My panel", "http://panel.example ", 1L)
        sql("DELETE FROM favorites WHERE itemId = ?", 7L)
        sql("INSERT INTO favorites (profileId, mediaType, itemId, addedAt) VALUES (?, ?, ?, ?)", 1L, "LIVE", 8L, now)

        backups.importBackup(file, null, null, BackupManager.ImportMode.MERGE, false).getOrThrow()
        assertEquals(listOf("1: ANA"), column("SELECT id || ':' || name FROM profiles"))
        assertEquals(listOf("1:My panel"), column("SELECT id || ':' || name FROM sources"))
        assertEquals(listOf("1:1"), column("SELECT profileId || ':' || sourceId FROM profile_source"))
        assertEquals(listOf("7", "8"), column("SELECT itemId FROM favorites ORDER BY itemId"))

        backups.importBackup(file, null, null, BackupManager.ImportMode.MERGE, false).getOrThrow()
        assertEquals(1, column("SELECT id FROM profiles").size)
        assertEquals(1, column("SELECT id FROM sources").size)
        assertEquals(listOf("7", "8"), column("SELECT itemId FROM favorites ORDER BY itemId"))
    }
}
