package tv.own.owntv

import android.app.Application
import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.java.KoinJavaComponent
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import tv.own.owntv.core.database.OwnTVDatabase
import unnamed.Controller
import unnamed.HeroPreviewPlayer

/** Job 37: a player setting made in the settings is what the players are built with after a restart. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
class PlayerSettingsFromSettingsTest {
    @After
    fun endProcess() = GlobalContext.stopKoin()

    private fun start() = AppStart.start(Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER))

    /** The store is written on the IO dispatcher and the preview player reads it on the default one. */
    private fun await(condition: () -> Boolean): Boolean {
        repeat(60) { if (!condition()) { Thread.sleep(50); shadowOf(Looper.getMainLooper()).idle() } }
        return condition()
    }

    @Test
    fun hardwareDecodingOffReachesThePreviewPlayerAfterTheRestart() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        start()
        val preview = KoinJavaComponent.get<HeroPreviewPlayer>(HeroPreviewPlayer::class.java)
        assertTrue(preview.hardwareDecoding)

        KoinJavaComponent.get<Controller>(Controller::class.java).setHwDecoding(false)
        assertTrue(await { !preview.hardwareDecoding })

        // A new start: the preview player built then reads the stored setting.
        // (The first run's database goes: on the JVM its reopening fails in the start's encryption step.)
        GlobalContext.get().get<OwnTVDatabase>().close()
        GlobalContext.stopKoin()
        app.deleteDatabase("owntv.db")
        app.onCreate()
        start()
        val next = KoinJavaComponent.get<HeroPreviewPlayer>(HeroPreviewPlayer::class.java)
        assertFalse(next === preview)
        assertTrue(await { !next.hardwareDecoding })
    }
}
