package tv.own.owntv

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.runBlocking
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
import androidx.room.util.performSuspending
import tv.own.owntv.core.database.OwnTVDatabase
import unnamed.ProfileEntity
import unnamed.ProfilesViewModel
import unnamed.createProfile
import unnamed.deleteProfile
import unnamed.editProfile
import unnamed.protectProfile
import unnamed.switchProfile

/** Job 39: profiles are created, switched and protected with a PIN through the app's ProfilesViewModel. */
@RunWith(RobolectricTestRunner::class)
class ProfilesTest {
    @After
    fun endProcess() {
        AppStart.drain()
        GlobalContext.stopKoin()
    }

    private fun viewModel(): ProfilesViewModel {
        assertTrue(ApplicationProvider.getApplicationContext<Application>() is OwnTVApp)
        return GlobalContext.get().get()
    }

    /** Runs the main looper until [done] holds (the view model's states are collected on it). */
    private fun <T> await(read: () -> T, done: (T) -> Boolean): T {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            val value = read()
            if (done(value)) return value
            Thread.sleep(50)
        }
        return read()
    }

    @Suppress("UNCHECKED_CAST")
    private fun ProfilesViewModel.named(name: String): ProfileEntity? =
        await({ (profileSummaries.value as List<ProfileEntity>).find { it.name == name } }) { it != null }

    private fun ProfilesViewModel.active(expected: Long): Long = await({ activeProfileId.value as Long }) { it == expected }

    @Test
    fun createSwitchAndProtect() = runBlocking {
        val profiles = viewModel()
        val ana = profiles.createProfile("Ana", 1, false, null)
        val kid = profiles.createProfile("Kid", 2, true, "1234")
        assertTrue(ana > 0 && kid > ana)
        val kidRow = profiles.named("Kid")!!
        assertTrue(kidRow.isKids)
        assertNotNull(kidRow.pinHash)
        assertFalse(kidRow.pinHash == "1234")

        assertTrue(profiles.switchProfile(profiles.named("Ana")!!, null))
        assertEquals(ana, profiles.active(ana))
        assertFalse(profiles.switchProfile(kidRow, "0000"))
        assertEquals(ana, profiles.active(kid))
        assertTrue(profiles.switchProfile(kidRow, "1234"))
        assertEquals(kid, profiles.active(kid))

        // Protecting Ana: the next switch to her needs the PIN; an empty PIN removes it again.
        profiles.protectProfile(profiles.named("Ana")!!, "9876")
        val locked = await({ profiles.named("Ana")!! }) { it.pinHash != null }
        assertFalse(profiles.switchProfile(locked, ""))
        assertTrue(profiles.switchProfile(locked, "9876"))
        profiles.protectProfile(locked, "")
        assertNull(await({ profiles.named("Ana")!!.pinHash }) { it == null })
    }

    @Test
    fun deletingTheActiveProfileSelectsAnotherAndTheLastStays() = runBlocking {
        val profiles = viewModel()
        val ana = profiles.createProfile("Ana", 1, false, null)
        val ben = profiles.createProfile("Ben", 3, false, null)
        assertTrue(profiles.switchProfile(profiles.named("Ben")!!, null))
        assertEquals(ben, profiles.active(ben))
        profiles.deleteProfile(profiles.named("Ben")!!)
        assertEquals(ana, profiles.active(ana))
        profiles.deleteProfile(profiles.named("Ana")!!)
        assertNotNull(profiles.named("Ana"))
        assertEquals(ana, profiles.active(ana))
    }

    @Test
    fun aBlankPinProtectsNothingOnCreateButAWhitespacePinLocksOnEdit() = runBlocking {
        val profiles = viewModel()
        profiles.createProfile("Cy", 4, false, "  ")
        val cy = profiles.named("Cy")!!
        assertNull(cy.pinHash)
        // A null PIN keeps the stored (absent) one; only an empty PIN clears, a whitespace one is kept as the PIN.
        profiles.protectProfile(cy, null)
        assertTrue(profiles.switchProfile(profiles.named("Cy")!!, "anything"))
        profiles.protectProfile(cy, " ")
        val locked = await({ profiles.named("Cy")!! }) { it.pinHash != null }
        assertFalse(profiles.switchProfile(locked, ""))
        assertTrue(profiles.switchProfile(locked, " "))
    }

    private suspend fun launcherRows(profileId: Long): Long = performSuspending(GlobalContext.get().get<OwnTVDatabase>(), true, false) { c ->
        c.prepare("SELECT COUNT(*) FROM tv_provider_programs WHERE profileId = ?").use { s -> s.bindLong(1, profileId); s.step(); s.getLong(0) }
    }

    @Test
    fun turningAProfileIntoAKidsProfileTakesItsProgramsOffTheLauncher() = runBlocking {
        val profiles = viewModel()
        val dan = profiles.createProfile("Dan", 5, false, null)
        performSuspending(GlobalContext.get().get<OwnTVDatabase>(), false, true) { c ->
            c.prepare("INSERT INTO tv_provider_programs (profileId, surface, mediaType, groupId, targetItemId, lastPositionMs, durationMs, lastEngagementAt, lastPublishedAt) VALUES (?, 'WATCH_NEXT', 'MOVIE', 0, 9, 0, 0, 0, 0)").use { s -> s.bindLong(1, dan); s.step() }
        }
        // A rename keeps them; a blank name keeps the current one.
        profiles.editProfile(profiles.named("Dan")!!, "Danny", 5, false, null)
        assertEquals(1L, launcherRows(dan))
        profiles.editProfile(profiles.named("Danny")!!, " ", 6, true, null)
        assertEquals(0L, launcherRows(dan))
        val kid = await({ profiles.named("Danny")!! }) { it.isKids }
        assertEquals(6, kid.avatarId)
        assertTrue(kid.isKids)
    }
}
