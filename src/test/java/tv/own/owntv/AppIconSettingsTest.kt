package tv.own.owntv

import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageManager
import androidx.test.core.app.ApplicationProvider
import com.guidetv.app.direct.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import tv.own.owntv.core.brand.AppIcon
import tv.own.owntv.core.brand.AppRestartActivity
import unnamed.AppIconManager

/**
 * Job 29 from the start, by keys: the Settings list's "App icon" picker makes the chosen icon the
 * only launcher entry (AppIconRestart) and restarts the app through AppRestartActivity into it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
class AppIconSettingsTest {
    @After
    fun endProcess() {
        AppStart.drain()
        GlobalContext.stopKoin()
    }

    @Test
    fun thePickedIconIsTheLauncherEntryAfterTheRestart() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val activity = AppStart.start(Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER))
        AppStart.wizard(activity, "Skip for now")
        AppStart.down(activity, "Settings")
        AppStart.open(activity)
        AppStart.down(activity, activity.getString(R.string.settings_app_icon))
        AppStart.open(activity)
        AppStart.down(activity, AppIcon.COBALT.activitySuffix)
        // The activities started so far are not the restart.
        while (shadowOf(app).nextStartedActivity != null) continue
        AppStart.press(activity, "ENTER")

        val pm = app.packageManager
        val cobalt = ComponentName(app, "tv.own.owntv.MainActivityCobalt")
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_ENABLED, pm.getComponentEnabledSetting(cobalt))
        for (other in AppIcon.entries.filter { it != AppIcon.COBALT }) {
            assertEquals(other.name, PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                pm.getComponentEnabledSetting(AppIconManager.componentFor(app, other)))
        }
        assertTrue(activity.isFinishing)

        // The restart goes through AppRestartActivity, which starts the chosen launcher entry afresh.
        val restart = shadowOf(app).nextStartedActivity
        assertEquals(AppRestartActivity::class.java.name, restart.component!!.className)
        Robolectric.buildActivity(AppRestartActivity::class.java, restart).create()
        val relaunch = shadowOf(app).nextStartedActivity
        assertEquals(cobalt, relaunch.component)
        assertEquals(MainActivityCobalt::class.java, AppStart.start(Intent(relaunch)).javaClass)
    }
}
