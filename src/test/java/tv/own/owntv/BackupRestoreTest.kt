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
import unnamed.BackupPasswordException

/** Job 23: an encrypted backup written in one run of the app restores in another, through the app's Koin graph. */
@RunWith(RobolectricTestRunner::class)
class BackupRestoreTest {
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

    private suspend fun addChannel() = sql(
        "INSERT INTO channels (id, sourceId, name, streamUrl, remoteId, sortOrder, catchup, catchupDays, contentHash) VALUES (?, ?, ?, ?, ?, 0, 0, 0, 0)",
        7L, 1L, "News One", "http://127.0.0.1/1.ts", "101",
    )

    @Test
    fun anEncryptedBackupRestoresInTheNextRun() = runBlocking {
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
        addChannel()
        sql("INSERT INTO favorites (profileId, mediaType, itemId, addedAt) VALUES (?, ?, ?, ?)", 1L, "LIVE", 7L, now)
        val file = File(app.filesDir, "mine.own")
        val names = BackupManager.Section.entries.map { it.name }.toSet()
        GlobalContext.get().get<BackupManager>().export(file, emptySet(), "pass word", names).getOrThrow()

        // The next run: the app's data is gone, the backup file is kept.
        db().close()
        GlobalContext.stopKoin()
        app.deleteDatabase("owntv.db")
        app.onCreate()
        val backups = GlobalContext.get().get<BackupManager>()
        val refused = backups.importBackup(file, null, "wrong", BackupManager.ImportMode.RESTORE, false).exceptionOrNull()
        assertTrue(refused is BackupPasswordException)
        backups.importBackup(file, null, "pass word", BackupManager.ImportMode.RESTORE, false).getOrThrow()

        assertEquals(listOf("Panel:secret"), column("SELECT name || ':' || password FROM sources"))
        // The favourite waits for its channel, which the source's next sync brings back.
        assertEquals(emptyList<String>(), column("SELECT itemId FROM favorites"))
        addChannel()
        assertEquals(1, backups.applyPending())
        assertEquals(listOf("7"), column("SELECT itemId FROM favorites"))
    }
}
