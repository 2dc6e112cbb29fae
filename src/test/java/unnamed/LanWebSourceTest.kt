package unnamed

import java.io.File
import java.net.HttpURLConnection
import java.net.ServerSocket
import java.net.URL
import java.net.URLEncoder
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.flow.first
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import tv.own.owntv.AppStart
import tv.own.owntv.core.companion.CompanionMode
import tv.own.owntv.core.model.SourceType
import tv.own.owntv.features.setup.CompanionTestSupport
import tv.own.owntv.features.setup.CompanionTestSupport.await

/**
 * Job 8: a source added through a web page on the LAN. The setup's web-page way starts the app's
 * own companion server; a browser on the LAN opens its page and posts the form with the PIN the
 * TV shows; the setup form takes the source and adds it.
 */
@RunWith(RobolectricTestRunner::class)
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

    @Test
    fun aPlaylistPostedFromTheWebPageIsAdded() {
        val setup = ChannelState2()
        val server = setup.companionServer
        val port = freePort()
        // The setup's "web page" way: the add-source server on the port.
        SourceActionFunction(setup, 1).invoke(port)
        val running = server.state.value as CompanionRunning
        assertEquals(port, running.port)
        assertTrue(running.token.matches(Regex("[0-9]{6}")))
        val base = "http://127.0.0.1:$port"

        // The browser opens the page: the add-source form; the TV hears of the new client.
        val (status, page) = http("GET", "$base/")
        assertEquals(200, status)
        assertTrue(page, page.contains("data-mode=\"ADD_SOURCE\"") && page.contains("action=\"/source\""))
        assertEquals("127.0.0.1", runBlocking { withTimeout(5_000) { server.sessionRequestFlow.first() } })

        val playlist = "#EXTM3U\n#EXTINF:-1 tvg-id=\"a\" group-title=\"Family\",Channel A\nhttp://127.0.0.1:9/a.ts\n" +
            "#EXTINF:-1 group-title=\"Family\",Channel B\nhttp://127.0.0.1:9/b.ts\n"
        val form = mapOf("type" to "M3U", "name" to "Family list", "content" to playlist, "fileName" to "../../family.m3u")
        // A wrong PIN is refused and nothing reaches the TV.
        assertEquals(403, http("POST", "$base/source", form + ("pin" to "x" + running.token)).first)
        assertNull(server.playlistStateFlow.value)

        assertEquals(200, http("POST", "$base/source", form + ("pin" to running.token)).first)
        assertTrue(await(5_000) { server.playlistStateFlow.value != null })
        val sent = server.playlistStateFlow.value!!
        // The uploaded playlist is kept as a file of the app, under its own bare name.
        val stored = File(sent.url)
        assertEquals(File(CompanionTestSupport.app().filesDir, "companion-playlists/family.m3u"), stored)
        assertEquals(playlist, stored.readText())
        assertEquals("Family list|M3U|", "${sent.name}|${sent.sourceType}|${sent.content}")

        val outcome = CompanionTestSupport.submitPlaylist(sent)
        assertTrue(outcome.toString(), outcome is ImportSuccess)
        runBlocking {
            assertEquals(listOf("Family list|M3U|${stored.path}"), CompanionTestSupport.rows("SELECT name || '|' || type || '|' || url FROM sources"))
            assertEquals(listOf("Channel A|Family", "Channel B|Family"),
                CompanionTestSupport.rows("SELECT c.name || '|' || k.name FROM channels c JOIN categories k ON k.id = c.categoryId ORDER BY c.sortOrder"))
        }

        // Leaving the web-page way stops the server: its port is free again and the PIN is gone.
        server.stopServer()
        assertTrue(server.state.value === CompanionIdle.INSTANCE)
        assertEquals("", server.token)
        assertTrue(await(3_000) { runCatching { ServerSocket(port).close() }.isSuccess })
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
