package tv.own.owntv

import android.app.Application
import androidx.compose.runtime.mutableStateOf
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
import tv.own.owntv.features.setup.ImportFileHandler
import unnamed.ChannelState2

/**
 * Job 23 from the setup: a backup file handed to the wizard's restore step (ImportFileHandler) is
 * restored by the setup's engine on a fresh install; by keys, the wizard's "Restore a backup"
 * restores a sealed backup a phone uploads, with its password.
 */
@RunWith(RobolectricTestRunner::class)
@org.robolectric.annotation.Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
class SetupRestoreTest {
    @After
    fun endProcess() {
        AppStart.drain()
        GlobalContext.stopKoin()
    }

    private fun db(): OwnTVDatabase = GlobalContext.get().get()

    private suspend fun sql(statement: String, vararg args: Any?) = performSuspending(db(), false, true) { c ->
        c.prepare(statement).use { s ->
            args.forEachIndexed { i, a -> if (a is Long) s.bindLong(i + 1, a) else s.bindText(i + 1, a.toString()) }
            s.step()
        }
    }

    private suspend fun column(query: String, vararg args: Any): List<String> = performSuspending(db(), true, false) { c ->
        c.prepare(query).use { s -> args.forEachIndexed { i, a -> if (a is Long) s.bindLong(i + 1, a) else s.bindText(i + 1, a.toString()) }; generateSequence { if (s.step()) s.getText(0) else null }.toList() }
    }

    /** The wizard's steps (a package-private enum) by name. */
    private fun name(state: androidx.compose.runtime.MutableState<Any?>) = (state.value as Enum<*>).name

    @Test
    fun aBackupRestoredInTheWizardGivesTheNewProfileItsSource() = runBlocking {
        val app = ApplicationProvider.getApplicationContext<Application>()
        assertTrue(app is OwnTVApp)
        val now = System.currentTimeMillis()
        sql("INSERT INTO profiles (id, name, avatarColor, avatarId, isKids, createdAt) VALUES (?, ?, 0, 0, 0, ?)", 1L, "Ana", now)
        sql(
            "INSERT INTO sources (id, name, type, url, username, password, syncLive, syncMovies, syncSeries, hlsSupported, preferHls, " +
                "livePrerollSecs, liveLatencyCustomSecs, maxConnections, createdAt) VALUES (?, ?, ?, ?, ?, ?, 1, 1, 1, ?, 0, 0, 0, 1, ?)",
            4L, "Panel", "XTREAM", "http://127.0.0.1:9", "ana", "secret", "UNKNOWN", now,
        )
        sql("INSERT INTO profile_source (profileId, sourceId) VALUES (?, ?)", 1L, 4L)
        val file = File(app.filesDir, "plain.own")
        val names = BackupManager.Section.entries.map { it.name }.toSet()
        GlobalContext.get().get<BackupManager>().exportBackup(file, names).getOrThrow()

        // A fresh install: the wizard's restore step is handed the file.
        db().close()
        GlobalContext.stopKoin()
        app.deleteDatabase("owntv.db")
        app.onCreate()
        val setup = GlobalContext.get().get<ChannelState2>()
        val picked = mutableStateOf<Any?>(null)
        val chosenFile = mutableStateOf<Any?>(null)
        val step = mutableStateOf<Any?>(null)
        ImportFileHandler(picked, chosenFile, step).invoke(file)
        assertEquals("IMPORT_BACKUP", name(step))
        assertEquals(file, chosenFile.value)
        assertTrue(setup.syncEngine.restoreBackup(chosenFile.value as File, names, false))
        assertEquals(listOf("Ana:Panel"), column("SELECT p.name || ':' || s.name FROM profile_source l JOIN profiles p ON p.id = l.profileId JOIN sources s ON s.id = l.sourceId"))

    }

    private fun waitFor(tv: android.app.Activity, done: () -> Boolean): Boolean {
        repeat(60) {
            if (done()) return true
            Thread.sleep(100)
            AppStart.settle(tv)
        }
        return done()
    }

    @Test
    fun anEncryptedBackupIsRestoredByKeysInTheWizard() = tv.own.owntv.features.setup.CompanionTestSupport.onCompanionPort { runBlocking {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val now = System.currentTimeMillis()
        sql("INSERT INTO profiles (id, name, avatarColor, avatarId, isKids, createdAt) VALUES (?, ?, 0, 0, 0, ?)", 1L, "Ana", now)
        sql(
            "INSERT INTO sources (id, name, type, url, username, password, syncLive, syncMovies, syncSeries, hlsSupported, preferHls, " +
                "livePrerollSecs, liveLatencyCustomSecs, maxConnections, createdAt) VALUES (?, ?, ?, ?, ?, ?, 1, 1, 1, ?, 0, 0, 0, 1, ?)",
            4L, "Panel", "XTREAM", "http://127.0.0.1:9", "ana", "secret", "UNKNOWN", now,
        )
        sql("INSERT INTO profile_source (profileId, sourceId) VALUES (?, ?)", 1L, 4L)
        // The backup of an earlier install, kept on a phone.
        val sealed = File(app.cacheDir, "sealed.own")
        val names = BackupManager.Section.entries.map { it.name }.toSet()
        GlobalContext.get().get<BackupManager>().export(sealed, emptySet(), "pass word", names).getOrThrow()

        // A fresh install: the wizard's "Restore a backup", from the phone: the TV shows the
        // restore page's PIN, the phone uploads the backup; then its password, the preview, Restore.
        db().close()
        GlobalContext.stopKoin()
        app.deleteDatabase("owntv.db")
        app.onCreate()
        val tv = AppStart.start(android.content.Intent(android.content.Intent.ACTION_MAIN).addCategory(android.content.Intent.CATEGORY_LAUNCHER))
        AppStart.press(tv, "ENTER", "ENTER", "ENTER", "DOWN")
        assertEquals(listOf(tv.getString(com.guidetv.app.direct.R.string.setup_restore_a_backup)), AppStart.focused(tv))
        AppStart.press(tv, "ENTER", "ENTER")
        assertTrue(AppStart.texts(tv).toString(), waitFor(tv) { AppStart.texts(tv).any { it.matches(Regex("[0-9]{6}")) } })
        val pin = AppStart.texts(tv).first { it.matches(Regex("[0-9]{6}")) }
        val upload = java.net.URL("http://127.0.0.1:" + unnamed.TierLambda.COMPANION_PORT + "/backup").openConnection() as java.net.HttpURLConnection
        upload.requestMethod = "POST"
        upload.doOutput = true
        upload.setRequestProperty("X-Companion-Pin", pin)
        upload.outputStream.use { it.write(sealed.readBytes()) }
        assertEquals(200, upload.responseCode)
        upload.disconnect()
        assertTrue(waitFor(tv) { tv.getString(com.guidetv.app.direct.R.string.setup_backup_encrypted_prompt) in AppStart.texts(tv) })
        AppStart.press(tv, "text:pass word", "DOWN", "ENTER")
        val preview = tv.getString(com.guidetv.app.direct.R.string.backup_preview_counts, 1, 1, 0, 0, 0)
        assertTrue(AppStart.texts(tv).toString(), waitFor(tv) { preview in AppStart.texts(tv) })
        assertEquals(listOf(tv.getString(com.guidetv.app.direct.R.string.setup_restore)), AppStart.focused(tv))
        AppStart.press(tv, "ENTER")
        // The restored profile is the active one: the shell opens with it.
        val live = tv.getString(com.guidetv.app.direct.R.string.common_nav_live_tv)
        assertTrue(AppStart.texts(tv).toString(), waitFor(tv) { live in AppStart.texts(tv) && "Ana" in AppStart.texts(tv) })
        assertEquals(listOf("Ana:Panel:secret"), column("SELECT p.name || ':' || s.name || ':' || s.password FROM profile_source l JOIN profiles p ON p.id = l.profileId JOIN sources s ON s.id = l.sourceId"))
    } }
}
