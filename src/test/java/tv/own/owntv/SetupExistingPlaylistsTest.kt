package tv.own.owntv

import android.content.Intent
import androidx.room.util.performSuspending
import com.guidetv.app.direct.R
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import tv.own.owntv.AppStart.focused
import tv.own.owntv.AppStart.press
import tv.own.owntv.AppStart.texts
import tv.own.owntv.core.database.OwnTVDatabase
import unnamed.AppDatabase
import unnamed.SettingsKeys
import unnamed.putSetting

/**
 * A profile added from the profile gate reaches the wizard's playlist step, which offers the
 * stored playlists ("Existing playlists", ContentListLoader); the one picked by keys is linked to
 * the new profile and its import runs (the panel is not there, so it fails).
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
class SetupExistingPlaylistsTest {
    @After
    fun endProcess() {
        AppStart.drain()
        GlobalContext.stopKoin()
    }

    private fun db(): OwnTVDatabase = GlobalContext.get().get()

    private suspend fun sql(statement: String, vararg args: Any) = performSuspending(db(), false, true) { c ->
        c.prepare(statement).use { s ->
            args.forEachIndexed { i, a -> if (a is Long) s.bindLong(i + 1, a) else s.bindText(i + 1, a.toString()) }
            s.step()
        }
    }

    private suspend fun column(query: String): List<String> = performSuspending(db(), true, false) { c ->
        c.prepare(query).use { s -> generateSequence { if (s.step()) s.getText(0) else null }.toList() }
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
    fun aNewProfileTakesAnExistingPlaylist() = runBlocking {
        val now = System.currentTimeMillis()
        for ((id, name) in listOf(1L to "Ana", 2L to "Ben")) {
            sql("INSERT INTO profiles (id, name, avatarColor, avatarId, isKids, createdAt) VALUES (?, ?, 0, 0, 0, ?)", id, name, now)
        }
        sql(
            "INSERT INTO sources (id, name, type, url, username, password, syncLive, syncMovies, syncSeries, hlsSupported, preferHls, " +
                "livePrerollSecs, liveLatencyCustomSecs, maxConnections, createdAt) VALUES (?, ?, ?, ?, ?, ?, 1, 1, 1, ?, 0, 0, 0, 1, ?)",
            4L, "Panel", "XTREAM", "http://127.0.0.1:9", "ana", "secret", "UNKNOWN", now,
        )
        sql("INSERT INTO profile_source (profileId, sourceId) VALUES (?, ?)", 1L, 4L)
        GlobalContext.get().get<AppDatabase>().putSetting(SettingsKeys.activeProfileId, 1L)
        val tv = AppStart.start(Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER))
        // The gate's "New profile" (after Ana and Ben), a name, Create: the playlist step.
        press(tv, "RIGHT", "RIGHT", "ENTER", "text:Cid", "DOWN", "ENTER")
        assertTrue(texts(tv).toString(), waitFor(tv) { tv.getString(R.string.setup_existing) in texts(tv) })
        press(tv, "DOWN", "ENTER")
        assertEquals(listOf("Panel"), focused(tv))
        press(tv, "ENTER", "DOWN", "ENTER")
        val failed = tv.getString(R.string.setup_import_failed)
        assertTrue(texts(tv).toString(), waitFor(tv) { failed in texts(tv) })
        assertEquals(listOf("Ana:Panel", "Cid:Panel"), column("SELECT p.name || ':' || s.name FROM profile_source l JOIN profiles p ON p.id = l.profileId JOIN sources s ON s.id = l.sourceId ORDER BY p.name"))
    }
}
