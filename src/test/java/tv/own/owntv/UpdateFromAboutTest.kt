package tv.own.owntv

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Build
import androidx.test.core.app.ApplicationProvider
import com.guidetv.app.direct.R
import java.util.Collections
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.util.ReflectionHelpers
import tv.own.stubs.ReleaseApiStub
import unnamed.AppUpdater
import unnamed.UpdateReady

/**
 * Job 41 from the start, by keys: Settings > About shows the update card. The start's check had
 * no release source, so the card shows its failure with the retry; the retry finds release 1.2.0,
 * "What's new" shows its notes, and "Install" downloads the APK and hands it to the package
 * installer.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
class UpdateFromAboutTest {
    private val releases = ReleaseApiStub()

    @After
    fun endProcess() {
        AppStart.drain()
        System.clearProperty("owntv.update.releaseUrl")
        releases.close()
        GlobalContext.stopKoin()
    }

    private fun until(app: Activity, done: () -> Boolean): Boolean {
        repeat(100) { if (!done()) { Thread.sleep(50); AppStart.settle(app) } }
        return done()
    }

    @Test
    fun theCardsRetryFindsTheReleaseAndInstallsIt() {
        ReflectionHelpers.setStaticField(Build::class.java, "SUPPORTED_ABIS", arrayOf("x86_64"))
        val context = ApplicationProvider.getApplicationContext<Application>()
        val app = AppStart.start(Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER))
        AppStart.wizard(app, "Skip for now")
        System.setProperty("owntv.update.releaseUrl", releases.url() + "/repos/owntv-example/owntv/releases/latest")
        AppStart.down(app, "Settings")
        AppStart.open(app)
        AppStart.down(app, app.getString(R.string.settings_about))
        AppStart.open(app)

        val retry = app.getString(R.string.common_retry)
        assertTrue(AppStart.texts(app).toString(), until(app) { app.getString(R.string.update_failed_check) in AppStart.texts(app) })
        // About's Close has the focus; the card is above it.
        AppStart.press(app, "UP")
        assertTrue(AppStart.focused(app).toString(), AppStart.focused(app).contains(retry))
        AppStart.press(app, "ENTER")
        assertTrue(AppStart.texts(app).toString(), until(app) { app.getString(R.string.update_available) in AppStart.texts(app) })
        val updater = GlobalContext.get().get<AppUpdater>()
        assertTrue(AppStart.texts(app).toString(), app.getString(R.string.update_ready, "1.2.0", updater.sessionId) in AppStart.texts(app))

        // "What's new" has the focus: the notes, then the install.
        assertTrue(AppStart.focused(app).toString(), until(app) { AppStart.focused(app).contains(app.getString(R.string.update_whats_new)) })
        AppStart.press(app, "ENTER")
        assertTrue(AppStart.texts(app).toString(), until(app) { "Guide search, faster start." in AppStart.texts(app) })
        assertTrue(AppStart.focused(app).toString(), until(app) { AppStart.focused(app).contains(app.getString(R.string.update_install)) })
        // The states the updater publishes from here (the host's package installer answers the session later).
        val seen = Collections.synchronizedList(ArrayList<Any?>())
        val watch = CoroutineScope(Dispatchers.IO).launch { updater.sharedState.collect { seen.add(it) } }
        AppStart.press(app, "ENTER")
        assertTrue(seen.toString(), until(app) { seen.any { it is UpdateReady } })
        watch.cancel()
        assertTrue(releases.requests().contains("/download/v1.2.0/owntv-1.2.0-x86_64.apk"))
        assertEquals(1, context.packageManager.packageInstaller.allSessions.size)
    }
}
