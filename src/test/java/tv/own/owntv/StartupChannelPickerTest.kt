package tv.own.owntv

import android.content.Intent
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey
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
import org.robolectric.annotation.Config
import tv.own.owntv.core.model.HlsSupport
import tv.own.owntv.core.model.SourceType
import tv.own.owntv.core.settings.StartupMode
import unnamed.AppDatabase
import unnamed.CacheProvider
import unnamed.ChannelDao2
import unnamed.ChannelEntity
import unnamed.ProfileSourceEntity
import unnamed.SourceEntity
import unnamed.getByRemoteIds
import unnamed.insertAll
import unnamed.insertItem
import unnamed.insertSource
import unnamed.startupMode

/**
 * Job 31, the startup channel: Settings > Start on > Specific channel opens the channel picker;
 * a search narrows the profile's channels and ENTER on one stores it as the startup channel.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
class StartupChannelPickerTest {
    @After
    fun endProcess() {
        AppStart.drain()
        GlobalContext.stopKoin()
    }

    @Suppress("UNCHECKED_CAST")
    @Test
    fun aSpecificChannelIsPickedBySearchingTheProfilesChannels() = runBlocking {
        val app = AppStart.start(Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER))
        AppStart.wizard(app, "Skip for now")
        val settings = GlobalContext.get().get<AppDatabase>()
        val profileId = AppStart.profileId()
        // The profile's source with two channels.
        val sources = GlobalContext.get().get<CacheProvider>()
        val sourceId = sources.insertSource(
            SourceEntity(
                0L, "Home", SourceType.M3U, "http://127.0.0.1/list.m3u", null, null, null, null, null, null, null, null, null,
                true, true, true, false, HlsSupport.UNKNOWN, false, 0, null, null, 0, 1, 0L, 0L, null, null, null, null, null, null,
            ),
        )
        sources.insertItem(ProfileSourceEntity(profileId, sourceId))
        val channels = GlobalContext.get().get<ChannelDao2>()
        channels.insertAll(listOf("1" to "News One", "2" to "Sport Two").map { (id, name) ->
            ChannelEntity(sourceId, null, name, null, "http://127.0.0.1/$id.ts", null, null, id, 0, false, 0, null, null, null, null, null, null, 0)
        })
        val sport = channels.getByRemoteIds(sourceId, listOf("2")).single()

        // Settings > Start on > Specific channel: the search field, "sport", DOWN to the channel, ENTER.
        AppStart.down(app, app.getString(R.string.common_nav_settings))
        AppStart.open(app)
        AppStart.down(app, app.getString(R.string.settings_startup))
        AppStart.open(app)
        AppStart.down(app, app.getString(R.string.settings_startup_specific_channel))
        AppStart.open(app)
        AppStart.press(app, "text:sport")
        assertTrue(AppStart.texts(app).toString(), "Sport Two" in AppStart.texts(app) && "News One" !in AppStart.texts(app))
        AppStart.down(app, "Sport Two")
        AppStart.press(app, "ENTER")
        repeat(60) { if (settings.startupMode(profileId).first() != StartupMode.SPECIFIC_CHANNEL) { Thread.sleep(50); AppStart.settle(app) } }
        assertEquals(StartupMode.SPECIFIC_CHANNEL, settings.startupMode(profileId).first())
        assertEquals(sport.id.toString(), (settings.dataStore as DataStore<Preferences>).data.first()[stringPreferencesKey("startup_channel_$profileId")])
        // The picker closed; the row shows the mode.
        val row = app.getString(R.string.settings_startup) + "/" + app.getString(R.string.settings_startup_specific_channel)
        assertTrue(AppStart.focused(app).toString(), AppStart.focused(app).contains(row))
    }
}
