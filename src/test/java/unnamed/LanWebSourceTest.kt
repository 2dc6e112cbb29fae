package unnamed

import android.content.Intent
import com.guidetv.app.direct.R
import java.io.File
import java.net.HttpURLConnection
import java.net.ServerSocket
import java.net.URL
import java.net.URLEncoder
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import tv.own.owntv.AppStart
import tv.own.owntv.core.companion.CompanionMode
import tv.own.owntv.core.model.SourceType
import tv.own.owntv.features.setup.CompanionTestSupport
import tv.own.owntv.features.setup.CompanionTestSupport.await

/**
 * Job 8: a source added through a web page on the LAN. Settings > Sources > Add source > "Upload
 * from a device on your Wi-Fi" starts the app's own companion server; a browser on the LAN opens
 * its page and posts the form with the PIN the TV shows; the add form takes the source and adds it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
class LanWebSourceTest {
    @After
    fun endProcess() {
        AppStart.drain()
        GlobalContext.stopKoin()
    }

    private fun freePort(): Int = ServerSocket(0).use { it.localPort }

    private fun http(method: String, url: String, form: Map<String, String>? = null): Pair<Int, String> {
        val c = URL(url).openConnection() as HttpURLConnection
        c.requestMethod = method
        if (form != null) {
            c.doOutput = true
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
            val body = form.entries.joinToString("&") { URLEncoder.encode(it.key, "UTF-8") + "=" + URLEncoder.encode(it.value, "UTF-8") }
            c.outputStream.use { it.write(body.toByteArray()) }
        }
        val code = c.responseCode
        val text = runCatching { (if (code < 400) c.inputStream else c.errorStream)?.use { String(it.readBytes()) } }.getOrNull() ?: ""
        c.disconnect()
        return code to text
    }

    /** Settles [tv] until [done] holds (at most about 20 s); gives whether it held. */
    private fun waitFor(tv: android.app.Activity, done: () -> Boolean): Boolean {
        repeat(100) {
            if (done()) return true
            Thread.sleep(100)
            AppStart.settle(tv)
        }
        return done()
    }

    @Test
    fun aPlaylistPostedFromTheWebPageIsAddedInSettings() = CompanionTestSupport.onCompanionPort {
        val tv = AppStart.start(Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER))
        // The wizard: welcome, display size, disclaimer, "create a profile", its name, "skip for now".
        AppStart.wizard(tv, "Skip for now")
        AppStart.down(tv, "Settings")
        AppStart.open(tv)
        AppStart.down(tv, tv.getString(R.string.settings_sources_title))
        AppStart.press(tv, "ENTER")
        assertTrue(waitFor(tv) { AppStart.focused(tv) == listOf(tv.getString(R.string.settings_sources_add)) })
        // Add source, then "Upload from a device on your Wi-Fi" (the third way): the page's server
        // starts on the companion port and the TV shows its PIN.
        AppStart.press(tv, "ENTER", "DOWN", "DOWN")
        assertEquals(listOf(tv.getString(R.string.setup_upload_from_wifi_device)), AppStart.focused(tv))
        AppStart.press(tv, "ENTER")
        val pinShown = waitFor(tv) { AppStart.texts(tv).any { it.matches(Regex("[0-9]{6}")) } }
        assertTrue(AppStart.texts(tv).toString(), pinShown && tv.getString(R.string.settings_enter_pin_browser) in AppStart.texts(tv))
        val pin = AppStart.texts(tv).first { it.matches(Regex("[0-9]{6}")) }
        val base = "http://127.0.0.1:" + TierLambda.COMPANION_PORT

        // The browser opens the page: the add-source form.
        val (status, page) = http("GET", "$base/")
        assertEquals(200, status)
        assertTrue(page, page.contains("data-mode=\"ADD_SOURCE\"") && page.contains("action=\"/source\""))
        val playlist = "#EXTM3U\n#EXTINF:-1 tvg-id=\"a\" group-title=\"Family\",Channel A\nhttp://127.0.0.1:9/a.ts\n" +
            "#EXTINF:-1 group-title=\"Family\",Channel B\nhttp://127.0.0.1:9/b.ts\n"
        val form = mapOf("type" to "M3U", "name" to "Family list", "content" to playlist, "fileName" to "../../family.m3u")
        // A wrong PIN is refused and the TV still waits.
        assertEquals(403, http("POST", "$base/source", form + ("pin" to "x" + pin)).first)
        AppStart.settle(tv)
        assertTrue(AppStart.texts(tv).contains(pin))

        // The right PIN: the TV's form is filled with the uploaded playlist (kept as a file of the
        // app, under its own bare name) and added as it is; the page's server stops.
        assertEquals(200, http("POST", "$base/source", form + ("pin" to pin)).first)
        assertTrue(waitFor(tv) { AppStart.texts(tv).contains(tv.getString(R.string.setup_add_playlist_description)) })
        assertTrue(await(3_000) { runCatching { ServerSocket(TierLambda.COMPANION_PORT).close() }.isSuccess })
        // The form focuses its first field a moment (150 ms) after it is filled.
        Thread.sleep(500)
        AppStart.settle(tv)
        AppStart.press(tv, "DOWN", "DOWN", "ENTER")
        val stored = File(CompanionTestSupport.app().filesDir, "companion-playlists/family.m3u")
        assertTrue(waitFor(tv) { AppStart.texts(tv).contains(tv.getString(R.string.settings_sources_type_m3u, stored.path)) })
        assertEquals(playlist, stored.readText())
        runBlocking {
            assertEquals(listOf("Ana|Family list|M3U|${stored.path}"),
                CompanionTestSupport.rows("SELECT p.name || '|' || s.name || '|' || s.type || '|' || s.url FROM sources s " +
                    "JOIN profile_source l ON l.sourceId = s.id JOIN profiles p ON p.id = l.profileId"))
            assertEquals(listOf("Channel A|Family", "Channel B|Family"),
                CompanionTestSupport.rows("SELECT c.name || '|' || k.name FROM channels c JOIN categories k ON k.id = c.categoryId ORDER BY c.sortOrder"))
        }
    }

    @Test
    fun theServerRefusesABadPortAndReportsATakenOne() {
        val server = ChannelState2().companionServer
        CompanionServerController.startWithDefaults(server, 70000, CompanionMode.ADD_SOURCE, null, 60)
        assertTrue((server.state.value as CompanionFailed).reason === CompanionInvalidPort.INSTANCE)
        ServerSocket(0).use { taken ->
            CompanionServerController.startWithDefaults(server, taken.localPort, CompanionMode.ADD_SOURCE, null, 60)
            assertEquals(taken.localPort, ((server.state.value as CompanionFailed).reason as PortInUse).port)
        }
    }

    @Test
    fun uploadedFileNamesAreMadeSafe() {
        assertEquals("family.m3u", CompanionServerController.sanitizeFileName("C:\\lists\\family.m3u"))
        assertEquals("mylist.m3u8", CompanionServerController.sanitizeFileName("../my list?.m3u8"))
        // Too short, no extension, or only a hidden name: a generated playlist name.
        // Too long (cut to 64 characters, it loses its extension) the same.
        for (bad in listOf("a.m", "playlist", ".m3u", "/etc/", "x".repeat(100) + ".m3u")) {
            assertTrue(bad, CompanionServerController.sanitizeFileName(bad).matches(Regex("playlist-[0-9]+\\.m3u")))
        }
    }
    @Test
    fun aNewUploadKeepsTheFourNewestPlaylistsBeforeIt() {
        val server = ChannelState2().companionServer
        val folder = File(CompanionTestSupport.app().filesDir, "companion-playlists").apply { mkdirs() }
        val now = System.currentTimeMillis()
        // Five playlists uploaded before, one a minute apart.
        for (age in 1..5) File(folder, "old$age.m3u").apply { writeText("#EXTM3U\n"); setLastModified(now - age * 60_000L) }
        val sent = ModuleInstaller("New", SourceType.M3U, "#EXTM3U\n", "new.m3u", "", "", "", false, "", "", "", "", "", "", "",
            null, null, null, "", "")
        assertEquals(File(folder, "new.m3u").path, server.writePlaylistFile(sent).url)
        assertEquals(listOf("new.m3u", "old1.m3u", "old2.m3u", "old3.m3u", "old4.m3u"), folder.list()!!.sorted())
    }
}
