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
import unnamed.AppDatabase
import unnamed.BatchTaskRunner
import unnamed.CacheProvider
import unnamed.CatalogRepository
import unnamed.CategoryDao
import unnamed.CategoryEntity
import unnamed.ChannelDao2
import unnamed.ChannelEntity
import unnamed.MovieEntity
import unnamed.ProfileDao
import unnamed.ProfileEntity
import unnamed.ProfileSourceEntity
import unnamed.SearchResult
import unnamed.SectionCustomizations
import unnamed.SearchViewModel
import unnamed.SeriesDao
import unnamed.SeriesEntity
import unnamed.SourceEntity
import unnamed.insert
import unnamed.insertAll
import unnamed.insertItem
import unnamed.insertSource
import unnamed.selectProfile

/**
 * Job 15: from the app's start (OwnTVApp and its Koin graph), a source with channels, movies and
 * series stored through the app's DAOs is searched by text through the search screen's view model.
 */
@RunWith(RobolectricTestRunner::class)
class SearchTest {
    @After
    fun endProcess() {
        AppStart.drain()
        GlobalContext.stopKoin()
    }

    private inline fun <reified T : Any> koin(): T = GlobalContext.get().get(T::class)

    /** A profile made active, with one source (live, movies, series) linked to it; returns the source id. */
    private fun addSource(kids: Boolean = false): Long = runBlocking {
        assertTrue(ApplicationProvider.getApplicationContext<Application>() is OwnTVApp)
        val now = System.currentTimeMillis()
        val profileId = koin<ProfileDao>().insert(ProfileEntity(0L, "Ana", 0L, 0, null, kids, null, now))
        val sources = koin<CacheProvider>()
        val sourceId = sources.insertSource(
            SourceEntity(
                0L, "Home", SourceType.M3U, "http://127.0.0.1/list.m3u", null, null, null, null, null, null, null, null, null,
                true, true, true, false, HlsSupport.UNKNOWN, false, 0, null, null, 0, 1, 0L, now, null, null, null, null, null, null,
            ),
        )
        sources.insertItem(ProfileSourceEntity(profileId, sourceId))
        koin<AppDatabase>().selectProfile(profileId)
        sourceId
    }

    private fun channel(sourceId: Long, categoryId: Long?, name: String, remoteId: String) =
        ChannelEntity(sourceId, categoryId, name, null, "http://127.0.0.1/$remoteId.ts", null, null, remoteId, 0, false, 0, null, null, null, null, null, null, 0)

    private fun movie(sourceId: Long, name: String, remoteId: String) =
        MovieEntity(0L, sourceId, null, name, null, null, 2020, null, null, null, "http://127.0.0.1/$remoteId.mp4", "mp4", remoteId, null, 0, null, null, null, 0, name.lowercase(), name.lowercase(), null, null, 0, null)

    private fun series(sourceId: Long, name: String, remoteId: String) =
        SeriesEntity(sourceId, null, name, null, 2020, null, null, remoteId, 0, null, 0)

    /** A source with news and sport channels, movies and series. */
    private fun addCatalog(): Long {
        val sourceId = addSource()
        runBlocking {
            val news = koin<CategoryDao>().insertAll(listOf(CategoryEntity(0L, sourceId, MediaType.LIVE, "News", "n", 0)))[0]
            koin<ChannelDao2>().insertAll(
                listOf(channel(sourceId, news, "BBC News HD", "101"), channel(sourceId, news, "Sky News", "102"), channel(sourceId, null, "Sport 1", "103")),
            )
            koin<BatchTaskRunner>().insertAll(listOf(movie(sourceId, "The News Hour", "201"), movie(sourceId, "Star Wars", "202")))
            koin<SeriesDao>().insertAll(listOf(series(sourceId, "Newsroom", "301"), series(sourceId, "Sports Night", "302")))
        }
        return sourceId
    }

    /**
     * Types [text] into a new search view model from Koin, as the search field does, and returns
     * what it shows once a non-empty result arrives (or what it shows after [seconds] of app time).
     */
    private fun search(text: String, seconds: Int = 10): SearchResult {
        val vm = koin<SearchViewModel>()
        val screen = CoroutineScope(SupervisorJob() + Dispatchers.Default)
        screen.launch { vm.suggestionsFlow.collect {} }
        vm.updateQuery(text)
        try {
            for (i in 0 until seconds * 10) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
                Thread.sleep(10)
                if (vm.suggestionsFlow.value != SearchResult()) break
            }
            return vm.suggestionsFlow.value
        } finally {
            screen.cancel()
        }
    }

    private fun SearchResult.names() =
        Triple(items.map { it.channel.name }, movies.map { it.name }, series.map { it.name })

    @Test
    fun aQueryShorterThanTwoCharactersFindsNothing() {
        addCatalog()
        assertEquals(SearchResult(), search("n", seconds = 3))
        assertEquals(listOf("Newsroom"), search("ne").series.map { it.name })
    }

    @Test
    fun wordsMatchAsPrefixesInAnyOrderAndCaseAndPunctuationIsDropped() {
        addCatalog()
        assertEquals(listOf("BBC News HD"), search("HD bbc").items.map { it.channel.name })
        assertEquals(listOf("Sport 1", "Sports Night"), search("SPORT").let { it.items.map { c -> c.channel.name } + it.series.map { s -> s.name } })
        // "Star-Wars" is one word "StarWars", which no title holds; "star wars!" is two words.
        assertEquals(SearchResult(), search("Star-Wars", seconds = 3))
        assertEquals(listOf("Star Wars"), search("star wars!").movies.map { it.name })
    }

    @Test
    fun aQueryWithoutLettersOrDigitsSearchesTheNamesAsTyped() {
        val sourceId = addSource()
        runBlocking { koin<ChannelDao2>().insertAll(listOf(channel(sourceId, null, "Quiz ?!", "1"), channel(sourceId, null, "Quiz", "2"))) }
        assertEquals(listOf("Quiz ?!"), search("?!").items.map { it.channel.name })
    }

    @Test
    fun eachKindListsAtMostFortyResults() {
        val sourceId = addSource()
        runBlocking {
            koin<ChannelDao2>().insertAll((1..45).map { channel(sourceId, null, "Cinema %02d".format(it), "c$it") })
            koin<BatchTaskRunner>().insertAll((1..45).map { movie(sourceId, "Cinema Paradiso %02d".format(it), "m$it") })
        }
        val found = search("cinema")
        assertEquals(40, found.items.size)
        assertEquals(40, found.movies.size)
        // Sorted by name, so the first forty are kept.
        assertEquals("Cinema 40", found.items.last().channel.name)
    }

    @Test
    fun aKidsProfileMissesAdultCategoriesAndTheProfilesNamesAndHiddenItemsApply() {
        val sourceId = addSource(kids = true)
        runBlocking {
            val (news, adult) = koin<CategoryDao>().insertAll(
                listOf(CategoryEntity(0L, sourceId, MediaType.LIVE, "News", "n", 0), CategoryEntity(0L, sourceId, MediaType.LIVE, "XXX Adults", "x", 1)),
            )
            koin<ChannelDao2>().insertAll(
                listOf(channel(sourceId, news, "News 24", "k1"), channel(sourceId, adult, "Night News", "k2"), channel(sourceId, news, "Old News", "k3")),
            )
            val profileId = AppStart.profileId()
            // The user renamed channel "k1" and hid channel "k3" (keys "sourceId:remoteId"). The
            // customizations store outlives a start, as on a device: the keys are this test's own.
            koin<CatalogRepository>().upsertCategories(profileId, MediaType.LIVE) {
                SectionCustomizations(
                    it.hiddenCategories, mapOf("$sourceId:k3" to true), it.categoryNames, mapOf("$sourceId:k1" to "My News"),
                    it.categoryOrder, it.epgMatches, it.epgShifts, it.customCategories, it.movedFromOrigin,
                )
            }
        }
        assertEquals(listOf("My News"), search("news").items.map { it.channel.name })
    }
}
