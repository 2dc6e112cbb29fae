package tv.own.owntv

import android.app.Activity
import android.content.Intent
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import android.view.View
import android.view.ViewGroup
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import tv.own.owntv.core.model.HlsSupport
import tv.own.owntv.core.model.MediaType
import tv.own.owntv.core.model.SourceType
import tv.own.owntv.core.settings.SettingsRepository
import unnamed.AppDatabase
import unnamed.BatchTaskRunner
import unnamed.CacheProvider
import unnamed.CategoryDao
import unnamed.CategoryEntity
import unnamed.MovieEntity
import unnamed.ProfileSourceEntity
import unnamed.SourceEntity
import unnamed.insert
import unnamed.insertAll
import unnamed.insertSource

/**
 * Job 14 through the first commit's movie screen (MoviesContent): typed into its search field the
 * grid keeps the matching movies only; its sort button moves the movie list to the next order,
 * kept in the settings.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
class MoviesScreenTest {
    @After
    fun endProcess() {
        GlobalContext.stopKoin()
    }

    private fun launcher(): Activity = AppStart.start(Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER))

    private fun choose(activity: Activity, text: String) {
        fun find(view: View): SemanticsNode? {
            if (view is ViewRootForTest) {
                fun walk(node: SemanticsNode): SemanticsNode? {
                    if (node.config.getOrElseNullable(SemanticsProperties.Text) { null }?.any { it.text == text } == true) return node
                    return node.children.firstNotNullOfOrNull { walk(it) }
                }
                walk(view.semanticsOwner.unmergedRootSemanticsNode)?.let { return it }
            }
            return if (view is ViewGroup) (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) } else null
        }
        var node = find(activity.window.decorView)
        while (node != null && node.config.getOrElseNullable(SemanticsActions.OnClick) { null } == null) node = node.parent
        assertNotNull("\"$text\" can be chosen", node)
        node!!.config[SemanticsActions.OnClick].action!!.invoke()
        AppStart.settle(activity)
    }

    @Suppress("UNCHECKED_CAST")
    @Test
    fun theSearchFieldFiltersTheGridAndTheSortButtonMovesToTheNextOrder() = runBlocking {
        val wizard = launcher()
        AppStart.wizard(wizard, "Skip for now")
        val koin = GlobalContext.get()
        val settings = koin.get<AppDatabase>()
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
        val (action) = koin.get<CategoryDao>().insertAll(listOf<CategoryEntity>(CategoryEntity(0L, sourceId, MediaType.MOVIE, "Action", "1", 0)))
        koin.get<BatchTaskRunner>().insertAll(
            listOf(
                MovieEntity(0L, sourceId, action, "Heat", null, null, null, null, 100, null, "http://127.0.0.1/h.mp4", "mp4", "501", now, 0, null, null, null, 0, "heat", "heat", null, null, 0, null),
                MovieEntity(0L, sourceId, action, "Ronin", null, null, null, null, 100, null, "http://127.0.0.1/r.mp4", "mp4", "502", now, 1, null, null, null, 0, "ronin", "ronin", null, null, 0, null),
            )
        )
        val movies = launcher()
        // Sidebar: Home, Live TV, Guide, Movies; then from the rail into the grid and up to the search field.
        AppStart.press(movies, "DOWN", "DOWN", "DOWN", "ENTER")
        assertTrue(AppStart.texts(movies).containsAll(listOf("Heat", "Ronin")))
        // The first RIGHT enters the rail from the sidebar, the second the grid; UP is the toolbar's search field.
        AppStart.press(movies, "RIGHT", "RIGHT", "UP", "text:Ron")
        val provider = movies.getString(com.guidetv.app.direct.R.string.content_provider)
        fun grid(): List<String> = AppStart.texts(movies).let { it.drop(it.indexOf(provider) + 1) }
        val deadline = System.currentTimeMillis() + 10_000
        while (grid() != listOf("Ronin") && System.currentTimeMillis() < deadline) AppStart.settle(movies)
        assertEquals(listOf("Ronin"), grid())

        assertEquals(SettingsRepository.SortMode.PLAYLIST, settings.sortMode().first())
        choose(movies, provider)
        val sorted = System.currentTimeMillis() + 10_000
        while (settings.sortMode().first() != SettingsRepository.SortMode.ALPHA && System.currentTimeMillis() < sorted) AppStart.settle(movies)
        assertEquals(SettingsRepository.SortMode.ALPHA, settings.sortMode().first())
        AppStart.drain()
    }
}
