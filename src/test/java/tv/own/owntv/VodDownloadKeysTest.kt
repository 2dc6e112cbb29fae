package tv.own.owntv

import android.app.Activity
import android.content.Intent
import com.guidetv.app.direct.R
import java.io.File
import java.nio.file.Paths
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import tv.own.owntv.core.model.DownloadStatus
import tv.own.owntv.core.model.MediaType
import tv.own.stubs.StreamStub
import tv.own.stubs.XtreamPanelStub
import unnamed.DownloadEntity
import unnamed.DownloadsHolder

/**
 * Job 21 from the start by keys: an Xtream account added in the wizard; a film's details offer
 * Download, and so does an episode of a chosen series; each is queued (DownloadsHolder, the file
 * named as the first commit's download actions name it), fetched by DownloadWorker from the
 * panel's stream host and completed; Downloads lists them on its Movies and Series tabs under
 * "Completed".
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
class VodDownloadKeysTest {
    @After
    fun endProcess() {
        AppStart.drain()
        androidx.work.impl.WorkManagerImpl.getInstance()?.let { it.cancelAllWork().result.get() }
        androidx.work.impl.WorkManagerImpl.setDelegate(null)
        GlobalContext.stopKoin()
    }

    private fun shows(app: Activity, label: String) = AppStart.focused(app).any { it == label || it.startsWith("$label/") }

    /** Presses [key] (at most 8 times) until the focused control shows [label]. */
    private fun moveTo(app: Activity, key: String, label: String) {
        repeat(8) { if (!shows(app, label)) AppStart.press(app, key) }
        assertTrue(AppStart.focused(app).toString(), shows(app, label))
    }

    private fun until(app: Activity, seconds: Int, done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + seconds * 1000L
        while (!done() && System.currentTimeMillis() < end) {
            DownloadJobTest.wifiUp(app)
            Thread.sleep(100)
            AppStart.settle(app)
        }
        return done()
    }

    @Test
    fun aFilmAndAnEpisodeAreDownloadedFromTheirDetails() {
        StreamStub().use { stream ->
            XtreamPanelStub(Paths.get("stubs/servers/data/xtream-accounts.properties")).use { panel ->
                panel.setStreamHost(stream.url())
                DownloadJobTest.wifiUp(androidx.test.core.app.ApplicationProvider.getApplicationContext())
                val app = AppStart.start(Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER))
                AppStart.wizard(app, "IPTV")
                AppStart.press(app, "text:My panel", "DOWN", "text:" + panel.url(), "DOWN", "text:alice", "DOWN", "text:s3cret", "DOWN", "ENTER")
                assertTrue(until(app, 60) { AppStart.texts(app).contains("Live TV") })
                val holder = GlobalContext.get().get<DownloadsHolder>()
                val profileId = AppStart.profileId()
                fun rows(): List<DownloadEntity> = runBlocking { holder.downloads(profileId).first() }
                val download = app.getString(R.string.content_download)

                // Movies: the film's details, Download.
                AppStart.down(app, "Movies")
                AppStart.open(app)
                moveTo(app, "RIGHT", "Harbour Lights (2020)")
                AppStart.open(app)
                moveTo(app, "RIGHT", download)
                AppStart.press(app, "ENTER")
                assertTrue(until(app, 10) { rows().size == 1 })

                // Series: North Line chosen, its first episode's Download.
                AppStart.press(app, "BACK")
                repeat(6) { if (!shows(app, "Movies") && !shows(app, "Home")) AppStart.press(app, "LEFT") }
                AppStart.down(app, "Series")
                AppStart.open(app)
                AppStart.press(app, "RIGHT", "DOWN")
                assertTrue(AppStart.focused(app).toString(), shows(app, "North Line"))
                val episode = app.getString(R.string.content_season_episode_title, 1, 1, "North Line - S01E01")
                assertTrue(until(app, 20) { AppStart.press(app, "ENTER"); AppStart.texts(app).contains(episode) })
                // Up from the grid: the second episode's Download, then the first's.
                AppStart.press(app, "UP", "UP")
                assertEquals(listOf(download), AppStart.focused(app))
                AppStart.press(app, "ENTER")
                assertTrue(until(app, 10) { rows().size == 2 })

                assertTrue(rows().toString(), until(app, 120) { rows().all { it.status == DownloadStatus.COMPLETED } })
                val film = rows().single { it.mediaType == MediaType.MOVIE }
                val part = rows().single { it.mediaType == MediaType.EPISODE }
                assertEquals("Harbour Lights (2020)", film.title)
                assertTrue(film.filePath, film.filePath!!.endsWith("/OwnTV/Movies/Harbour Lights (2020).mkv"))
                assertTrue(part.filePath, part.filePath!!.endsWith("/OwnTV/Series/North Line/Season 1/North Line - S01E01.mp4"))
                assertEquals(film.totalBytes, File(film.filePath!!).length())
                assertTrue(film.totalBytes > 0 && part.totalBytes > 0)

                // Downloads: each tab lists its item as completed.
                AppStart.press(app, "BACK")
                repeat(6) { if (!shows(app, "Series") && !shows(app, "Home")) AppStart.press(app, "LEFT") }
                AppStart.down(app, "Downloads")
                AppStart.open(app)
                val completed = app.getString(R.string.content_downloads_completed_group)
                moveTo(app, "RIGHT", "Movies")
                AppStart.press(app, "ENTER")
                assertTrue(AppStart.texts(app).toString(), until(app, 5) { AppStart.texts(app).containsAll(listOf(completed, "Harbour Lights (2020)")) })
                moveTo(app, "RIGHT", "Series")
                AppStart.press(app, "ENTER")
                assertTrue(AppStart.texts(app).toString(), until(app, 5) { AppStart.texts(app).containsAll(listOf(completed, "North Line - S01E01")) })
            }
        }
    }
}
