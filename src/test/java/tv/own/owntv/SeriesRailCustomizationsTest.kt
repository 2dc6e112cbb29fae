package tv.own.owntv

import android.app.Activity
import android.content.Intent
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import tv.own.owntv.core.model.HlsSupport
import tv.own.owntv.core.model.MediaType
import tv.own.owntv.core.model.SourceType
import unnamed.CacheProvider
import unnamed.CatalogRepository
import unnamed.CategoryDao
import unnamed.CategoryEntity
import unnamed.ProfileSourceEntity
import unnamed.SectionCustomizations
import unnamed.SeriesDao
import unnamed.SeriesEntity
import unnamed.SourceEntity
import unnamed.insert
import unnamed.insertAll
import unnamed.insertSource

/**
 * Job 14: the series rail is built by the first commit's SettingsListMapper (HomeViewModel.filters)
 * with the profile's customizations: a hidden category is left out, a renamed one shows its new
 * name, and the moved one comes first.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
class SeriesRailCustomizationsTest {
    @After
    fun endProcess() {
        AppStart.drain()
        GlobalContext.stopKoin()
    }

    private fun series(sourceId: Long, categoryId: Long, name: String, remoteId: String, now: Long) =
        SeriesEntity(0L, sourceId, categoryId, name, null, null, null, 7.0, null, remoteId, 1, 0, now, 0L, name.lowercase(), name.lowercase().replace(" ", ""), null, null, 0, null)

    private fun until(activity: Activity, what: String, done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        while (!done() && System.currentTimeMillis() < deadline) AppStart.settle(activity)
        assertTrue("timed out waiting for $what: " + AppStart.texts(activity), done())
    }

    @Suppress("UNCHECKED_CAST")
    @Test
    fun theSeriesRailShowsTheProfilesCustomizedCategories() = runBlocking {
        val wizard = AppStart.start(Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER))
        AppStart.wizard(wizard, "Skip for now")
        val koin = GlobalContext.get()
        val profileId = AppStart.profileId()
        val now = System.currentTimeMillis()
        val sources = koin.get<CacheProvider>()
        val sourceId = sources.insertSource(
            SourceEntity(
                0L, "Panel", SourceType.XTREAM, "http://127.0.0.1:9/", "alice", "s3cret", null, null, null, null, null, null, null,
                true, true, true, true, HlsSupport.UNKNOWN, false, 0, null, null, 0, 1, 0L, now, null, null, null, null, null, null,
            )
        )
        sources.insert(ProfileSourceEntity(profileId, sourceId))
        val (drama, comedy, news) = koin.get<CategoryDao>().insertAll(
            listOf(
                CategoryEntity(0L, sourceId, MediaType.SERIES, "Drama", "20", 0),
                CategoryEntity(0L, sourceId, MediaType.SERIES, "Comedy", "21", 1),
                CategoryEntity(0L, sourceId, MediaType.SERIES, "News", "22", 2),
            )
        )
        koin.get<SeriesDao>().insertAll(listOf(series(sourceId, drama, "North Line", "401", now), series(sourceId, comedy, "Attic Club", "403", now), series(sourceId, news, "Night Desk", "405", now)))
        // As the customise screen stores them: Comedy hidden, Drama renamed, News moved to the top.
        koin.get<CatalogRepository>().upsertCategories(profileId, MediaType.SERIES) {
            SectionCustomizations(
                setOf("$sourceId:Comedy"), emptyMap<Any, Any>(), mapOf("$sourceId:Drama" to "Crime Drama"), emptyMap<Any, Any>(),
                listOf("$sourceId:News"), emptyMap<Any, Any>(), emptyMap<Any, Any>(), emptyList<Any>(), emptyMap<Any, Any>(),
            )
        }

        // Sidebar: Home, Live TV, Guide, Movies, Series.
        val screen = AppStart.start(Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER))
        AppStart.press(screen, "DOWN", "DOWN", "DOWN", "DOWN", "ENTER")
        until(screen, "News, then Crime Drama, and no Comedy on the rail") {
            val shown = AppStart.texts(screen)
            "Comedy" !in shown && "Drama" !in shown && shown.indexOf("News") in 0 until shown.indexOf("Crime Drama")
        }
    }
}
