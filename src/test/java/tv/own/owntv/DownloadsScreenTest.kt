package tv.own.owntv

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.room.util.performSuspending
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
import unnamed.BatchTaskRunner
import unnamed.CacheProvider
import unnamed.CategoryDao
import unnamed.CategoryEntity
import unnamed.MovieEntity
import tv.own.owntv.core.database.OwnTVDatabase
import unnamed.ProfileSourceEntity
import unnamed.SourceEntity
import unnamed.insert
import unnamed.insertAll
import unnamed.insertSource

/**
 * Job 21 on screen: the shell's Downloads section lists the profile's downloads under the first
 * commit's tabs and groups (a failed and a completed movie on the Movies tab, each group with its
 * count; the tab chosen by keys keeps the focus); a download deleted there is gone from the list
 * and the database.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
class DownloadsScreenTest {
    /** The process ends: the download work the delete scheduled stops with it, then Koin. */
    @After
    fun endProcess() {
        AppStart.drain()
        androidx.work.impl.WorkManagerImpl.getInstance()?.let { it.cancelAllWork().result.get() }
        androidx.work.impl.WorkManagerImpl.setDelegate(null)
        GlobalContext.stopKoin()
    }

    /** Clicks the last node showing [text] (the section's own, after the sidebar's). */
    private fun choose(activity: Activity, text: String) {
        fun find(view: View, out: MutableList<SemanticsNode>) {
            if (view is ViewRootForTest) {
                fun walk(node: SemanticsNode) {
                    if (node.config.getOrElseNullable(SemanticsProperties.Text) { null }?.any { it.text == text } == true) out += node
                    node.children.forEach { walk(it) }
                }
                walk(view.semanticsOwner.unmergedRootSemanticsNode)
            }
            if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), out)
        }
        val found = ArrayList<SemanticsNode>()
        find(activity.window.decorView, found)
        var node = found.lastOrNull()
        while (node != null && node.config.getOrElseNullable(SemanticsActions.OnClick) { null } == null) node = node.parent
        assertNotNull("\"$text\" can be chosen", node)
        node!!.config[SemanticsActions.OnClick].action!!.invoke()
        AppStart.settle(activity)
    }

    private fun await(app: Activity, done: (List<String>) -> Boolean): List<String> {
        var shown = AppStart.texts(app)
        for (i in 0 until 40) {
            if (done(shown)) break
            Thread.sleep(50)
            AppStart.settle(app)
            shown = AppStart.texts(app)
        }
        return shown
    }

    @Suppress("UNCHECKED_CAST")
    @Test
    fun theDownloadsSectionGroupsTheProfilesDownloadsAndDeletesOne() {
        val app = AppStart.start(Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER))
        AppStart.wizard(app, "Skip for now")
        val koin = GlobalContext.get()
        val db = koin.get<OwnTVDatabase>()
        runBlocking {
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
            val (action) = koin.get<CategoryDao>().insertAll(listOf(CategoryEntity(0L, sourceId, MediaType.MOVIE, "Action", "1", 0)))
            koin.get<BatchTaskRunner>().insertAll(
                listOf(MovieEntity(0L, sourceId, action, "Heat", null, null, null, null, 100, null, "http://127.0.0.1/h.mp4", "mp4", "501", now, 0, null, null, null, 0, "heat", "heat", null, null, 0, null)),
            )
            val sql = db.openHelper.writableDatabase
            sql.execSQL(
                "INSERT INTO downloads (id, profileId, mediaType, itemId, title, posterUrl, streamUrl, filePath, status, downloadedBytes, totalBytes, createdAt, updatedAt) " +
                    "VALUES (1, ?, 'MOVIE', 1, 'Heat', NULL, 'http://127.0.0.1:9/h.mp4', NULL, 'FAILED', 0, -1, ?, ?)", arrayOf<Any>(profileId, now, now))
            sql.execSQL(
                "INSERT INTO downloads (id, profileId, mediaType, itemId, title, posterUrl, streamUrl, filePath, status, downloadedBytes, totalBytes, createdAt, updatedAt) " +
                    "VALUES (2, ?, 'MOVIE', 2, 'Ronin', NULL, 'http://127.0.0.1:9/r.mp4', NULL, 'COMPLETED', 100, 100, ?, ?)", arrayOf<Any>(profileId, now + 1, now + 1))
        }
        // By keys: Downloads from the sidebar, then RIGHT along its tabs to Movies, which ENTER
        // chooses and which keeps the focus.
        val movies = app.getString(com.guidetv.app.direct.R.string.common_nav_movies)
        AppStart.down(app, app.getString(com.guidetv.app.direct.R.string.common_nav_downloads))
        AppStart.open(app)
        repeat(6) { if (AppStart.focused(app) != listOf(movies)) AppStart.press(app, "RIGHT") }
        AppStart.press(app, "ENTER")
        val shown = await(app) { it.contains("Ronin") && it.contains("Heat") }
        assertEquals(listOf(movies), AppStart.focused(app))
        val failed = app.getString(com.guidetv.app.direct.R.string.content_downloads_failed_group)
        val completed = app.getString(com.guidetv.app.direct.R.string.content_downloads_completed_group)
        // Groups in the first commit's order (completed before failed), each with its count.
        val list = shown.drop(shown.indexOf(completed))
        assertEquals(shown.toString(), listOf(completed, "1", "Ronin"), list.take(3))
        assertTrue(shown.toString(), list.containsAll(listOf(failed, "Heat", app.getString(com.guidetv.app.direct.R.string.common_retry))))
        // Delete the failed one: the last Delete on screen is Heat's (the failed group comes last).
        choose(app, app.getString(com.guidetv.app.direct.R.string.common_delete))
        val after = await(app) { !it.contains("Heat") }
        assertFalse(after.toString(), after.contains("Heat"))
        assertTrue(after.toString(), after.contains("Ronin"))
        val left = runBlocking {
            performSuspending(db, true, false) { c -> c.prepare("SELECT id FROM downloads").use { st -> buildList { while (st.step()) add(st.getLong(0)) } } }
        }
        assertEquals(listOf(2L), left)
    }
}
