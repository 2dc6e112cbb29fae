package tv.own.owntv

import android.app.Activity
import android.content.Intent
import android.view.KeyEvent
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import com.guidetv.app.direct.R
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import tv.own.stubs.OpenSubtitlesStub
import unnamed.AppDatabase
import unnamed.DaoQuery
import unnamed.ExternalSubtitleConfig
import unnamed.LinkedSubtitle
import unnamed.OpenSubtitlesDownloader
import unnamed.RawDaoSteps
import unnamed.SubtitleLinkEntity
import unnamed.SubtitleService

/**
 * Job 35's delete from the start by keys: a downloaded subtitle linked to a movie of the active
 * profile; Settings > OpenSubtitles > "Delete downloaded subtitles" > Movies lists it under
 * "Delete subtitles?", and Delete removes the link and, the last link gone, the cached file.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
class DeleteSubtitlesFromSettingsTest {
    private val subtitles = OpenSubtitlesStub()

    @After
    fun end() {
        AppStart.drain()
        subtitles.close()
        GlobalContext.stopKoin()
    }

    private fun until(app: Activity, done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            Thread.sleep(50)
            AppStart.settle(app)
        }
        return done()
    }

    /** The keyboard's TAB: the next field. */
    private fun tab(app: Activity) {
        for (action in listOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP)) app.dispatchKeyEvent(KeyEvent(action, KeyEvent.KEYCODE_TAB))
        AppStart.settle(app)
    }

    @Suppress("UNCHECKED_CAST")
    @Test
    fun deleteTheProfilesMovieSubtitlesFromSettings() {
        val app = AppStart.start(Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER))
        // Welcome, display size, disclaimer, "create a profile", its name, then "skip for now".
        AppStart.wizard(app, "Skip for now")
        AppStart.down(app, "Settings")

        // A subtitle downloaded for the movie Night Train of the active profile.
        val service = GlobalContext.get().get<SubtitleService>()
        val database = GlobalContext.get().get<AppDatabase>()
        val links = { profileId: Long -> runBlocking { RawDaoSteps.performSuspending<List<LinkedSubtitle>>(service.subtitleDao.db, true, false, DaoQuery(profileId, "MOVIE", 23)) } }
        val (profileId, path) = runBlocking {
            (database.dataStore as DataStore<Preferences>).edit { it[stringPreferencesKey("open_subtitles_server_url")] = subtitles.url() }
            val profileId = AppStart.profileId()
            service.profiles.requestProfile(profileId, "alice", "secret1", true)
            val subtitle = OpenSubtitlesDownloader(service, 501L, profileId, { _, _ -> }, "en", "Night.Train.2019.1080p.WEB", "English", false).invoke() as ExternalSubtitleConfig
            service.subtitleDao.link(SubtitleLinkEntity(profileId, "movie:7111001", service.subtitleDao.lookupCached(501L)!!.id, "MOVIE", "Night Train", 1L))
            profileId to subtitle.path
        }
        assertTrue(File(path).exists())

        // Settings > OpenSubtitles > "Delete downloaded subtitles" > Movies: the confirmation lists the movie.
        AppStart.open(app)
        AppStart.down(app, app.getString(R.string.settings_open_subtitles))
        AppStart.open(app)
        // Past the server, username, password and Sign in (TAB to the next) to the delete row.
        val delete = app.getString(R.string.settings_open_subtitles_delete)
        repeat(4) { tab(app) }
        assertTrue(AppStart.focused(app).toString(), until(app) { AppStart.focused(app) == listOf(delete) })
        AppStart.open(app)
        assertTrue(AppStart.focused(app).toString(), until(app) { AppStart.focused(app) == listOf(app.getString(R.string.common_nav_movies)) })
        AppStart.open(app)
        assertTrue(AppStart.texts(app).toString(), until(app) { app.getString(R.string.player_subtitles_delete_title) in AppStart.texts(app) })
        assertTrue(AppStart.texts(app).toString(), "Night Train · English" in AppStart.texts(app))

        // Cancel has the focus; Delete is to its right.
        AppStart.press(app, "RIGHT", "ENTER")
        assertTrue(until(app) { links(profileId).isEmpty() })
        assertTrue(until(app) { !File(path).exists() })
        assertNull(runBlocking { service.subtitleDao.lookupCached(501L) })
    }
}
