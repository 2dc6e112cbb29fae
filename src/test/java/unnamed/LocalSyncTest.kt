package unnamed

import android.app.Application
import androidx.room.util.performSuspending
import android.net.nsd.NsdServiceInfo
import java.net.InetAddress
import java.net.ServerSocket
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import tv.own.owntv.AppStart
import tv.own.owntv.OwnTVApp
import tv.own.owntv.core.database.OwnTVDatabase
import tv.own.owntv.features.setup.CompanionTestSupport

/**
 * Job 24: sync with another device on the LAN. One device starts local sync (its backup served
 * by its companion server, the "_owntv._tcp." service registered) and shows a PIN; the other
 * finds it on the LAN, pairs by that PIN, learns who serves and the password of the served backup, fetches the backup
 * and merges it, and sends its own back.
 */
@RunWith(RobolectricTestRunner::class)
class LocalSyncTest {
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

    private val sections = setOf("SOURCES", "FAVORITES")

    @Test
    fun twoDevicesPairByPinAndSyncTheirData() = runBlocking {
        val app = CompanionTestSupport.app()
        assertTrue(app is OwnTVApp)
        // Device A: a profile with a source.
        val now = System.currentTimeMillis()
        sql("INSERT INTO profiles (id, name, avatarColor, avatarId, isKids, createdAt) VALUES (?, ?, 0, 0, 0, ?)", 1L, "Ana", now)
        sql(
            "INSERT INTO sources (id, name, type, url, username, password, syncLive, syncMovies, syncSeries, hlsSupported, preferHls, " +
                "livePrerollSecs, liveLatencyCustomSecs, maxConnections, createdAt) VALUES (?, ?, ?, ?, ?, ?, 1, 1, 1, ?, 0, 0, 0, 1, ?)",
            1L, "Panel", "XTREAM", "http://panel.example", "ana", "secret", "UNKNOWN", now,
        )
        sql("INSERT INTO profile_source (profileId, sourceId) VALUES (?, ?)", 1L, 1L)
        val a = CompanionTestSupport.koin<BackupSyncController>()
        val port = ServerSocket(0).use { it.localPort }
        assertTrue(LocalSyncRegistration(a, sections, port).run().isSuccess)
        val running = a.companionServer.state.value as CompanionRunning
        val pin = running.token
        // The "_owntv._tcp." service is registered for the port, with the device's id.
        val registered = shadowOf(a.nsdState.nsdManager).getRegisteredServiceInfo(a.nsdState.listener)!!
        assertEquals("_owntv._tcp.|$port|${a.userId}|${a.clientName.value}",
            "${registered.serviceType}|${registered.port}|${String(registered.attributes["id"]!!)}|${registered.serviceName}")

        // Device B: another install (its own, empty database) on the same LAN.
        db().close()
        GlobalContext.stopKoin()
        app.deleteDatabase("owntv.db")
        app.onCreate()
        val b = CompanionTestSupport.koin<BackupSyncController>()
        assertEquals(emptyList<String>(), CompanionTestSupport.rows("SELECT name FROM sources"))

        // B looks for devices on the LAN; the network (the host's part) reports A's service and
        // resolves it to its address.
        val found = async { withTimeout(10_000) { b.nsdState.discoverDevices().first() } }
        val lan = shadowOf(b.nsdState.nsdManager)
        withTimeout(5_000) { while (lan.getDiscoveryListeners("_owntv._tcp.").isNullOrEmpty()) delay(20) }
        val announced = NsdServiceInfo().apply { serviceName = registered.serviceName; serviceType = "_owntv._tcp." }
        lan.getDiscoveryListeners("_owntv._tcp.")!!.single().onServiceFound(announced)
        lan.getResolveListeners(announced)!!.single().onServiceResolved(NsdServiceInfo().apply {
            serviceName = registered.serviceName; serviceType = registered.serviceType; this.port = registered.port
            host = InetAddress.getByName("127.0.0.1"); setAttribute("id", String(registered.attributes["id"]!!))
        })
        val peer = found.await()
        assertEquals(DiscoveredDevice(a.clientName.value, port, "127.0.0.1", a.userId!!), peer)

        // A wrong PIN pairs nothing.
        val refused = b.registerDevice(peer.host, peer.port, pin + "0").exceptionOrNull()
        assertTrue(refused.toString(), refused is HttpStatusException && refused.statusCode == 403)

        val device = b.registerDevice(peer.host, peer.port, pin).getOrThrow()
        assertEquals(a.clientName.value, device.name)
        assertEquals("127.0.0.1:$port", device.address + ":" + device.port)
        assertTrue(device.secret.matches(Regex("[0-9a-f]{64}")))
        assertTrue(b.deviceRepository.readCurrent().any { it.secret == device.secret && it.port == port })

        // Receive: A's backup, sealed with its session password, is fetched and merged.
        b.saveSnapshot(device, sections).getOrThrow()
        assertTrue(b.state.value is BackupSyncController.SyncState.Imported)
        assertEquals(listOf("Panel:ana"), CompanionTestSupport.rows("SELECT name || ':' || username FROM sources"))

        // Send: B's backup reaches A as a file to restore.
        val sent = async { withTimeout(10_000) { a.companionServer.companionFlow.first() } }
        b.uploadSnapshot(device, sections).getOrThrow()
        val received = sent.await()
        assertTrue(received.name, received.name.endsWith(".own") && received.length() > 0)

        // The secret is the device's key only with the server that gave it: a made-up one is refused.
        val stranger = device.copy(secret = "0".repeat(64))
        assertTrue(b.saveSnapshot(stranger, sections).exceptionOrNull() is HttpStatusException)
        a.companionServer.stopServer()
    }
    private fun http(method: String, url: String, pin: String?, body: String? = null): Pair<Int, String> {
        val c = java.net.URL(url).openConnection() as java.net.HttpURLConnection
        c.requestMethod = method
        if (pin != null) c.setRequestProperty("X-Companion-Pin", pin)
        if (body != null) {
            c.doOutput = true
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
            c.outputStream.use { it.write(body.toByteArray()) }
        }
        val code = c.responseCode
        val text = runCatching { (if (code < 400) c.inputStream else c.errorStream)?.use { String(it.readBytes()) } }.getOrNull() ?: ""
        c.disconnect()
        return code to text
    }

    @Test
    fun onlyThePinPairsOnlyAPairedDeviceIsToldTheSessionAndEndingTheSessionStopsLocalSync() = runBlocking {
        val a = CompanionTestSupport.koin<BackupSyncController>()
        val port = ServerSocket(0).use { it.localPort }
        assertTrue(LocalSyncRegistration(a, sections, port).run().isSuccess)
        val pin = (a.companionServer.state.value as CompanionRunning).token
        val base = "http://127.0.0.1:$port"
        assertEquals(403, http("GET", "$base/sync/hello", null).first)
        assertEquals(403, http("GET", "$base/backup.own", "123456".takeIf { it != pin } ?: "654321").first)

        val (status, answer) = http("POST", "$base/sync/pair", pin, "name=Phone&id=dev-b")
        assertEquals(200, status)
        val secret = org.json.JSONObject(answer).getString("secret")
        assertTrue(a.pendingTokens.contains(secret))
        // The device that paired is kept as paired, reachable on the local sync port.
        assertTrue(CompanionTestSupport.await(5_000) {
            runBlocking { a.deviceRepository.readCurrent().any { it.id == "dev-b" && it.name == "Phone" && it.secret == secret && it.port == 8089 } }
        })
        // A secret is not a PIN: it does not pair another device.
        assertEquals(403, http("POST", "$base/sync/pair", secret, "name=Other&id=dev-c").first)
        val hello = org.json.JSONObject(http("GET", "$base/sync/hello", secret).second)
        assertEquals(a.syncKey, hello.getString("session"))
        assertEquals(a.userId, hello.getString("device"))

        // The other device ends the session: the server stops and the service is withdrawn.
        assertEquals(200, http("POST", "$base/end", secret, "").first)
        assertTrue(CompanionTestSupport.await(5_000) { a.companionServer.state.value === CompanionIdle.INSTANCE })
        assertTrue(a.nsdState.listener == null)

        // Local sync starts again (a new PIN, a new backup password): the device paired before is
        // let in by its secret without the PIN; a secret nobody was given is not.
        val again = ServerSocket(0).use { it.localPort }
        assertTrue(LocalSyncRegistration(a, sections, again).run().isSuccess)
        val (known, told) = http("GET", "http://127.0.0.1:$again/sync/hello", secret)
        assertEquals(200, known)
        assertEquals(a.syncKey, org.json.JSONObject(told).getString("session"))
        assertTrue(hello.getString("session") != a.syncKey)
        assertEquals(403, http("GET", "http://127.0.0.1:$again/sync/hello", "f".repeat(64)).first)
        a.companionServer.stopServer()
    }
}
