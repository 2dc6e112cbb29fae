package tv.own.owntv

import android.app.Activity
import android.content.Intent
import com.guidetv.app.direct.R
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlinx.coroutines.flow.Flow
import tv.own.owntv.core.settings.SettingsRepository
import tv.own.owntv.core.model.HlsSupport
import tv.own.owntv.core.model.MediaType
import tv.own.owntv.core.model.SourceType
import unnamed.CacheProvider
import unnamed.CategoryDao
import unnamed.CategoryEntity
import unnamed.ChannelDao2
import unnamed.ChannelEntity
import unnamed.AnalyticsLogger
import unnamed.EpgProgrammeEntity
import unnamed.insertProgrammes
import unnamed.ProfileSourceEntity
import unnamed.SourceEntity
import unnamed.insertAll
import unnamed.insertItem
import unnamed.insertSource

/**
 * Job 18 from the start, by keys: with the catch-up player ASK (the catch-up settings), "watch
 * from start" of a past programme in the guide offers the choice of players; the external player
 * gets the programme's timeshift URL (ACTION_VIEW with a video type, started by the activity).
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
class CatchupExternalPlayerTest {
    @After
    fun endProcess() {
        AppStart.drain()
        GlobalContext.stopKoin()
    }

    private inline fun <reified T : Any> koin(): T = GlobalContext.get().get(T::class)

    private fun await(app: Activity, done: () -> Boolean): Boolean {
        for (i in 0 until 80) {
            if (done()) return true
            Thread.sleep(50)
            AppStart.settle(app)
        }
        return done()
    }

    @Test
    fun askedCatchUpPlaysInTheExternalPlayer() {
        val app = AppStart.start(Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER))
        AppStart.wizard(app, "Skip for now")
        val now = System.currentTimeMillis()
        val pastStart = now - 5_400_000L
        runBlocking {
            val sources = koin<CacheProvider>()
            val sourceId = sources.insertSource(
                SourceEntity(
                    0L, "Panel", SourceType.XTREAM, "http://127.0.0.1:9/", "ana", "secret", null, null, null, null, null, null, null,
                    true, true, true, false, HlsSupport.UNKNOWN, false, 0, null, null, 0, 1, 0L, now, null, null, null, null, null, null,
                ),
            )
            sources.insertItem(ProfileSourceEntity(AppStart.profileId(), sourceId))
            val ids = koin<CategoryDao>().insertAll(listOf(CategoryEntity(0L, sourceId, MediaType.LIVE, "News", "n", 0)))
            koin<ChannelDao2>().insertAll(listOf(
                ChannelEntity(sourceId, ids[0], "BBC News", null, "http://127.0.0.1:9/live/ana/secret/101.ts", "bbc.news", null, "101", 0, true, 3, null, null, null, null, null, null, 0),
            ))
            koin<AnalyticsLogger>().insertProgrammes(sourceId, listOf(
                EpgProgrammeEntity(0L, sourceId, "bbc.news", pastStart, pastStart + 1_800_000L, "Early News", null, 1),
                EpgProgrammeEntity(0L, sourceId, "bbc.news", pastStart + 1_800_000L, now + 1_800_000L, "Morning News", null, 2),
            ))
        }
        // The catch-up settings: down from the time zone to the player row (its buttons side by
        // side), left to its first, ask every time.
        AppStart.down(app, app.getString(R.string.common_nav_settings))
        AppStart.open(app)
        AppStart.down(app, app.getString(R.string.settings_catchup))
        AppStart.open(app)
        AppStart.down(app, app.getString(R.string.settings_catchup_timezone_device))
        val ask = app.getString(R.string.settings_catchup_player_ask)
        AppStart.press(app, "DOWN")
        repeat(3) { if (AppStart.focused(app) != listOf(ask)) AppStart.press(app, "LEFT") }
        AppStart.press(app, "ENTER")
        @Suppress("UNCHECKED_CAST")
        val player = koin<SettingsRepository>().catchupPlayer as Flow<SettingsRepository.CatchupPlayer>
        assertTrue(await(app) { runBlocking { player.first() } == SettingsRepository.CatchupPlayer.ASK })
        AppStart.press(app, "BACK", "LEFT")

        // The guide: the programme before the one on now, "watch from start", the external player.
        AppStart.down(app, app.getString(R.string.common_nav_guide))
        AppStart.press(app, "ENTER")
        assertTrue(await(app) { AppStart.texts(app).any { it.startsWith("Morning News ") } })
        AppStart.press(app, "LEFT")
        assertTrue(await(app) { AppStart.texts(app).any { it.startsWith("Early News ") } })
        AppStart.press(app, "ENTER")
        assertTrue(await(app) { app.getString(R.string.content_epg_watch_start) in AppStart.texts(app) })
        AppStart.press(app, "ENTER")
        assertTrue(await(app) { app.getString(R.string.content_epg_player_choice_description) in AppStart.texts(app) })
        AppStart.down(app, app.getString(R.string.content_epg_external_player))
        AppStart.press(app, "ENTER")
        var intent: Intent? = null
        assertTrue(await(app) { intent = shadowOf(app).nextStartedActivity; intent != null })
        val date = SimpleDateFormat("yyyy-MM-dd:HH-mm", Locale.US).apply { timeZone = TimeZone.getDefault() }.format(Date(pastStart))
        assertEquals(Intent.ACTION_VIEW, intent!!.action)
        assertEquals("http://127.0.0.1:9/timeshift/ana/secret/30/$date/101.ts", intent!!.dataString)
        assertEquals("video/*", intent!!.type)
    }
}
