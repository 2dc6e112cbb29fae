package tv.own.owntv

import android.content.Intent
import androidx.activity.ComponentActivity
import com.guidetv.app.direct.R
import android.graphics.Bitmap
import android.graphics.Canvas
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import tv.own.owntv.AppStart.start
import tv.own.owntv.AppStart.texts
import unnamed.ProfilesLoaded
import unnamed.ProfilesViewModel
import unnamed.createProfile
import unnamed.z45

/**
 * Job 39 on screen: the profile gate draws each profile's avatar through the first commit's
 * ProfileImages (preset swatch and glyph, OperationFunction kind 2): Ana's preset 0 is the bolt
 * polygon, Kid's preset 2 its dots.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
class ProfileAvatarsTest {
    @After
    fun endProcess() {
        GlobalContext.stopKoin()
    }

    @OptIn(KoinInternalApi::class)
    @Test
    fun theGateDrawsEachProfilesPresetAvatar() {
        val app = start(Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER))
        AppStart.wizard(app, "Skip for now")
        // The activity's own view model, whose profile list the gate reads.
        val profiles = z45.Y(ProfilesViewModel::class, (app as ComponentActivity).viewModelStore, z45.A(app), GlobalContext.get().scopeRegistry.rootScope) as ProfilesViewModel
        runBlocking { profiles.createProfile("Kid", 2, true, "1234") }
        // The gate opens on Profiles once the activity's profile list holds the new profile.
        for (i in 0 until 80) if ((profiles.profiles.value as? ProfilesLoaded)?.profiles?.size != 2) { Thread.sleep(50); AppStart.settle(app) }
        // Where the session's unlocked profile is not yet the selected one, the second profile opens the gate by
        // itself: Ana is picked there, as a user would, and the shell comes back.
        AppStart.settle(app)
        if (texts(app).contains("Kid")) AppStart.open(app)
        AppStart.down(app, app.getString(R.string.profiles_title))
        AppStart.open(app)
        for (i in 0 until 40) if (!texts(app).contains("Kid")) AppStart.settle(app)
        assertTrue(texts(app).toString(), texts(app).containsAll(listOf("Ana", "Kid")))

        val root = app.window.decorView
        val canvas = Canvas(Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888))
        root.draw(canvas)
        val drawn = shadowOf(canvas)
        // Preset 0: one polygon whose first point is (0.57, 0.13) of the avatar's size.
        assertEquals(drawn.description, 1, drawn.pathPaintHistoryCount)
        val start = Regex("""Point\(([\d.]+),([\d.]+),MOVE_TO\)""").find(drawn.description)!!.groupValues
        assertEquals(0.57 / 0.13, start[1].toDouble() / start[2].toDouble(), 0.01)
        // Preset 2: three dots (head and ears) over the swatch.
        assertTrue(drawn.description, drawn.circlePaintHistoryCount >= 3)
    }
}
