package tv.own.owntv

import android.app.Application
import android.os.Looper
import androidx.compose.runtime.mutableStateOf
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.test.core.app.ApplicationProvider
import java.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import tv.own.owntv.core.model.HlsSupport
import tv.own.owntv.core.model.MediaType
import tv.own.owntv.core.model.SourceType
import unnamed.AppDatabase
import unnamed.CacheProvider
import unnamed.CatalogRepository
import unnamed.CategoryDao
import unnamed.CategoryEntity
import unnamed.CategorySection
import unnamed.ChannelDao2
import unnamed.ChannelEntity
import unnamed.ChannelsViewModel
import unnamed.ContentOrderEntity
import unnamed.LockState
import unnamed.MediaRepository
import unnamed.PinSubmitAction
import unnamed.ProfileDao
import unnamed.ProfileEntity
import unnamed.ProfileSourceEntity
import unnamed.SectionCustomizations
import unnamed.SettingsKeys
import unnamed.SourceEntity
import unnamed.customizeLock
import unnamed.insert
import unnamed.insertAll
import unnamed.insertItem
import unnamed.insertSource
import unnamed.putSetting
import unnamed.removeCustomizePin
import unnamed.selectProfile
import unnamed.setCustomizePin

/**
 * Job 26: from the app's start (OwnTVApp and its Koin graph), a profile customises its channels:
 * reorders a category (content_order through MediaRepository), renames and hides channels (its
 * section customizations in CatalogRepository), and the live view model lists them so; the
 * customise screen is locked with a PIN that is set, checked (PinSubmitAction), changed and removed.
 */
@RunWith(RobolectricTestRunner::class)
class CustomizeChannelsTest {
    @After
    fun endProcess() {
        AppStart.drain()
        GlobalContext.stopKoin()
    }

    private inline fun <reified T : Any> koin(): T = GlobalContext.get().get(T::class)

    private fun channel(sourceId: Long, categoryId: Long, name: String, remoteId: String) =
        ChannelEntity(sourceId, categoryId, name, null, "http://127.0.0.1/$remoteId.ts", null, null, remoteId, 0, false, 0, null, null, null, null, null, null, 0)

    private fun until(seconds: Int = 10, done: () -> Boolean) {
        for (i in 0 until seconds * 10) {
            if (done()) return
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(10)
        }
    }

    private class Catalog(val profileId: Long, val sourceId: Long, val news: Long, val channelIds: List<Long>)

    @Test
    fun channelsAreReorderedRenamedAndHiddenBehindAPin() {
        assertTrue(ApplicationProvider.getApplicationContext<Application>() is OwnTVApp)
        val now = System.currentTimeMillis()
        val catalog = runBlocking {
            val profileId = koin<ProfileDao>().insert(ProfileEntity(0L, "Ana", 0L, 0, null, false, null, now))
            val sources = koin<CacheProvider>()
            val sourceId = sources.insertSource(
                SourceEntity(
                    0L, "Home", SourceType.M3U, "http://127.0.0.1/list.m3u", null, null, null, null, null, null, null, null, null,
                    true, true, true, false, HlsSupport.UNKNOWN, false, 0, null, null, 0, 1, 0L, now, null, null, null, null, null, null,
                ),
            )
            sources.insertItem(ProfileSourceEntity(profileId, sourceId))
            koin<AppDatabase>().selectProfile(profileId)
            koin<AppDatabase>().putSetting(SettingsKeys.lastLiveCategory, null)
            val news = koin<CategoryDao>().insertAll(listOf(CategoryEntity(0L, sourceId, MediaType.LIVE, "News", "n", 0)))[0]
            val ids = koin<ChannelDao2>().insertAll(
                listOf(channel(sourceId, news, "Alpha", "1"), channel(sourceId, news, "Beta", "2"), channel(sourceId, news, "Gamma", "3"), channel(sourceId, news, "Delta", "4")),
            )
            Catalog(profileId, sourceId, news, ids)
        }
        val profileId = catalog.profileId
        val sourceId = catalog.sourceId
        val news = catalog.news
        val channelIds = catalog.channelIds

        runBlocking {
            // Reorder: Gamma first, then Alpha; the rest keep the provider's order after them.
            koin<MediaRepository>().replaceItems(
                profileId, MediaType.LIVE, "News",
                arrayListOf(ContentOrderEntity(0L, profileId, MediaType.LIVE, "News", channelIds[2], 0), ContentOrderEntity(0L, profileId, MediaType.LIVE, "News", channelIds[0], 1)),
            )
            // Rename Beta, hide Delta.
            koin<CatalogRepository>().upsertCategories(profileId, MediaType.LIVE) {
                SectionCustomizations(
                    emptySet<String>(), mapOf("$sourceId:4" to true), emptyMap<String, String>(), mapOf("$sourceId:2" to "Beta HD"),
                    emptyList<String>(), emptyMap<String, String>(), emptyMap<String, String>(), emptyList<Any>(), emptyMap<String, String>(),
                )
            }
        }

        val vm = koin<ChannelsViewModel>()
        val screen = CoroutineScope(SupervisorJob() + Dispatchers.Default)
        var shown: List<String> = emptyList()
        screen.launch { vm.sections.collect {} }
        screen.launch { vm.channels.collect { list -> shown = (list as List<*>).map { (it as ChannelEntity).name } } }
        try {
            until { vm.categoryNames.value.isNotEmpty() }
            vm.setSelectedSection(CategorySection(news))
            until { shown == listOf("Gamma", "Alpha", "Beta HD") }
            assertEquals(listOf("Gamma", "Alpha", "Beta HD"), shown)
        } finally {
            screen.cancel()
        }

        runBlocking {
            val settings = koin<AppDatabase>()
            assertNull(settings.customizeLock(profileId).first().pin)
            settings.setCustomizePin(profileId, "1234")
            val lock = settings.customizeLock(profileId).first()
            assertNotEquals("1234", lock.pin)
            // The gate: a wrong PIN shows the error, the right one opens the screen.
            val unlocked = mutableStateOf(false)
            val pinError = mutableStateOf(false)
            val gate = PinSubmitAction(mutableStateOf(lock), unlocked, pinError, 4.toByte())
            gate.invoke("0000")
            assertTrue(pinError.value)
            assertFalse(unlocked.value)
            gate.invoke("1234")
            assertFalse(pinError.value)
            assertTrue(unlocked.value)
            // Change: the old PIN no longer opens it.
            settings.setCustomizePin(profileId, "9876")
            val changed = PinSubmitAction(mutableStateOf(settings.customizeLock(profileId).first()), mutableStateOf(false), mutableStateOf(false), 4.toByte())
            changed.invoke("1234")
            assertTrue(changed.pinError.value as Boolean)
            changed.invoke("9876")
            assertTrue(changed.unlocked.value as Boolean)
            // Remove: no lock; another profile never had one.
            settings.removeCustomizePin(profileId)
            assertEquals(LockState(null), settings.customizeLock(profileId).first())
            assertNull(settings.customizeLock(profileId + 1).first().pin)
        }
    }

    /** PIN rules: a blank stored PIN is no lock; a PIN is stored salted, and only it opens the gate. */
    @Test
    fun aBlankPinIsNoLockAndAPinIsStoredSalted() = runBlocking {
        val settings = koin<AppDatabase>()
        settings.putSetting(stringPreferencesKey("customize_pin_7"), "   ")
        assertNull(settings.customizeLock(7L).first().pin)
        settings.setCustomizePin(7L, "2468")
        val first = settings.customizeLock(7L).first().pin
        settings.setCustomizePin(7L, "2468")
        val second = settings.customizeLock(7L).first().pin
        assertNotEquals(first, second)
        for (stored in listOf(first, second)) {
            val unlocked = mutableStateOf(false)
            val gate = PinSubmitAction(mutableStateOf(LockState(stored)), unlocked, mutableStateOf(false), 4.toByte())
            gate.invoke("2469")
            assertFalse(unlocked.value)
            gate.invoke("2468")
            assertTrue(unlocked.value)
        }
    }
}
