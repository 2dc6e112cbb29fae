package tv.own.owntv

import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageManager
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
import tv.own.owntv.core.brand.AppRestartActivity
import unnamed.AppDatabase
import unnamed.AppIconManager
import unnamed.AppIconRestart
import unnamed.SettingsViewModel

/** Job 29: the icon picked in the settings becomes the only launcher entry and the app restarts into it. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
class AppIconFromSettingsTest {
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
    fun pickedIconIsTheLauncherEntryAfterTheRestart() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val activity = AppStart.start(Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER))

        // The settings view model stores the pick; the picker's confirm action applies it.
        val settings = KoinJavaComponent.get<SettingsViewModel>(SettingsViewModel::class.java)
        settings.setAppIcon(AppIcon.COBALT)
        val stored = awaitStored(settings.appDatabase, AppIcon.COBALT)
        AppIconRestart(activity, stored as AppIcon).invoke()

        val pm = app.packageManager
        val cobalt = ComponentName(app, "tv.own.owntv.MainActivityCobalt")
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_ENABLED, pm.getComponentEnabledSetting(cobalt))
        for (other in AppIcon.entries.filter { it != AppIcon.COBALT }) {
            assertEquals(other.name, PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                pm.getComponentEnabledSetting(AppIconManager.componentFor(app, other)))
        }
        assertEquals(cobalt.className, pm.resolveActivity(launcher(app), 0)!!.activityInfo.name)
        assertEquals(AppIcon.COBALT, AppIconManager.getCurrentIcon(app))

        // The restart goes through AppRestartActivity, which starts the new launcher entry afresh.
        val restart = shadowOf(app).nextStartedActivity
        assertEquals(AppRestartActivity::class.java.name, restart.component!!.className)
        Robolectric.buildActivity(AppRestartActivity::class.java, restart).create()
        val relaunch = shadowOf(app).nextStartedActivity
        assertEquals(cobalt, relaunch.component)
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK,
            relaunch.flags and (Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
        // The launcher's next start opens the chosen variant, the app's own main screen.
        assertEquals(MainActivityCobalt::class.java, AppStart.start(Intent(relaunch)).javaClass)
    }
}
