package tv.own.owntv

import android.content.Intent
import com.guidetv.app.direct.R
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.first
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
import tv.own.owntv.player.PlayerFailureReason
import androidx.room.util.performSuspending
import tv.own.owntv.core.database.OwnTVDatabase
import unnamed.AppDatabase
import unnamed.DatabaseEntityInserter
import unnamed.WatchHistoryEntity
import unnamed.CacheProvider
import unnamed.ChannelDao2
import unnamed.ChannelEntity
import unnamed.FavoriteDao
import unnamed.FavoriteEntity
import unnamed.FavoritesRepository
import unnamed.ProfileSourceEntity
import unnamed.ReportingHub
import unnamed.SourceEntity
import unnamed.insert
import unnamed.insertAll
import unnamed.insertItem
import unnamed.insertSource
import unnamed.currentId

/**
 * Jobs 22 and 25 on screen: after the setup wizard (by keys), the shell's MORE section shows the
 * first commit's More screen (MoreScreen): its spine, and beside it the pane of the focused row.
 * Moving down the spine by keys, the Favorites pane counts and lists the profile's favourite
 * channels, the History pane the watched one, and the Error log pane the playback error reported
 * before; ENTER on History opens the first commit's ClearHistoryDialog, whose Live TV scope clears
 * the watched channel; the dialog closed ("Yes, clear" or Cancel), History has the focus again.
 * ENTER on the Error log opens its panel; closed (Close or Back), the Error log row has the focus again.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
class MoreScreenTest {
    @After
    fun endProcess() {
        GlobalContext.stopKoin()
    }

    private inline fun <reified T : Any> koin(): T = GlobalContext.get().get(T::class)

    private fun addFavouritesToActiveProfile() = runBlocking {
        val now = System.currentTimeMillis()
        val profileId = AppStart.profileId()
        val sources = koin<CacheProvider>()
        val sourceId = sources.insertSource(
            SourceEntity(
                0L, "Home", SourceType.M3U, "http://127.0.0.1/list.m3u", null, null, null, null, null, null, null, null, null,
                true, true, true, false, HlsSupport.UNKNOWN, false, 0, null, null, 0, 1, 0L, now, null, null, null, null, null, null,
            ),
        )
        sources.insertItem(ProfileSourceEntity(profileId, sourceId))
        val ids = koin<ChannelDao2>().insertAll(
            listOf(
                ChannelEntity(sourceId, null, "BBC News HD", null, "http://127.0.0.1/1.ts", null, null, "1", 0, false, 0, null, null, null, null, null, null, 0),
                ChannelEntity(sourceId, null, "Sport 1", null, "http://127.0.0.1/2.ts", null, null, "2", 0, false, 0, null, null, null, null, null, null, 0),
                ChannelEntity(sourceId, null, "Music TV", null, "http://127.0.0.1/3.ts", null, null, "3", 0, false, 0, null, null, null, null, null, null, 0),
            ),
        )
        koin<FavoriteDao>().insert(FavoriteEntity(0L, profileId, MediaType.LIVE, ids[0], now))
        koin<FavoriteDao>().insert(FavoriteEntity(0L, profileId, MediaType.LIVE, ids[2], now + 1))
        // Sport 1 was watched (as the app's history writers record it).
        performSuspending(koin<OwnTVDatabase>(), false, true) { conn ->
            DatabaseEntityInserter(9.toByte()).insert(conn, WatchHistoryEntity(0L, profileId, MediaType.LIVE, ids[1], now))
        }
    }

    private fun textsOnceShown(app: android.app.Activity, vararg wanted: String): List<String> {
        var shown = AppStart.texts(app)
        for (i in 0 until 40) {
            if (shown.containsAll(wanted.toList())) break
            Thread.sleep(50)
            AppStart.settle(app)
            shown = AppStart.texts(app)
        }
        return shown
    }

    @Test
    fun theMoreSectionShowsFavouritesAndTheErrorLogByKeys() {
        val app = AppStart.start(Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER))
        // Welcome, display size, disclaimer, "create a profile", its name, then "skip for now".
        AppStart.wizard(app, "Skip for now")
        ReportingHub.reportFailure(app, "ExoPlayer", true, PlayerFailureReason.HTTP_404, "http://127.0.0.1/live/1.ts")
        ReportingHub.executor.submit { }.get(5, TimeUnit.SECONDS)
        // From Home down the sidebar (Live TV, Guide, Movies, Series, Downloads, Search, Settings) to More.
        AppStart.press(app, "DOWN", "DOWN", "DOWN", "DOWN", "DOWN", "DOWN", "DOWN", "DOWN", "ENTER")
        addFavouritesToActiveProfile()
        val spine = textsOnceShown(app, app.getString(R.string.more_spine_settings_summary))
        assertTrue(
            spine.toString(),
            spine.containsAll(
                listOf(
                    app.getString(R.string.common_nav_settings), app.getString(R.string.content_category_favorites),
                    app.getString(R.string.content_category_history), app.getString(R.string.settings_playback_error_log),
                    app.getString(R.string.settings_about), app.getString(R.string.settings_group_data),
                ),
            ),
        )
        // The spine's first row has the focus; one down is Favorites: its pane counts and lists them.
        AppStart.press(app, "DOWN")
        val favourites = textsOnceShown(app, "BBC News HD", "Music TV")
        assertTrue(favourites.toString(), favourites.containsAll(listOf(app.getString(R.string.more_pane_favorites_summary), "BBC News HD", "Music TV")))
        assertTrue(favourites.toString(), "Sport 1" !in favourites)
        assertTrue(favourites.toString(), favourites.contains("2"))
        // One down is History: the watched channel.
        AppStart.press(app, "DOWN")
        val history = textsOnceShown(app, "Sport 1")
        assertTrue(history.toString(), history.containsAll(listOf(app.getString(R.string.more_pane_history_summary), "Sport 1")))
        // Down past Backup and Local sync to the Error log: the reported failure is listed.
        AppStart.press(app, "DOWN", "DOWN", "DOWN")
        val errors = textsOnceShown(app, app.getString(R.string.settings_playback_error_description))
        assertTrue(errors.toString(), errors.contains(app.getString(R.string.settings_playback_error_description)))
        assertTrue(errors.toString(), errors.any { it.startsWith("ExoPlayer") && it.contains("HTTP_404") })
        // Back up to History; ENTER opens "Clear history": Live TV, then "Yes, clear" empties it.
        AppStart.press(app, "UP", "UP", "UP")
        AppStart.open(app)
        assertTrue(AppStart.texts(app).toString(), textsOnceShown(app, app.getString(R.string.settings_choose_history)).contains(app.getString(R.string.settings_all_history)))
        AppStart.down(app, app.getString(R.string.settings_history_live))
        AppStart.open(app)
        AppStart.press(app, "RIGHT")
        assertTrue(AppStart.focused(app).toString(), AppStart.focused(app) == listOf(app.getString(R.string.settings_yes_clear)))
        AppStart.press(app, "ENTER")
        val profileId = runBlocking { koin<AppDatabase>().currentId.first() }
        repeat(40) { if (runBlocking { koin<FavoritesRepository>().observeHistory(profileId, null).first() }.isNotEmpty()) AppStart.settle(app) }
        assertTrue(runBlocking { koin<FavoritesRepository>().observeHistory(profileId, null).first() }.isEmpty())
        assertTrue(AppStart.texts(app).toString(), "Sport 1" !in textsOnceShown(app, app.getString(R.string.more_pane_history_summary)))
        // The dialog closed: History has the focus again, and so after Cancel.
        val historyRow = app.getString(R.string.content_category_history)
        fun onHistory() = AppStart.focused(app).any { it.startsWith(historyRow) }
        repeat(40) { if (!onHistory()) AppStart.settle(app) }
        assertTrue(AppStart.focused(app).toString(), onHistory())
        AppStart.open(app)
        AppStart.down(app, app.getString(R.string.common_cancel))
        AppStart.press(app, "ENTER")
        repeat(40) { if (!onHistory()) AppStart.settle(app) }
        assertTrue(AppStart.focused(app).toString(), onHistory())
        // Down to the Error log: ENTER opens its panel (Close focused); closed by Close, then by Back, the
        // focus is on the Error log row again.
        val errorLogRow = app.getString(R.string.settings_playback_error_log)
        fun onErrorLog() = AppStart.focused(app).any { it.startsWith(errorLogRow) }
        AppStart.press(app, "DOWN", "DOWN", "DOWN")
        repeat(40) { if (!onErrorLog()) AppStart.settle(app) }
        for (close in listOf("ENTER", "BACK")) {
            assertTrue(AppStart.focused(app).toString(), onErrorLog())
            AppStart.open(app)
            repeat(40) { if (AppStart.focused(app) != listOf(app.getString(R.string.settings_close))) AppStart.settle(app) }
            assertTrue(AppStart.focused(app).toString(), AppStart.focused(app) == listOf(app.getString(R.string.settings_close)))
            AppStart.press(app, close)
            repeat(40) { if (!onErrorLog()) AppStart.settle(app) }
        }
        assertTrue(AppStart.focused(app).toString(), onErrorLog())
    }
}
