package tv.own.owntv

import android.content.Intent
import android.os.Looper
import com.guidetv.app.direct.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import tv.own.owntv.AppStart.press
import tv.own.owntv.AppStart.start
import tv.own.owntv.AppStart.texts
import unnamed.ProfileEntity
import unnamed.ProfilesViewModel

/**
 * Job 39 on screen: the edit and add actions beside the profile's name in the shell's sidebar open
 * the first commit's profile form (ProfileEditContent). The edit form saves the kids switch into
 * the active profile; on the empty form, a name, an avatar preset and the kids switch chosen by
 * remote keys make a new profile.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
class ProfileEditorTest {
    @After
    fun endProcess() {
        AppStart.drain()
        GlobalContext.stopKoin()
    }

    /** The profile named [name] once [done] holds for it (the view model's list is collected on the main looper). */
    @Suppress("UNCHECKED_CAST")
    private fun ProfilesViewModel.named(name: String, done: (ProfileEntity?) -> Boolean): ProfileEntity? {
        repeat(100) {
            val profile = (profileSummaries.value as List<ProfileEntity>).find { it.name == name }
            if (done(profile)) return profile
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        return (profileSummaries.value as List<ProfileEntity>).find { it.name == name }
    }

    @Test
    fun theProfileFormEditsAndCreatesProfiles() {
        val app = start(Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER))
        AppStart.wizard(app, "Skip for now")
        val profiles = GlobalContext.get().get<ProfilesViewModel>()

        // Edit (right of the Profiles button, last in the sidebar): the active profile's form; its kids switch saved.
        AppStart.down(app, app.getString(R.string.profiles_title))
        press(app, "RIGHT", "ENTER")
        assertTrue(texts(app).toString(), texts(app).containsAll(listOf(app.getString(R.string.profiles_edit), app.getString(R.string.profiles_save))))
        press(app, "DOWN", "DOWN", "ENTER", "DOWN", "DOWN", "RIGHT", "ENTER")
        assertFalse(texts(app).toString(), texts(app).contains(app.getString(R.string.profiles_save)))
        assertEquals(true, profiles.named("Ana") { it?.isKids == true }?.isKids)

        // Add (+, right of edit, where the focus is back): the empty form of a new profile.
        press(app, "RIGHT", "ENTER")
        assertTrue(texts(app).toString(), texts(app).containsAll(listOf(app.getString(R.string.profiles_new), app.getString(R.string.profiles_create))))
        // Name, then the fourth avatar preset (from the row's first), the kids switch, past the PIN to Create.
        press(app, "text:Bob", "DOWN", *Array(9) { "LEFT" }, "RIGHT", "RIGHT", "RIGHT", "ENTER", "DOWN", "ENTER", "DOWN", "DOWN", "RIGHT", "ENTER")
        assertFalse(texts(app).toString(), texts(app).contains(app.getString(R.string.profiles_create)))
        val bob = profiles.named("Bob") { it != null }
        assertNotNull(bob)
        assertEquals(3, bob!!.avatarId)
        assertTrue(bob.isKids)
        assertNull(bob.pinHash)
    }
}
