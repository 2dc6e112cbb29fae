package tv.own.owntv

import android.content.Intent
import android.os.Looper
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.java.KoinJavaComponent
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import tv.own.owntv.core.player.SurroundMode
import unnamed.AppDatabase
import unnamed.Controller
import unnamed.MpvPlayer
import unnamed.SettingsKeys

/**
 * Job 16 (the main player under the player settings): the app's mpv player follows the settings
 * store through the first commit's SetFlagCoroutine and PlayerActionContinuation, which hand mpv
 * its HDR colour-space hint, hwdec and audio channels (MpvAudioConfigurator); the HUD's audio
 * delay reaches mpv through MpvAudioConfigurator too.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
class MpvSettingsAppliedTest {
    @After
    fun endProcess() {
        AppStart.drain()
        GlobalContext.stopKoin()
    }

    /** The store is written on the IO dispatcher, the settings are collected on the main thread, mpv runs on its own. */
    private fun await(condition: () -> Boolean): Boolean {
        repeat(80) { if (!condition()) { Thread.sleep(50); shadowOf(Looper.getMainLooper()).idle() } }
        return condition()
    }

    @Suppress("UNCHECKED_CAST")
    private fun write(key: Preferences.Key<*>, value: Any) = runBlocking {
        (GlobalContext.get().get<AppDatabase>().dataStore as DataStore<Preferences>).edit { it[key as Preferences.Key<Any>] = value }
    }

    @Test
    fun playerSettingsReachMpv() {
        AppStart.start(Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER))
        val player = KoinJavaComponent.get<MpvPlayer>(MpvPlayer::class.java)
        // Measured stream stats are off by default: the ExoPlayer engine may not count bytes.
        assertTrue(await { !player.bandwidthTracking })
        player.start()
        val mpv = player.mpv!!
        assertEquals("no", mpv.getPropertyString("target-colorspace-hint"))
        assertEquals("auto-safe", mpv.getPropertyString("audio-channels"))

        write(SettingsKeys.hdrEnabled, true)
        write(SettingsKeys.surroundMode, SurroundMode.STEREO.name)
        KoinJavaComponent.get<Controller>(Controller::class.java).setHwDecoding(false)
        assertTrue(await { mpv.getPropertyString("target-colorspace-hint") == "yes" })
        assertTrue(await { mpv.getPropertyString("audio-channels") == "stereo" && mpv.getPropertyString("hwdec") == "no" })
        assertEquals(SurroundMode.STEREO, player.audioOutputMode)
        assertEquals("0", mpv.getPropertyString("audio-samplerate"))

        player.setAudioDelay(250)
        assertTrue(await { mpv.getPropertyDouble("audio-delay") == 0.25 })
    }
}
