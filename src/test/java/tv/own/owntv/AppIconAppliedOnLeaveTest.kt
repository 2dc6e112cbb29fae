package tv.own.owntv

import android.app.Application
import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.java.KoinJavaComponent
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import tv.own.owntv.core.brand.AppIcon
import unnamed.AppDatabase
import unnamed.AppIconManager
import unnamed.SettingsViewModel

/** Job 29: an icon stored in the settings but not confirmed is applied when the app's last screen stops. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
class AppIconAppliedOnLeaveTest {
    @After
    fun endProcess() = GlobalContext.stopKoin()

    private fun launcher(app: Application) =
        Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)

    /** The icon the store holds once it is [expected] (the store writes on the IO dispatcher), or the last one read. */
    private fun awaitStored(store: AppDatabase, expected: AppIcon): Any? {
        val latest = AtomicReference<Any?>()
        val reader = CoroutineScope(Dispatchers.IO).launch { store.appIconFlow.collect { latest.set(it) } }
        repeat(100) { if (latest.get() != expected) { Thread.sleep(50); shadowOf(Looper.getMainLooper()).idle() } }
        reader.cancel()
        return latest.get()
    }

    @Test
    fun aStoredIconIsAppliedWhenTheLastScreenStops() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val screen = Robolectric.buildActivity(MainActivity::class.java, launcher(app)).setup()
        shadowOf(Looper.getMainLooper()).idle()
        KoinJavaComponent.get<SettingsViewModel>(SettingsViewModel::class.java).setAppIcon(AppIcon.OLIVE)
        assertEquals(AppIcon.OLIVE, awaitStored(GlobalContext.get().get<AppDatabase>(), AppIcon.OLIVE))
        assertEquals(AppIcon.DEFAULT, AppIconManager.getCurrentIcon(app))

        // Leaving the app (its last activity stops) brings the launcher entry in line with the store.
        screen.pause().stop()
        repeat(60) { if (AppIconManager.getCurrentIcon(app) != AppIcon.OLIVE) Thread.sleep(50) }
        assertEquals(AppIcon.OLIVE, AppIconManager.getCurrentIcon(app))
    }
}
