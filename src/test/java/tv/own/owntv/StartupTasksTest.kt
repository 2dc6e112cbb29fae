package tv.own.owntv

import android.app.AlarmManager
import android.app.Application
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.room.util.performSuspending
import androidx.test.core.app.ApplicationProvider
import androidx.work.WorkManager
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.time.Duration
import java.util.concurrent.atomic.AtomicInteger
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlarmManager
import org.robolectric.shadows.ShadowNetworkCapabilities
import tv.own.owntv.core.database.OwnTVDatabase
import tv.own.owntv.core.model.DownloadStatus
import tv.own.owntv.core.model.MediaType
import tv.own.owntv.core.model.RecordingStatus
import tv.own.stubs.StreamStub
import unnamed.AppDatabase
import unnamed.DownloadsHolder
import unnamed.RecordingEntity
import unnamed.RecordingManager
import unnamed.SettingsKeys
import unnamed.schedule

/**
 * The start's tasks (OwnTVApp -> ObjectUtils.launchStartupTasks): a recording scheduled and a
 * download queued in one run go on when the app starts again, after the device lost their alarm
 * and work; the update check runs at the start only while its setting is on.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
class StartupTasksTest {
    @After
    fun endProcess() {
        AppStart.drain()
        System.clearProperty("owntv.update.releaseUrl")
        androidx.work.impl.WorkManagerImpl.getInstance()?.let {
            it.cancelAllWork().result.get()
            androidx.work.impl.WorkManagerImpl.setDelegate(null)
        }
        GlobalContext.stopKoin()
    }

    private val app: Application get() = ApplicationProvider.getApplicationContext()

    private fun idle(ms: Long) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))
        Thread.sleep(ms)
    }

    /** The device is on Wi-Fi, and WorkManager's network callbacks hear of it. */
    private fun wifiUp() {
        val cm = app.getSystemService(ConnectivityManager::class.java)!!
        val network = cm.activeNetwork!!
        val caps = ShadowNetworkCapabilities.newInstance()
        shadowOf(caps).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_NOT_METERED)
        shadowOf(cm).setNetworkCapabilities(network, caps)
        for (callback in ArrayList(shadowOf(cm).networkCallbacks)) {
            callback.onAvailable(network)
            callback.onCapabilitiesChanged(network, caps)
        }
    }

    private fun downloadStatus(id: Long): String? = runBlocking {
        performSuspending(GlobalContext.get().get<OwnTVDatabase>(), true, false) { c ->
            c.prepare("SELECT status FROM downloads WHERE id = ?").use { st ->
                st.bindLong(1, id)
                if (st.step()) st.getText(0) else null
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun settingsStore() = GlobalContext.get().get<AppDatabase>().dataStore as DataStore<Preferences>

    /** The app's process ends and a new one starts it again (the files and the database stay). */
    private fun restart() {
        GlobalContext.stopKoin()
        app.onCreate()
    }

    @Test
    fun recordingAndDownloadOfOneRunGoOnWhenTheAppStartsAgain() {
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        val alarms = shadowOf(app.getSystemService(AlarmManager::class.java))
        GlobalContext.get().get<OwnTVDatabase>().openHelper.writableDatabase.execSQL(
            "INSERT INTO profiles (id, name, avatarColor, avatarId, isKids, createdAt) VALUES (1, 'Me', 0, 0, 0, 0)")
        StreamStub().use { stub ->
            // First run: a programme an hour ahead is scheduled, a movie is queued (no network yet).
            val manager = GlobalContext.get().get<RecordingManager>()
            val now = System.currentTimeMillis()
            val saved = runBlocking {
                manager.schedule(RecordingEntity(1L, 1L, 7L, "Stub One", null, "one.stub", stub.url("live", "clip.ts"), null,
                    "Late News", null, now + 3_600_000L, now + 7_200_000L, now + 3_600_000L, now + 7_200_000L, null, 0))
            }
            assertEquals(RecordingStatus.SCHEDULED, saved.status)
            assertEquals(saved.startMs, alarms.peekNextScheduledAlarm()!!.triggerAtMs)
            val queued = runBlocking {
                GlobalContext.get().get<DownloadsHolder>().enqueue(1L, MediaType.MOVIE, 42L, "Big Movie", null, stub.url("media", "clip.ts"))
            }

            // The device restarts: its alarms and the queued work are gone; the rows stay.
            WorkManager.getInstance(app).cancelUniqueWork("owntv-downloads").result.get()
            for (alarm in alarms.scheduledAlarms) app.getSystemService(AlarmManager::class.java)!!.cancel(alarm.operation!!)
            assertNull(alarms.peekNextScheduledAlarm())
            assertEquals(DownloadStatus.QUEUED.name, downloadStatus(queued.id))

            restart()
            val deadline = System.currentTimeMillis() + 60_000L
            while (System.currentTimeMillis() < deadline &&
                (alarms.peekNextScheduledAlarm() == null || downloadStatus(queued.id) != DownloadStatus.COMPLETED.name)) {
                wifiUp()
                idle(100)
            }
            assertNotNull("recording alarm set again", alarms.peekNextScheduledAlarm())
            assertEquals(saved.startMs, alarms.peekNextScheduledAlarm()!!.triggerAtMs)
            assertEquals(DownloadStatus.COMPLETED.name, downloadStatus(queued.id))
        }
    }

    @Test
    fun updateCheckRunsAtStartOnlyWhileItsSettingIsOn() {
        val hits = AtomicInteger()
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/latest") { ex ->
            hits.incrementAndGet()
            val body = """{"tag_name":"v0.0.1","assets":[]}""".toByteArray()
            ex.sendResponseHeaders(200, body.size.toLong())
            ex.responseBody.use { it.write(body) }
        }
        server.start()
        try {
            System.setProperty("owntv.update.releaseUrl", "http://127.0.0.1:${server.address.port}/latest")
            @Suppress("UNCHECKED_CAST")
            val key = SettingsKeys.updateCheckOnStart as Preferences.Key<Boolean>
            runBlocking { settingsStore().edit { it[key] = false } }
            restart()
            idle(3_000)
            assertEquals("no check with the setting off", 0, hits.get())

            runBlocking { settingsStore().edit { it[key] = true } }
            restart()
            val deadline = System.currentTimeMillis() + 20_000L
            while (hits.get() == 0 && System.currentTimeMillis() < deadline) idle(100)
            assertEquals(1, hits.get())
        } finally {
            server.stop(0)
        }
    }
}
