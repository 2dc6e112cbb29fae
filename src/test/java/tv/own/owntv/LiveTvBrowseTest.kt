package tv.own.owntv

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import java.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import tv.own.owntv.core.model.HlsSupport
import tv.own.owntv.core.model.MediaType
import tv.own.owntv.core.model.SourceType
import unnamed.AllSection
import unnamed.AppDatabase
import unnamed.CacheProvider
import unnamed.CatalogRepository
import unnamed.CategoryDao
import unnamed.CategoryEntity
import unnamed.CategorySection
import unnamed.ChannelDao2
import unnamed.ChannelEntity
import unnamed.ChannelsViewModel
import unnamed.ProfileDao
import unnamed.ProfileEntity
import unnamed.ProfileSourceEntity
import unnamed.SectionCustomizations
import unnamed.SettingsKeys
import unnamed.SourceEntity
import unnamed.insert
import unnamed.insertAll
import unnamed.insertItem
import unnamed.insertSource
import unnamed.putSetting
import unnamed.selectProfile

/**
 * Job 13: from the app's start (OwnTVApp and its Koin graph), a source with live categories and
 * channels stored through the app's DAOs is browsed through the live TV view model: its sections
 * list the categories, and a chosen category lists its channels.
 */
@RunWith(RobolectricTestRunner::class)
class LiveTvBrowseTest {
    @After
    fun endProcess() {
        AppStart.drain()
        GlobalContext.stopKoin()
    }

    private inline fun <reified T : Any> koin(): T = GlobalContext.get().get(T::class)

    private class Catalog(val profileId: Long, val sourceId: Long, val news: Long, val sport: Long)

    private fun channel(sourceId: Long, categoryId: Long?, name: String, remoteId: String) =
        ChannelEntity(sourceId, categoryId, name, null, "http://127.0.0.1/$remoteId.ts", null, null, remoteId, 0, false, 0, null, null, null, null, null, null, 0)

    /** An active profile with one source holding News (two channels) and Sport (one channel). */
    private fun addCatalog(): Catalog = runBlocking {
        assertTrue(ApplicationProvider.getApplicationContext<Application>() is OwnTVApp)
        val now = System.currentTimeMillis()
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
        // The settings store outlives a test in this process: no live category is remembered yet.
        koin<AppDatabase>().putSetting(SettingsKeys.lastLiveCategory, null)
        val ids = koin<CategoryDao>().insertAll(
            listOf(CategoryEntity(0L, sourceId, MediaType.LIVE, "News", "n", 0), CategoryEntity(0L, sourceId, MediaType.LIVE, "Sport", "s", 1)),
        )
        koin<ChannelDao2>().insertAll(
            listOf(
                channel(sourceId, ids[0], "BBC News", "101"),
                channel(sourceId, ids[0], "Sky News", "102"),
                channel(sourceId, ids[1], "Sport 1", "103"),
            ),
        )
        Catalog(profileId, sourceId, ids[0], ids[1])
    }

    /** Runs the app's main thread until [done] holds (or [seconds] of app time pass). */
    private fun until(seconds: Int = 10, done: () -> Boolean) {
        for (i in 0 until seconds * 10) {
            if (done()) return
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(10)
        }
    }

    /** A live view model from Koin, with a screen collecting its sections and channel list. */
    private fun <T> browse(block: (ChannelsViewModel, () -> List<String>, () -> List<String>) -> T): T {
        val vm = koin<ChannelsViewModel>()
        val screen = CoroutineScope(SupervisorJob() + Dispatchers.Default)
        var shown: List<String> = emptyList()
        screen.launch { vm.sections.collect {} }
        screen.launch { vm.channels.collect { list -> shown = (list as List<*>).map { (it as ChannelEntity).name } } }
        try {
            return block(vm, { vm.sections.value.mapNotNull { it.label } }, { shown })
        } finally {
            screen.cancel()
        }
    }

    @Test
    fun sectionsListTheCategoriesAndACategoryListsItsChannels() {
        val catalog = addCatalog()
        browse { vm, categories, channels ->
            until { categories().size == 2 && channels().size == 3 }
            assertEquals(listOf("News", "Sport"), categories())
            assertEquals(mapOf(catalog.news to "News", catalog.sport to "Sport"), vm.categoryNames.value)
            assertEquals(listOf("BBC News", "Sky News", "Sport 1"), channels())

            vm.setSelectedSection(CategorySection(catalog.news))
            until { channels().size == 2 }
            assertEquals(listOf("BBC News", "Sky News"), channels())
        }
    }

    @Test
    fun hiddenAndRenamedChannelsAndHiddenCategoriesFollowTheProfilesCustomizations() {
        val catalog = addCatalog()
        runBlocking {
            koin<CatalogRepository>().upsertCategories(catalog.profileId, MediaType.LIVE) {
                SectionCustomizations(
                    setOf("${catalog.sourceId}:Sport"), mapOf("${catalog.sourceId}:102" to true), emptyMap<String, String>(),
                    mapOf("${catalog.sourceId}:101" to "BBC One"), emptyList<String>(), emptyMap<String, String>(),
                    emptyMap<String, String>(), emptyList<Any>(), emptyMap<String, String>(),
                )
            }
        }
        browse { vm, categories, channels ->
            until { categories().isNotEmpty() && channels().isNotEmpty() }
            // The hidden category has no section; its channels and the hidden channel are not listed.
            assertEquals(listOf("News"), categories())
            assertEquals(AllSection, vm.selectedSection.value)
            assertEquals(listOf("BBC One"), channels())
        }
    }
}
