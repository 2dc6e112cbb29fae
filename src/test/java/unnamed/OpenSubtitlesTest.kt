package unnamed

import android.content.Intent
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import tv.own.owntv.AppStart
import tv.own.stubs.OpenSubtitlesStub

/**
 * Job 35's rules, on the app's SubtitleService from the start: a cached file served again, the
 * delete of a section's subtitles, log out; the daily quota, an expired session and a wrong
 * password; against the stand-in server named in the OpenSubtitles server setting.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
class OpenSubtitlesTest {
    @After
    fun end() {
        AppStart.drain()
        GlobalContext.stopKoin()
    }

    @Suppress("UNCHECKED_CAST")
    private fun startWith(stub: OpenSubtitlesStub): SubtitleService = runBlocking {
        AppStart.start(Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER))
        val koin = GlobalContext.get()
        (koin.get<AppDatabase>().dataStore as DataStore<Preferences>).edit {
            it[stringPreferencesKey("open_subtitles_server_url")] = stub.url()
        }
        koin.get<SubtitleService>()
    }

    private fun downloader(service: SubtitleService, fileId: Long, quota: MutableList<Int?>) =
        OpenSubtitlesDownloader(service, fileId, 1L, { remaining, _ -> quota.add(remaining) }, "en", "Night.Train.2019.1080p.WEB", "English", false)

    /** The cache and the delete (the sign-in, search and first download go by keys in OpenSubtitlesFromHudTest). */
    @Test
    fun aCachedFileIsServedAgainAndGoesWithItsLastLink() = OpenSubtitlesStub().use { stub ->
        val service = startWith(stub)
        runBlocking {
            service.profiles.requestProfile(1L, "alice", "secret1", true)
            val quota = ArrayList<Int?>()
            val subtitle = downloader(service, 501L, quota).invoke() as ExternalSubtitleConfig

            // A second ask is served from the cache: no new link is asked for.
            val again = downloader(service, 501L, quota).invoke() as ExternalSubtitleConfig
            assertEquals(subtitle.path, again.path)
            assertEquals(1, stub.requests().count { it == "POST /api/v1/download" })

            // Delete (the subtitles screen's delete of a section): the file is used by the movie
            // in two profiles; it goes only when the last profile deletes its movie subtitles.
            val cacheId = service.subtitleDao.lookupCached(501L)!!.id
            for (profileId in listOf(1L, 2L)) {
                service.subtitleDao.link(SubtitleLinkEntity(profileId, "movie:7111001", cacheId, "MOVIE", "Night Train", 1L))
            }
            CacheCleanupJob(service, 1L, "MOVIE").invoke(this)
            assertTrue(File(subtitle.path).exists())
            CacheCleanupJob(service, 2L, "MOVIE").invoke(this)
            assertTrue(!File(subtitle.path).exists())
            assertNull(service.subtitleDao.lookupCached(501L))

            service.profiles.clearProfile(1L)
            assertNull(service.profiles.findProfile(1L))
            assertNull(downloader(service, 502L, quota).invoke())
        }
    }

    /** The daily allowance: each download reports what is left; past it the server's 406 reaches the caller. */
    @Test
    fun quotaRunsOutAndAnExpiredTokenLogsInAgain() = OpenSubtitlesStub().use { stub ->
        val service = startWith(stub)
        runBlocking {
            val profile = service.profiles.requestProfile(1L, "alice", "secret1", true)
            // The server ends the session (an expired token): the download logs in again with the
            // stored password and retries once.
            service.api.logout(profile.apiHost, profile.token)
            val quota = ArrayList<Int?>()
            var subtitle = downloader(service, 502L, quota).invoke() as ExternalSubtitleConfig
            assertTrue(service.profiles.findProfile(1L)!!.token != profile.token)
            // A cached file that is gone is downloaded again (and counted again).
            repeat(4) {
                File(subtitle.path).delete()
                subtitle = downloader(service, 502L, quota).invoke() as ExternalSubtitleConfig
            }
            assertEquals(listOf<Int?>(4, 3, 2, 1, 0), quota)
            try {
                downloader(service, 503L, quota).invoke()
                fail("the sixth download of the day is refused")
            } catch (e: HttpException) {
                assertEquals(406, e.code)
            }
            // A wrong password is the server's 401.
            try {
                service.profiles.requestProfile(2L, "alice", "wrong", false)
                fail("a wrong password logs nobody in")
            } catch (e: HttpException) {
                assertEquals(401, e.code)
            }
        }
    }
}
