package tv.own.owntv

import kotlinx.coroutines.runBlocking
import android.content.Intent
import androidx.activity.ComponentActivity
import com.guidetv.app.direct.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import tv.own.owntv.AppStart.press
import tv.own.owntv.AppStart.start
import tv.own.owntv.AppStart.texts
import unnamed.ProfilesLoaded
import unnamed.ProfilesViewModel
import unnamed.createProfile
import unnamed.z45

/** Job 39 on screen: the sidebar's Profiles button opens the gate, and a protected profile opens with its PIN. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
class ProfileSwitchScreenTest {
    @After
    fun endProcess() {
        GlobalContext.stopKoin()
    }

    @OptIn(KoinInternalApi::class)
    @Test
    fun theGateSwitchesToAProtectedProfileWithItsPin() {
        val app = start(Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER))
        AppStart.wizard(app, "Skip for now")
        // The activity's own view model, whose profile list the gate reads.
        val profiles = z45.Y(ProfilesViewModel::class, (app as ComponentActivity).viewModelStore, z45.A(app), GlobalContext.get().scopeRegistry.rootScope) as ProfilesViewModel
        val kid = runBlocking { profiles.createProfile("Kid", 2, true, "1234") }
        // The gate opens on Profiles once the activity's profile list holds the new profile.
        // (The profile is saved on the IO dispatcher: the wait also gives it real time.)
        for (i in 0 until 80) if ((profiles.profiles.value as? ProfilesLoaded)?.profiles?.size != 2) { Thread.sleep(50); AppStart.settle(app) }
        // Where the session's unlocked profile is not yet the selected one, the second profile opens the gate by
        // itself: Ana is picked there, as a user would, and the shell comes back.
        AppStart.settle(app)
        if (texts(app).contains("Kid")) AppStart.open(app)

        // Down the sidebar to Profiles, once the shell has put its focus there.
        AppStart.down(app, app.getString(R.string.profiles_title))
        AppStart.open(app)
        for (i in 0 until 40) if (!texts(app).contains("Kid")) AppStart.settle(app)
        val gate = texts(app)
        assertTrue(gate.toString(), gate.containsAll(listOf(app.getString(R.string.profiles_title), "Ana", "Kid")))

        // Kid asks for its PIN; the right one opens the shell as Kid.
        press(app, "RIGHT", "ENTER")
        assertTrue(texts(app).toString(), texts(app).contains(app.getString(R.string.profiles_pin_digits)))
        // The remote's centre key submits the typed PIN: a wrong one leaves the gate asking, the right one switches.
        press(app, "text:12", "ENTER")
        assertTrue(texts(app).toString(), texts(app).contains(app.getString(R.string.profiles_pin_digits)))
        assertTrue(kid != profiles.activeProfileId.value)
        press(app, "text:34", "ENTER")
        val shell = texts(app)
        assertTrue(shell.toString(), shell.contains("Kid") && shell.contains(app.getString(R.string.common_nav_live_tv)))
        assertEquals(kid, profiles.activeProfileId.value)
    }
}
