package tv.own.owntv

import android.app.Application
import android.util.Base64
import androidx.room.util.performSuspending
import androidx.test.core.app.ApplicationProvider
import java.io.File
import javax.crypto.Cipher
import javax.crypto.spec.GCMParameterSpec
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import tv.own.owntv.core.database.OwnTVDatabase
import unnamed.KeyStoreKeys

/**
 * The database key (Koin database module): the first start stores a 32-byte key wrapped with the
 * key store's AES key in no_backup/db.key; its passphrase is the key as an SQL blob literal
 * x'<64 lowercase hex digits>' (KeyStoreKeys.toHexString); the next start unwraps the same key
 * and keeps the database and its rows.
 */
@RunWith(RobolectricTestRunner::class)
class DatabaseKeyTest {
    @After
    fun endProcess() {
        GlobalContext.stopKoin()
    }

    private fun db(): OwnTVDatabase = GlobalContext.get().get()

    private suspend fun names(): List<String> = performSuspending(db(), true, false) { c ->
        c.prepare("SELECT name FROM profiles").use { s -> generateSequence { if (s.step()) s.getText(0) else null }.toList() }
    }

    private fun storedKey(app: Application): ByteArray {
        val wrapped = Base64.decode(File(app.noBackupFilesDir, "db.key").readText(), Base64.NO_WRAP)
        val cipher = Cipher.getInstance("AES/GCM/NoPadding")
        cipher.init(Cipher.DECRYPT_MODE, KeyStoreKeys.getOrCreateWrapKey(), GCMParameterSpec(128, wrapped, 0, 12))
        return cipher.doFinal(wrapped, 12, wrapped.size - 12)
    }

    @Test
    fun theKeyIsABlobLiteralOfTheStoredKeyAndSurvivesARestart() = runBlocking {
        val app = ApplicationProvider.getApplicationContext<Application>()
        assertTrue(app is OwnTVApp)
        performSuspending(db(), false, true) { c ->
            c.prepare("INSERT INTO profiles (name, avatarColor, avatarId, isKids, createdAt) VALUES (?, 0, 0, 0, ?)").use { s ->
                s.bindText(1, "Ana")
                s.bindLong(2, System.currentTimeMillis())
                s.step()
            }
        }
        val key = storedKey(app)
        assertEquals(32, key.size)
        val literal = KeyStoreKeys.toHexString(key)
        assertTrue(literal, Regex("x'[0-9a-f]{64}'").matches(literal))
        assertArrayEquals(key, literal.substring(2, 66).chunked(2).map { it.toInt(16).toByte() }.toByteArray())
        // Bytes with the high bit set stay two digits (no sign extension), low ones keep their zero.
        assertEquals("x'000f7f80ff'", KeyStoreKeys.toHexString(byteArrayOf(0, 0x0f, 0x7f, -128, -1)))

        db().close()
        GlobalContext.stopKoin()
        app.onCreate()
        assertEquals(listOf("Ana"), names())
        assertArrayEquals(key, storedKey(app))
    }
}
