package tv.own.owntv.features.setup

import android.app.Application
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.room.util.performSuspending
import androidx.test.core.app.ApplicationProvider
import java.nio.channels.FileChannel
import java.nio.file.Paths
import java.nio.file.StandardOpenOption
import org.koin.core.context.GlobalContext
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import tv.own.owntv.core.database.OwnTVDatabase
import tv.own.owntv.core.model.SourceType
import tv.own.owntv.core.sync.SyncScopeChoice
import unnamed.ChannelState2
import unnamed.ImportResult
import unnamed.ModuleInstaller
import unnamed.NetworkStateLoading
import unnamed.PlaylistRefresh

/** What the phone-pairing, web-page and LAN-sync tests share: the host's part and the setup form. */
object CompanionTestSupport {
    fun app(): Application = ApplicationProvider.getApplicationContext()

    /** The host's part: the device's network is up (internet, validated), as on a TV with a connection. */
    fun online() {
        val cm = app().getSystemService(ConnectivityManager::class.java)!!
        val caps = ShadowNetworkCapabilities.newInstance()
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
    }

    inline fun <reified T : Any> koin(): T = GlobalContext.get().get(T::class)

    /**
     * Runs [block] while this test process holds the companion port's lock: the app serves its
     * companion pages on its one port (8089), which two test processes cannot serve at once.
     */
    fun <T> onCompanionPort(block: () -> T): T =
        FileChannel.open(Paths.get("target/companion-port.lock"), StandardOpenOption.CREATE, StandardOpenOption.WRITE).use { channel ->
            channel.lock().use { block() }
        }

    suspend fun rows(query: String): List<String> =
        performSuspending(GlobalContext.get().get<OwnTVDatabase>(), true, false) { c ->
            c.prepare(query).use { s -> generateSequence { if (s.step()) s.getText(0) else null }.toList() }
        }

    /** Waits (running the main looper) until [done] holds or [millis] pass; gives whether it held. */
    fun await(millis: Long, done: () -> Boolean): Boolean {
        val deadline = System.currentTimeMillis() + millis
        while (!done()) {
            if (System.currentTimeMillis() > deadline) return false
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        return true
    }

    private fun <T> state(value: T): MutableState<Any?> = mutableStateOf(value)

    /**
     * The setup's add-source form as the submitted source fills it (an M3U playlist: its name and
     * address, the stored file's path for an uploaded one), submitted as the user confirms it;
     * gives the add's outcome once it has ended.
     */
    fun submitPlaylist(sent: ModuleInstaller): ImportResult {
        check(sent.sourceType == SourceType.M3U) { "an M3U source: ${sent.sourceType}" }
        val setup = ChannelState2()
        val blank = state("")
        SetupSubmitAction(
            null, SourceSubmitAction(setup, "Playlist", state(null), state(null)), null,
            state(SourceKind.M3U), state(sent.name), blank, blank, blank, /* epgUrl */ blank, /* userAgent */ blank, blank,
            state(PlaylistRefresh.DEFAULT), state(SyncScopeChoice.Now), state(SyncScopeChoice.Now), state(SyncScopeChoice.Now),
            state(true), state(false), /* the playlist address */ state(sent.url), blank, blank, blank, blank, blank, blank,
        ).invoke()
        val engine = setup.syncEngine
        await(60_000) { setup.importJob == null && engine.status.value !== NetworkStateLoading }
        return engine.status.value
    }
}
