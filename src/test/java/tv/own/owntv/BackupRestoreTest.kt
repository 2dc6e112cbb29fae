package tv.own.owntv

import android.app.Application
import android.content.Intent
import androidx.room.util.performSuspending
import androidx.test.core.app.ApplicationProvider
import com.guidetv.app.direct.R
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import tv.own.owntv.core.backup.BackupManager
import tv.own.owntv.core.database.OwnTVDatabase
import tv.own.owntv.core.model.MediaType
import tv.own.owntv.features.more.backupFolder
import unnamed.CatalogRepository

/**
 * Job 23 from the start, by keys: after the wizard, App > Backup & restore saves a backup sealed
 * with a password to a .own file; the source is lost; Restore from file asks for the password (a
 * wrong one is refused), previews what the backup brings, and merges it: the source is back with
 * its password, and the pane tells the restore's state.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
class BackupRestoreTest {
    @After
    fun endProcess() {
        AppStart.drain()
        GlobalContext.stopKoin()
    }

    private fun db(): OwnTVDatabase = GlobalContext.get().get()

    private fun sql(statement: String, vararg args: Any) = runBlocking {
        performSuspending(db(), false, true) { c ->
            c.prepare(statement).use { s ->
                args.forEachIndexed { i, a -> if (a is Long) s.bindLong(i + 1, a) else s.bindText(i + 1, a.toString()) }
                s.step()
            }
        }
    }

    private fun column(query: String): List<String> = runBlocking {
        performSuspending(db(), true, false) { c ->
            c.prepare(query).use { s -> generateSequence { if (s.step()) s.getText(0) else null }.toList() }
        }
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
    fun aBackupSavedWithAPasswordIsPreviewedAndMergedBack() {
        val tv = AppStart.start(Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER))
        AppStart.wizard(tv, "Skip for now")
        val ana = column("SELECT id FROM profiles WHERE name = 'Ana'").single().toLong()
        sql(
            "INSERT INTO sources (id, name, type, url, username, password, syncLive, syncMovies, syncSeries, hlsSupported, preferHls, " +
                "livePrerollSecs, liveLatencyCustomSecs, maxConnections, createdAt) VALUES (?, ?, ?, ?, ?, ?, 1, 1, 1, ?, 0, 0, 0, 1, ?)",
            41L, "Panel", "XTREAM", "http://127.0.0.1:9", "ana", "secret", "UNKNOWN", System.currentTimeMillis(),
        )
        sql("INSERT INTO profile_source (profileId, sourceId) VALUES (?, ?)", ana, 41L)

        // App (the More screen), down its spine to Backup & restore, then "Save to a local file"
        // with a password.
        AppStart.down(tv, "App")
        AppStart.open(tv)
        AppStart.down(tv, tv.getString(R.string.settings_backup_restore))
        AppStart.press(tv, "ENTER")
        assertEquals(listOf(tv.getString(R.string.settings_backup_local_file)), AppStart.focused(tv))
        AppStart.press(tv, "ENTER", "text:pass word", "DOWN", "ENTER")
        val saved = tv.getString(R.string.settings_backup_saved_to, "")
        assertTrue(AppStart.texts(tv).toString(), waitFor(tv) { AppStart.texts(tv).any { it.startsWith(saved) } })
        val file = backupFolder(tv).listFiles { f -> f.name.endsWith(".own") }!!.single()
        assertTrue(tv.getString(R.string.settings_backup_saved_to, file.name) in AppStart.texts(tv))
        assertTrue(file.readText().contains("\"encrypted\":true"))

        // The source is lost; Restore from file: the backup, a wrong password, then the right one.
        sql("DELETE FROM profile_source WHERE sourceId = ?", 41L)
        sql("DELETE FROM sources WHERE id = ?", 41L)
        AppStart.press(tv, "DOWN", "ENTER", "DOWN")
        assertEquals(listOf(file.name), AppStart.focused(tv))
        AppStart.press(tv, "ENTER")
        assertTrue(waitFor(tv) { tv.getString(R.string.setup_backup_encrypted_prompt) in AppStart.texts(tv) })
        AppStart.press(tv, "text:wrong", "DOWN", "ENTER")
        assertTrue(waitFor(tv) { tv.getString(R.string.setup_wrong_backup_password) in AppStart.texts(tv) })
        AppStart.press(tv, "text:pass word", "DOWN", "ENTER")
        // The preview: what a merge brings (the source), then Merge, below Restore.
        val preview = tv.getString(R.string.backup_preview_counts, 0, 1, 0, 0, 0)
        assertTrue(AppStart.texts(tv).toString(), waitFor(tv) { preview in AppStart.texts(tv) })
        AppStart.press(tv, "DOWN")
        assertEquals(listOf(tv.getString(R.string.backup_merge)), AppStart.focused(tv))
        AppStart.press(tv, "ENTER")
        val allSet = tv.getString(R.string.setup_all_set)
        assertTrue(AppStart.texts(tv).toString(), waitFor(tv) { allSet in AppStart.texts(tv) })
        assertEquals(listOf("Ana|Panel|secret"), column(
            "SELECT p.name || '|' || s.name || '|' || s.password FROM sources s JOIN profile_source l ON l.sourceId = s.id JOIN profiles p ON p.id = l.profileId"))

        // Back on the spine, the Backup pane tells the state in words.
        AppStart.press(tv, "BACK")
        val pane = AppStart.texts(tv)
        assertTrue(pane.toString(), allSet in pane && pane.none { "SyncState" in it })
    }

    /** After a wrong password for one sealed backup, Back and another: its password prompt shows no error yet. */
    @Test
    fun anotherSealedBackupAfterAWrongPasswordAsksWithoutTheError() {
        val tv = AppStart.start(Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER))
        AppStart.wizard(tv, "Skip for now")
        val names = BackupManager.Section.entries.map { it.name }.toSet()
        for (name in listOf("first.own", "second.own")) runBlocking {
            GlobalContext.get().get<BackupManager>().export(File(backupFolder(tv), name), emptySet(), "pass word", names).getOrThrow()
        }
        // Restore from file: one sealed backup, a wrong password; Back, then the other one.
        AppStart.down(tv, "App")
        AppStart.open(tv)
        AppStart.down(tv, tv.getString(R.string.settings_backup_restore))
        AppStart.press(tv, "ENTER", "DOWN", "ENTER", "DOWN")
        val first = AppStart.focused(tv).single()
        AppStart.press(tv, "ENTER")
        assertTrue(waitFor(tv) { tv.getString(R.string.setup_backup_encrypted_prompt) in AppStart.texts(tv) })
        AppStart.press(tv, "text:wrong", "DOWN", "ENTER")
        val wrong = tv.getString(R.string.setup_wrong_backup_password)
        assertTrue(waitFor(tv) { wrong in AppStart.texts(tv) })
        AppStart.press(tv, "BACK", "DOWN", "DOWN")
        assertEquals(listOf(setOf("first.own", "second.own").single { it != first }), AppStart.focused(tv))
        AppStart.press(tv, "ENTER")
        assertTrue(waitFor(tv) { tv.getString(R.string.setup_backup_encrypted_prompt) in AppStart.texts(tv) })
        // Its password is asked for afresh: no error before one is typed.
        assertTrue(AppStart.texts(tv).toString(), wrong !in AppStart.texts(tv))
    }

    /** A restore clears what the backup lacks: a category hidden after the backup shows again. */
    @Test
    fun aRestoreClearsTheCustomizationsTheBackupLacks() = runBlocking {
        val app = ApplicationProvider.getApplicationContext<Application>()
        assertTrue(app is OwnTVApp)
        sql("INSERT INTO profiles (id, name, avatarColor, avatarId, isKids, createdAt) VALUES (?, ?, 0, 0, 0, ?)", 1L, "Ana", System.currentTimeMillis())
        val backups = GlobalContext.get().get<BackupManager>()
        val catalog = GlobalContext.get().get<CatalogRepository>()
        val file = File(app.filesDir, "plain.own")
        backups.export(file, emptySet(), null, BackupManager.Section.entries.map { it.name }.toSet()).getOrThrow()

        // After the backup the profile hides a live category; restoring the backup takes that back.
        catalog.upsertCategories(1L, MediaType.LIVE) { CatalogRepository.parseSettings("""{"hiddenCats":["n"]}""") }
        assertNotNull(catalog.customizationsJson(1L, MediaType.LIVE))
        backups.importBackup(file, null, null, BackupManager.ImportMode.RESTORE, false).getOrThrow()
        assertNull(catalog.customizationsJson(1L, MediaType.LIVE))
    }
}
