package unnamed

import android.app.Application
import android.content.Intent
import com.guidetv.app.direct.R
import androidx.room.util.performSuspending
import android.net.nsd.NsdServiceInfo
import java.net.InetAddress
import java.net.ServerSocket
import kotlinx.coroutines.Dispatchers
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
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import tv.own.owntv.AppStart
import tv.own.owntv.OwnTVApp
import tv.own.owntv.core.database.OwnTVDatabase
import tv.own.owntv.features.setup.CompanionTestSupport

/**
 * Job 24: sync with another device on the LAN. One device starts local sync (its backup served
 * by its companion server, the "_owntv._tcp." service registered) and shows a PIN; on the other,
 * App > Local sync finds it on the LAN, pairs by that PIN, learns who serves and the password of
 * the served backup, sends its own to it, and fetches the served backup and merges it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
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

    private fun waitFor(tv: android.app.Activity, done: () -> Boolean): Boolean {
        repeat(300) {
            if (done()) return true
            Thread.sleep(100)
            AppStart.settle(tv)
        }
        return done()
    }

    @Test
    fun twoDevicesPairByPinAndSyncTheirDataFromApp() = runBlocking {
        val app = CompanionTestSupport.app()
        assertTrue(app is OwnTVApp)
        // Device A (the other device on the LAN): a profile with a source, local sync started.
        val now = System.currentTimeMillis()
        sql("INSERT INTO profiles (id, name, avatarColor, avatarId, isKids, createdAt) VALUES (?, ?, 0, 0, 0, ?)", 1L, "Bea", now)
        sql(
            "INSERT INTO sources (id, name, type, url, username, password, syncLive, syncMovies, syncSeries, hlsSupported, preferHls, " +
                "livePrerollSecs, liveLatencyCustomSecs, maxConnections, createdAt) VALUES (?, ?, ?, ?, ?, ?, 1, 1, 1, ?, 0, 0, 0, 1, ?)",
            1L, "Panel", "XTREAM", "http://panel.example", "ana", "secret", "UNKNOWN", now,
        )
        sql("INSERT INTO profile_source (profileId, sourceId) VALUES (?, ?)", 1L, 1L)
        val a = CompanionTestSupport.koin<BackupSyncController>()
        val port = ServerSocket(0).use { it.localPort }
        assertTrue(LocalSyncRegistration(a, sections, port).run().isSuccess)
        val pin = (a.companionServer.state.value as CompanionRunning).token
        val registered = shadowOf(a.nsdState.nsdManager).getRegisteredServiceInfo(a.nsdState.listener)!!

        // Device B: another install, started by a user: the wizard, then App > Local sync.
        db().close()
        GlobalContext.stopKoin()
        app.deleteDatabase("owntv.db")
        app.onCreate()
        val tv = AppStart.start(Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER))
        AppStart.wizard(tv, "Skip for now")
        AppStart.down(tv, "App")
        AppStart.open(tv)
        AppStart.down(tv, tv.getString(R.string.local_sync_title))
        AppStart.press(tv, "ENTER")
        assertEquals(listOf(tv.getString(R.string.local_sync_serve)), AppStart.focused(tv))

        // The network (the host's part) reports A's service and resolves it to its address.
        val b = CompanionTestSupport.koin<BackupSyncController>()
        val lan = shadowOf(b.nsdState.nsdManager)
        assertTrue(waitFor(tv) { !lan.getDiscoveryListeners("_owntv._tcp.").isNullOrEmpty() })
        val announced = NsdServiceInfo().apply { serviceName = registered.serviceName; serviceType = "_owntv._tcp." }
        lan.getDiscoveryListeners("_owntv._tcp.")!!.single().onServiceFound(announced)
        lan.getResolveListeners(announced)!!.single().onServiceResolved(NsdServiceInfo().apply {
            serviceName = registered.serviceName; serviceType = registered.serviceType; this.port = registered.port
            host = InetAddress.getByName("127.0.0.1"); setAttribute("id", String(registered.attributes["id"]!!))
        })
        assertTrue(AppStart.texts(tv).toString(), waitFor(tv) { a.clientName.value in AppStart.texts(tv) })

        // A is chosen and paired by the PIN it shows; a wrong PIN pairs nothing (A refuses it).
        AppStart.press(tv, "DOWN", "ENTER", "text:${pin}0", "DOWN", "ENTER")
        assertTrue(AppStart.texts(tv).toString(), waitFor(tv) { tv.getString(R.string.setup_companion_unavailable) in AppStart.texts(tv) })
        AppStart.press(tv, "text:$pin", "DOWN", "ENTER")
        val receive = tv.getString(R.string.local_sync_receive, a.clientName.value)
        assertTrue(AppStart.texts(tv).toString(), waitFor(tv) { AppStart.focused(tv) == listOf(receive) })

        // Send (below Receive): B's backup reaches A as a file to restore.
        val sent = async(Dispatchers.IO) { withTimeout(20_000) { a.companionServer.companionFlow.first() } }
        AppStart.press(tv, "DOWN", "ENTER")
        assertTrue(waitFor(tv) { sent.isCompleted })
        val received = sent.await()
        assertTrue(received.name, received.name.endsWith(".own") && received.length() > 0)

        // Receive: A's backup, sealed with its session password, is fetched and merged: "All set", or already the
        // profile gate that merged profiles bring, with A's profile Bea.
        AppStart.press(tv, "UP", "ENTER")
        assertTrue(AppStart.texts(tv).toString(), waitFor(tv) { AppStart.texts(tv).let { tv.getString(R.string.setup_all_set) in it || "Bea" in it } })
        assertEquals(listOf("Panel:ana"), CompanionTestSupport.rows("SELECT name || ':' || username FROM sources"))
        assertTrue(CompanionTestSupport.rows("SELECT name FROM profiles").containsAll(listOf("Ana", "Bea")))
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
